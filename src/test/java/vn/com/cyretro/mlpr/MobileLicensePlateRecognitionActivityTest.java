package vn.com.cyretro.mlpr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;


/**
 * The plate scanner reads frames from the camera stand-in until the recognised text passes the
 * plate rules, and hands the plate back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MobileLicensePlateRecognitionActivityTest {

    @After
    public void tearDown() {
        // Restores an empty recognition so text set by one test does not reach the next.
        TextRecognition.setTextInFrontOfCamera(new Text(new ArrayList<>()));
    }

    private static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void returnsTheFirstPlateReadWithConfidence() {
        // Confident text that is not plate-shaped does not finish the scanner.
        TextRecognition.setTextInFrontOfCamera(Text.of("VIETNAM", 0.9f));
        MobileLicensePlateRecognitionActivity scanner = Robolectric.buildActivity(MobileLicensePlateRecognitionActivity.class).setup().get();
        frames();
        assertFalse(scanner.isFinishing());
        // Plate-shaped text at confidence 0.3 is still rejected.
        TextRecognition.setTextInFrontOfCamera(Text.of("51A\n123.45", 0.3f));
        frames();
        assertFalse(scanner.isFinishing());
        TextRecognition.setTextInFrontOfCamera(Text.of("51A\n123.45", 0.9f));
        frames();
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        // The two lines are joined by a space and the dot is dropped: 51A over 123.45 becomes "51A
        // 12345".
        assertEquals("51A 12345", shadowOf(scanner).getResultIntent().getStringExtra("Data"));
    }
}
