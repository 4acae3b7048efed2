package vn.com.cyretro.meticket.customview;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterMinMax implements InputFilter {

	private int min;
	private int max;

	public InputFilterMinMax(int min, int max) {
		this.min = min;
		this.max = max;
	}

	/**
	 * Throws NumberFormatException if either string is not an integer.
	 */
	public InputFilterMinMax(String min, String max) {
		this.min = Integer.parseInt(min);
		this.max = Integer.parseInt(max);
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		// The candidate is the existing text with the new characters put in place of the selection,
		// e.g. dest "1" and source "5" typed at the end test 15. Non-numeric or overflowing text is rejected.
		try {
			int input = Integer.parseInt(dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
					+ dest.subSequence(dend, dest.length()));
			if (isInRange(min, max, input))
				return null;
		} catch (NumberFormatException nfe) { }
		//chặn nhập nếu không thuộc khoảng
		return "";
	}

	/**
	 * Inclusive range; the bounds may be given in either order.
	 */
	private boolean isInRange(int a, int b, int c) {
		return b > a ? c >= a && c <= b : c >= b && c <= a;
	}
}
