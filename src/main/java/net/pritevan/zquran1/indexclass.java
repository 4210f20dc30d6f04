package net.pritevan.zquran1;

/** One row of the sura index: the sura number and its English and Arabic name. */
public class indexclass {
	private int suraNo;
	private String enArName;

	public indexclass(int suraNo, String enArName) {
		this.suraNo = suraNo;
		this.enArName = enArName;
	}

	public int getSuraNo() {
		return suraNo;
	}

	public String getEnArName() {
		return enArName;
	}
}
