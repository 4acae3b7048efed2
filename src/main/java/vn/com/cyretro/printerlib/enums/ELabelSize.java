/*
 * Maps stored integer codes to label sizes and gives the width and height of each size in
 * millimetres or printer dots; CUSTOM has no size of its own and reports 40 by 25 mm.
 */
package vn.com.cyretro.printerlib.enums;

/**
 * Cỡ giấy in tem
 * */
public enum ELabelSize {
	L40_30(0), L40_25(1), L50_30(2), CUSTOM(3);

	public static ELabelSize instanceOf(int val) {
		switch (val) {
			case 0:
				return L40_30;
			case 1:
				return L40_25;
			case 2:
				return L50_30;
			case 3:
				return CUSTOM;
			// Any unknown code falls back to 50 by 30 mm.
			default:
				return L50_30;
		}

	}

	public int getHeight(int dpi) {
		switch (this) {
			case L40_25:
				return getSize(25, dpi);
			case L40_30:
			case L50_30:
				return getSize(30, dpi);
			default:
				return getSize(25, dpi);
		}
	}

	public int getHeightMM(){
		switch (this) {
			case L40_25:
				return 25;
			case L40_30:
			case L50_30:
				return 30;
			default:
				return 25;
		}
	}

	public int getWidth(int dpi) {
		switch (this) {
			case L40_25:
			case L40_30:
				return getSize(40, dpi);
			case L50_30:
				return getSize(50, dpi);
			default:
				return getSize(40, dpi);
		}
	}

	public int getWidthMM(){
		switch (this) {
			case L40_25:
			case L40_30:
				return 40;
			case L50_30:
				return 50;
			default:
				return 40;
		}
	}

	public int getSize(int mm, int dpi) {
		// Dots per millimetre are rounded to a whole number before scaling, so 203 dpi gives 8 and
		// 40 mm becomes 320 dots.
		int scale = (int) Math.round((dpi / 25.4));
		return mm * scale;
	}

	public int getValue() {
		return value;
	}

	int value;

	ELabelSize(int val) {
		this.value = val;
	}
}
