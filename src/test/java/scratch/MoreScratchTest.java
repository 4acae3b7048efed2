package scratch;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.controller.more.MoreFragment;
@RunWith(RobolectricTestRunner.class)
public class MoreScratchTest {
  @Test public void open() throws Exception {
    AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    a.setTheme(R.style.AppTheme);
    MoreFragment f = new MoreFragment();
    a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
    shadowOf(Looper.getMainLooper()).idle();
    a.findViewById(R.id.lnSettingPrint).performClick();
    Intent i = shadowOf(a).getNextStartedActivity();
    System.out.println("NEXT " + i);
  }
}
