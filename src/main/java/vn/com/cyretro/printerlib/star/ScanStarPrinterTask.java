/*
 * Runs a Star printer search for one connection type off the UI thread and hands the printers it
 * finds to a callback; isRunning is true from onPreExecute until onPostExecute clears it.
 */
package vn.com.cyretro.printerlib.star;

import android.content.Context;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.printerlib.interfaces.IScanTaskCallback;

/**
 * Tìm kiếm máy in Star theo kiểu kết nối (LAN, Bluetooth, USB).
 * */
public class ScanStarPrinterTask<T extends IScanTaskCallback<List<StarPrinterInfo>>> extends
		AsyncTask<Context, Void, List<StarPrinterInfo>> {

	private EStarConnectType type;

	private boolean isRunning;

	public boolean isRunning() {
		return isRunning;
	}

	/**
	 * Held weakly so the pending task does not keep the callback alive; if the callback has been
	 * collected, the result is dropped.
	 */
	private WeakReference<T> mCallbackRef;

	public ScanStarPrinterTask(T callback, EStarConnectType type) {
		mCallbackRef = new WeakReference<T>(callback);
		this.type = type;
	}

	@Override
	public void onPreExecute() {
		super.onPreExecute();
		isRunning = true;
	}

	@Override
	public List<StarPrinterInfo> doInBackground(Context... params) {
		List<StarPrinterInfo> result = new ArrayList<StarPrinterInfo>();
		try {
			// With no Context or no type, and also when a finder throws, the callback gets an
			// empty list rather than null.
			if (params == null || params.length < 1 || type == null)
				return result;
			switch (type) {
				case BLUETOOTH:
					// Only the first Context passed to execute is used.
					result.addAll(StarPrintDriver.findBluetoothPrinter(params[0]));
					break;
				case LAN:
					result.addAll(StarPrintDriver.findLANPrinter(params[0]));
					break;
				case USB:
					result.addAll(StarPrintDriver.findUSBPrinter(params[0]));
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public void onPostExecute(List<StarPrinterInfo> startPrinterInfos) {
		isRunning = false;
		try {
			IScanTaskCallback<List<StarPrinterInfo>> c = mCallbackRef.get();
			if (c != null)
				c.onScanDone(startPrinterInfos);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
