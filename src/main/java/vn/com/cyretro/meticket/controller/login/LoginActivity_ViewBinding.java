/*
 * Binds the login screen's views into the fields of a LoginActivity and later clears them, using
 * Butterknife's Unbinder pattern. A constructor looks up each view by resource id inside a source
 * view and assigns it to the matching target field. unbind nulls the same fields and drops the
 * held activity. The two lists must stay in step: a field added to one needs adding to the other.
 * unbind can succeed only once per binding.
 */
package vn.com.cyretro.meticket.controller.login;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.com.cyretro.meticket.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. The constructor sets it and unbind clears it, and unbind
   * uses its null value to detect a second call.
   */
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each lookup is required: Butterknife's Utils throws an IllegalStateException naming the
    // quoted field when the id is absent from source. The typed variant also fails when the view
    // is not of the given class. The layout must therefore contain all these ids before the
    // activity can bind.
    target.lnRoot = Utils.findRequiredViewAsType(source, R.id.lnRoot, "field 'lnRoot'", LinearLayout.class);
    target.lnContent = Utils.findRequiredViewAsType(source, R.id.lnContent, "field 'lnContent'", LinearLayout.class);
    target.lnFooter = Utils.findRequiredViewAsType(source, R.id.lnFooter, "field 'lnFooter'", LinearLayout.class);
    // vSpace is fetched as a plain View with no class check, unlike the other fields.
    target.vSpace = Utils.findRequiredView(source, R.id.vSpace, "field 'vSpace'");
    target.tilTaxCode = Utils.findRequiredViewAsType(source, R.id.tilTaxCode, "field 'tilTaxCode'", TextInputLayout.class);
    target.tvErrorTaxCode = Utils.findRequiredViewAsType(source, R.id.tvErrorTaxCode, "field 'tvErrorTaxCode'", TextView.class);
    target.edTaxCode = Utils.findRequiredViewAsType(source, R.id.edTaxCode, "field 'edTaxCode'", TextInputEditText.class);
    target.tilEmailOrPhone = Utils.findRequiredViewAsType(source, R.id.tilEmailOrPhone, "field 'tilEmailOrPhone'", TextInputLayout.class);
    target.tvErrorEmailOrPhone = Utils.findRequiredViewAsType(source, R.id.tvErrorEmailOrPhone, "field 'tvErrorEmailOrPhone'", TextView.class);
    target.edEmailOrPhone = Utils.findRequiredViewAsType(source, R.id.edEmailOrPhone, "field 'edEmailOrPhone'", EditText.class);
    target.tilPassword = Utils.findRequiredViewAsType(source, R.id.tilPassword, "field 'tilPassword'", TextInputLayout.class);
    target.tvErrorPassword = Utils.findRequiredViewAsType(source, R.id.tvErrorPassword, "field 'tvErrorPassword'", TextView.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.edPassword, "field 'edPassword'", EditText.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    target.tvForgetPass = Utils.findRequiredViewAsType(source, R.id.tvForgetPass, "field 'tvForgetPass'", TextView.class);
    target.flLogin = Utils.findRequiredViewAsType(source, R.id.flLogin, "field 'flLogin'", FrameLayout.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    target.progressLogin = Utils.findRequiredViewAsType(source, R.id.progressLogin, "field 'progressLogin'", CircularProgressIndicator.class);
    target.ivShowHidePass = Utils.findRequiredViewAsType(source, R.id.ivShowHidePass, "field 'ivShowHidePass'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rlPassword, "field 'rlPassword'", RelativeLayout.class);
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tvLanguage, "field 'tvLanguage'", TextView.class);
    target.tvHelp = Utils.findRequiredViewAsType(source, R.id.tvHelp, "field 'tvHelp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releasing the activity reference lets the activity be collected even while this binding
    // object is still referenced.
    this.target = null;

    // Nulls every field the constructor assigned, so the activity keeps no view references after
    // unbinding.
    target.lnRoot = null;
    target.lnContent = null;
    target.lnFooter = null;
    target.vSpace = null;
    target.tilTaxCode = null;
    target.tvErrorTaxCode = null;
    target.edTaxCode = null;
    target.tilEmailOrPhone = null;
    target.tvErrorEmailOrPhone = null;
    target.edEmailOrPhone = null;
    target.tilPassword = null;
    target.tvErrorPassword = null;
    target.edPassword = null;
    target.tvRegister = null;
    target.tvForgetPass = null;
    target.flLogin = null;
    target.tvLogin = null;
    target.progressLogin = null;
    target.ivShowHidePass = null;
    target.ivLogo = null;
    target.rlPassword = null;
    target.tvLanguage = null;
    target.tvHelp = null;
  }
}
