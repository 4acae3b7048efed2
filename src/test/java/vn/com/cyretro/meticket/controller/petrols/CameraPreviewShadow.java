package vn.com.cyretro.meticket.controller.petrols;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.camera.view.PreviewView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The camera's preview under Robolectric, which has no camera: the frame the preview shows is an
 * ID card (a pale blue card on a dark table) filling the view, so the app's own crop and upload
 * code runs on it.
 */
@Implements(value = PreviewView.class, isInAndroidSdk = false)
public class CameraPreviewShadow extends ShadowViewGroup {
    @RealObject
    private PreviewView view;

    @Implementation
    protected Bitmap getBitmap() {
        Bitmap frame = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(Color.DKGRAY);
        Paint card = new Paint();
        card.setColor(Color.rgb(200, 225, 250));
        canvas.drawRect(view.getWidth() * 0.05f, view.getHeight() * 0.1f, view.getWidth() * 0.95f, view.getHeight() * 0.5f, card);
        return frame;
    }
}
