package net.pritevan.zquran1;

/**
 * One aiya as RDHQ reads it: its sura and aiya numbers, the Arabic text (aiya) and one
 * translation (aiya2).
 */
public class aiyaclass {
	private int suraNo;
	private int aiyaNo;
	private String aiya;
	private String aiya2;

	public aiyaclass(int suraNo, int aiyaNo, String aiya, String aiya2) {
		this.suraNo = suraNo;
		this.aiyaNo = aiyaNo;
		this.aiya = aiya;
		this.aiya2 = aiya2;
	}

	public int getSuraNo() {
		return suraNo;
	}

	public int getAiyaNo() {
		return aiyaNo;
	}

	public String getAiya() {
		return aiya;
	}

	public String getAiya2() {
		return aiya2;
	}
}
