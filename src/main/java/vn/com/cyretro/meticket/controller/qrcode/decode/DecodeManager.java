package vn.com.cyretro.meticket.controller.qrcode.decode;

import android.app.AlertDialog;
import android.content.Context;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.EnumMap;
import java.util.Map;

import vn.com.cyretro.meticket.R;

/**
 * Reads QR codes out of camera preview frames, and tells the user when a code could not be read.
 */
public class DecodeManager {

    /**
     * Decodes a QR code from a preview frame in NV21 layout (its first width*height bytes are the
     * luminance plane).
     *
     * @return the code, or null when the frame holds no readable QR code
     */
    public Result decode(byte[] data, int width, int height) {
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
        } catch (ReaderException e) {
            return null;
        }
    }

    /**
     * Shows that the scanned code could not be read; closing the message calls listener, which
     * resumes scanning.
     */
    public void showCouldNotReadQrCodeFromScanner(Context context, final OnRefreshCameraListener listener) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.qr_code_could_not_read_qr_code_from_scanner)
                .setCancelable(false)
                .setPositiveButton(R.string.close, (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.refresh();
                    }
                })
                .show();
    }

    public interface OnRefreshCameraListener {
        void refresh();
    }
}
