/*
 * Connects the fields and click handler of EnterPINEsignDialog to views in an inflated layout, and
 * undoes that link on unbind. The constructor looks up four views by id and writes them into the
 * dialog's fields. It then gives the confirm, back and close views one debouncing listener each,
 * and every listener calls onClickDialog. References to those three views are kept so that unbind
 * can detach their listeners. unbind may run only once: it nulls the four fields and clears the
 * three listeners.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class EnterPINEsignDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private EnterPINEsignDialog target;

  private View btnConfirmView;

  private View btnBackToMainView;

  private View ivCloseView;

  @UiThread
  public EnterPINEsignDialog_ViewBinding(EnterPINEsignDialog target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view has another type, and the quoted text
    // names the field in that error.
    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tvButton, "field 'tvButton'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.edtPIN = Utils.findRequiredViewAsType(source, R.id.edtPIN, "field 'edtPIN'", EditText.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    View view;
    // The description names the method because this view is required only for its click handler.
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onClickDialog'");
    btnConfirmView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a fast double tap reaches
    // onClickDialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDialog(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBackToMain, "method 'onClickDialog'");
    btnBackToMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDialog(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClickDialog'");
    ivCloseView = view;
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
    // The local copy keeps the old target reachable so its fields can be cleared after this.target
    // is nulled.
    EnterPINEsignDialog target = this.target;
    if (target == null) {
      // A second unbind throws instead of touching views that were already released.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvButton = null;
    target.progress = null;
    target.edtPIN = null;
    target.checkbox = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the dialog and would keep it reachable from the view.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnBackToMainView.setOnClickListener(null);
    btnBackToMainView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
