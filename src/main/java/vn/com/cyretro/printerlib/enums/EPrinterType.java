package vn.com.cyretro.printerlib.enums;

/**
 * Enum đối tượng máy in
 * */
public enum EPrinterType {
	/**
	 * The code is the number in the constant's name, 58 or 80.
	 */
	K58(58), K80(80);

	private EPrinterType(int code) {
		this.codeInt = code;
	}

	public final int codeInt;
}
