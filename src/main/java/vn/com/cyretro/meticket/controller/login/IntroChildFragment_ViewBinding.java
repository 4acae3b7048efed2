/*
 * Fills IntroChildFragment's two image fields from the given root view by ID. Each lookup is
 * required and typed. unbind nulls both fields again and throws if it is called a second time.
 */
package vn.com.cyretro.meticket.controller.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class IntroChildFragment_ViewBinding implements Unbinder {
  private IntroChildFragment target;

  @UiThread
  public IntroChildFragment_ViewBinding(IntroChildFragment target, View source) {
    this.target = target;

    target.ivIntro = Utils.findRequiredViewAsType(source, R.id.ivIntro, "field 'ivIntro'", AppCompatImageView.class);
    target.ivIntro2 = Utils.findRequiredViewAsType(source, R.id.ivIntro2, "field 'ivIntro2'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroChildFragment target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIntro = null;
    target.ivIntro2 = null;
  }
}
