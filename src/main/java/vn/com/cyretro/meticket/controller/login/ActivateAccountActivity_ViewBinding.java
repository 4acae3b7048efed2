/*
 * Connects each view field of ActivateAccountActivity to the view with the same id under a source
 * view, and later clears those fields. The one-argument constructor takes the activity window's
 * decor view as the source and hands off to the two-argument constructor. That constructor looks
 * up every view and casts it to its field's type. unbind nulls the same fields and the stored
 * target, so each binding can be undone only once.
 */
package vn.com.cyretro.meticket.controller.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.com.cyretro.meticket.R;

public class ActivateAccountActivity_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind. After that it is null, and that null is how a repeated unbind is
   * detected.
   */
  private ActivateAccountActivity target;

  @UiThread
  public ActivateAccountActivity_ViewBinding(ActivateAccountActivity target) {
    // The decor view is the root of the whole window, so lookups reach every id in the activity's
    // layout. The layout must already be set before this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivateAccountActivity_ViewBinding(ActivateAccountActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of the wrong type, throws here instead of
    // leaving the field null. The quoted string names the field in the failure message.
    target.lnRoot = Utils.findRequiredViewAsType(source, R.id.lnRoot, "field 'lnRoot'", LinearLayout.class);
    target.lnContent = Utils.findRequiredViewAsType(source, R.id.lnContent, "field 'lnContent'", LinearLayout.class);
    target.lnFooter = Utils.findRequiredViewAsType(source, R.id.lnFooter, "field 'lnFooter'", LinearLayout.class);
    // vSpace is declared as a plain View, so this lookup needs no cast.
    target.vSpace = Utils.findRequiredView(source, R.id.vSpace, "field 'vSpace'");
    target.tvSentCode = Utils.findRequiredViewAsType(source, R.id.tvSentCode, "field 'tvSentCode'", TextView.class);
    target.tilCode = Utils.findRequiredViewAsType(source, R.id.tilCode, "field 'tilCode'", TextInputLayout.class);
    target.tvErrorCode = Utils.findRequiredViewAsType(source, R.id.tvErrorCode, "field 'tvErrorCode'", TextView.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.edCode, "field 'edCode'", TextInputEditText.class);
    target.tilPassword = Utils.findRequiredViewAsType(source, R.id.tilPassword, "field 'tilPassword'", TextInputLayout.class);
    target.tvErrorPassword = Utils.findRequiredViewAsType(source, R.id.tvErrorPassword, "field 'tvErrorPassword'", TextView.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.edPassword, "field 'edPassword'", TextInputEditText.class);
    target.ivShowHidePass = Utils.findRequiredViewAsType(source, R.id.ivShowHidePass, "field 'ivShowHidePass'", ImageView.class);
    target.tvValidateLength = Utils.findRequiredViewAsType(source, R.id.tvValidateLength, "field 'tvValidateLength'", TextView.class);
    target.tvValidateLetter = Utils.findRequiredViewAsType(source, R.id.tvValidateLetter, "field 'tvValidateLetter'", TextView.class);
    target.tvValidateNumber = Utils.findRequiredViewAsType(source, R.id.tvValidateNumber, "field 'tvValidateNumber'", TextView.class);
    target.tvContinue = Utils.findRequiredViewAsType(source, R.id.tvContinue, "field 'tvContinue'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tvLanguage, "field 'tvLanguage'", TextView.class);
    target.tvHelp = Utils.findRequiredViewAsType(source, R.id.tvHelp, "field 'tvHelp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivateAccountActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first means this binder no longer keeps the activity reachable.
    this.target = null;

    // Each field is nulled so that the activity stops holding references to the views of its
    // layout.
    target.lnRoot = null;
    target.lnContent = null;
    target.lnFooter = null;
    target.vSpace = null;
    target.tvSentCode = null;
    target.tilCode = null;
    target.tvErrorCode = null;
    target.edCode = null;
    target.tilPassword = null;
    target.tvErrorPassword = null;
    target.edPassword = null;
    target.ivShowHidePass = null;
    target.tvValidateLength = null;
    target.tvValidateLetter = null;
    target.tvValidateNumber = null;
    target.tvContinue = null;
    target.tvBack = null;
    target.tvLanguage = null;
    target.tvHelp = null;
  }
}
