/*
 * Entry activity that routes the user onward without setting a layout of its own. onCreate colours
 * the status bar and then calls gotoApp. gotoApp reads a cached login flag, starts either the main
 * ticket screen or the intro screen, and finishes the splash.
 */
package vn.com.cyretro.meticket.controller.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.controller.maintickets.MainTicketActivity;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity {

    private void gotoApp() {
        try {
            // A true IS_LOGIN flag in MISACache sends the user straight to MainTicketActivity; a
            // false value leads to IntroActivity.
            if (MISACache.getInstance().getBoolean("IS_LOGIN")) {
                Intent it = new Intent(this, MainTicketActivity.class);
                startActivity(it);
            } else {
                Intent it = new Intent(this, IntroActivity.class);
                startActivity(it);
            }

            // Finishing removes the splash from the back stack, so pressing back on the next
            // screen does not return here.
            finish();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Window window = getWindow();
            // setStatusBarColor only takes effect when the system-bar-backgrounds flag is set and
            // translucent status is cleared, hence these two calls first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCommon.getColor(this, R.color.gray_light));
            gotoApp();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

}
