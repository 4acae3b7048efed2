/*
 * Checks under Robolectric with native graphics that the app's package name and a string resource
 * resolve, and that CaptureIdentityOverlayView measures, lays out and draws into a 400 by 300
 * bitmap whose corner pixel carries the overlay's dim, at alpha 128 of 255.
 */
package vn.com.cyretro.meticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import vn.com.cyretro.meticket.controller.common.identitycard.CaptureIdentityOverlayView;

/** The build's wiring: the linked resource package loads, and a project view draws under Robolectric. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BuildWiringTest {

    @Test
    public void projectViewDrawsAndResourcesLoad() {
        Application app = ApplicationProvider.getApplicationContext();
        assertEquals("vn.com.cyretro.meticket", app.getPackageName());
        // Only the text's presence is checked, not its wording, so any non-empty app name passes.
        assertNotEquals("", app.getString(R.string.app_name));

        CaptureIdentityOverlayView view = new CaptureIdentityOverlayView(app, Robolectric.buildAttributeSet().build());
        // EXACTLY specs fix the size at 400 by 300 whatever the view would ask for. Layout must
        // follow measure and come before draw, or the view has no bounds to paint into.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 300);
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The corner outside the capture frame is dimmed by the overlay.
        assertEquals(128, Color.alpha(bitmap.getPixel(2, 2)));
    }
}
