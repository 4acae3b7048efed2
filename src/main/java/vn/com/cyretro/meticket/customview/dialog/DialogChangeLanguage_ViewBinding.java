/*
 * Connects DialogChangeLanguage's annotated fields and its click handler to the views under a root
 * view. The constructor looks up both radio buttons and both rows, and it throws if an id is
 * missing or a view has the wrong type. It then sends row taps to onClickDialog. unbind clears
 * every reference and listener, and it may run only once.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class DialogChangeLanguage_ViewBinding implements Unbinder {
  private DialogChangeLanguage target;

  /**
   * Row views are kept so unbind can detach their click listeners.
   */
  private View lnVieView;

  private View lnEngView;

  @UiThread
  public DialogChangeLanguage_ViewBinding(final DialogChangeLanguage target, View source) {
    this.target = target;

    View view;
    target.rbVie = Utils.findRequiredViewAsType(source, R.id.rbVie, "field 'rbVie'", RadioButton.class);
    target.rbEng = Utils.findRequiredViewAsType(source, R.id.rbEng, "field 'rbEng'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.lnVie, "method 'onClickDialog'");
    lnVieView = view;
    // A debouncing listener filters rapid repeat taps, so one tap does not report the language
    // change twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDialog(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lnEng, "method 'onClickDialog'");
    lnEngView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDialog(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogChangeLanguage target = this.target;
    // A second unbind throws because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above fails on any later unbind.
    this.target = null;

    target.rbVie = null;
    target.rbEng = null;

    lnVieView.setOnClickListener(null);
    lnVieView = null;
    lnEngView.setOnClickListener(null);
    lnEngView = null;
  }
}
