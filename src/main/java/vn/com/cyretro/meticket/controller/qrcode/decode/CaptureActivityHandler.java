package vn.com.cyretro.meticket.controller.qrcode.decode;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import com.google.zxing.Result;

import vn.com.cyretro.meticket.controller.qrcode.camera.CameraManager;

/**
 * Runs the scan loop: starts the preview, sends each requested frame to a decode thread, asks for
 * the next frame when nothing was found, and reports a found code to the listener on the main
 * thread. After a result it waits for restartPreviewAndDecode.
 */
public final class CaptureActivityHandler extends Handler {
    private static final int DECODE = 1;
    private static final int DECODE_SUCCEEDED = 2;
    private static final int DECODE_FAILED = 3;

    private enum State {
        PREVIEW, SUCCESS, DONE
    }

    private final IListenerQRScan listener;
    private final DecodeManager decodeManager = new DecodeManager();
    private final HandlerThread decodeThread;
    private final Handler decodeHandler;
    private State state;

    public CaptureActivityHandler(Activity activity, IListenerQRScan listener) {
        super(activity.getMainLooper());
        this.listener = listener;
        decodeThread = new HandlerThread("QrDecode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(@NonNull Message message) {
                if (message.what == DECODE) {
                    Result result = decodeManager.decode((byte[]) message.obj, message.arg1, message.arg2);
                    if (result != null) {
                        CaptureActivityHandler.this.obtainMessage(DECODE_SUCCEEDED, result).sendToTarget();
                    } else {
                        CaptureActivityHandler.this.sendEmptyMessage(DECODE_FAILED);
                    }
                }
            }
        };
        state = State.SUCCESS;
        CameraManager.get().startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        if (state == State.DONE) {
            return;
        }
        if (message.what == DECODE_SUCCEEDED) {
            state = State.SUCCESS;
            listener.resultSuccess((Result) message.obj);
        } else if (message.what == DECODE_FAILED) {
            // Nothing readable in that frame: try the next one.
            state = State.PREVIEW;
            CameraManager.get().requestPreviewFrame(decodeHandler, DECODE);
        }
    }

    /**
     * Asks for frames again after a result has been handled.
     */
    public void restartPreviewAndDecode() {
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            CameraManager.get().requestPreviewFrame(decodeHandler, DECODE);
        }
    }

    /**
     * Stops the preview and the decode thread; results still queued are dropped.
     */
    public void quitSynchronously() {
        state = State.DONE;
        CameraManager.get().stopPreview();
        decodeThread.quit();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
    }

    public interface IListenerQRScan {
        void resultSuccess(Result rawResult);
    }
}
