/*
 * Wires a PublishSettingWithMttFragment's view fields to views found under a root view, and later
 * clears them again. The constructor looks up each view by id and stores the fragment, so that
 * unbind can null the same fields. A binding can be unbound only once: a second call finds the
 * target already cleared and throws.
 */
package vn.com.cyretro.meticket.controller.more.publishsetting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.meticket.R;

public class PublishSettingWithMttFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; it is null afterwards, which is how unbind detects
   * a repeated call.
   */
  private PublishSettingWithMttFragment target;

  @UiThread
  public PublishSettingWithMttFragment_ViewBinding(PublishSettingWithMttFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class; the quoted field name is used in that error message.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", AppCompatImageView.class);
    target.tvTaxCode = Utils.findRequiredViewAsType(source, R.id.tvTaxCode, "field 'tvTaxCode'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tvAccountName, "field 'tvAccountName'", TextView.class);
    target.tvCertificateSN = Utils.findRequiredViewAsType(source, R.id.tvCertificateSN, "field 'tvCertificateSN'", TextView.class);
    target.tvExpirationTime = Utils.findRequiredViewAsType(source, R.id.tvExpirationTime, "field 'tvExpirationTime'", TextView.class);
    target.imgIconMtt = Utils.findRequiredViewAsType(source, R.id.imgIconMtt, "field 'imgIconMtt'", AppCompatImageView.class);
    target.tvTaxCodeMtt = Utils.findRequiredViewAsType(source, R.id.tvTaxCodeMtt, "field 'tvTaxCodeMtt'", TextView.class);
    target.tvAccountNameMtt = Utils.findRequiredViewAsType(source, R.id.tvAccountNameMtt, "field 'tvAccountNameMtt'", TextView.class);
    target.tvCertificateSNMtt = Utils.findRequiredViewAsType(source, R.id.tvCertificateSNMtt, "field 'tvCertificateSNMtt'", TextView.class);
    target.tvExpirationTimeMtt = Utils.findRequiredViewAsType(source, R.id.tvExpirationTimeMtt, "field 'tvExpirationTimeMtt'", TextView.class);
    // These three fields need only a plain View, so no type check is applied.
    target.vSignMtt = Utils.findRequiredView(source, R.id.vSignMtt, "field 'vSignMtt'");
    target.vSignTicket = Utils.findRequiredView(source, R.id.vSignTicket, "field 'vSignTicket'");
    target.vSpace = Utils.findRequiredView(source, R.id.vSpace, "field 'vSpace'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishSettingWithMttFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so a second unbind throws instead of repeating the
    // work.
    this.target = null;

    // Nulling every bound field means the fragment no longer holds references to these views after
    // unbinding.
    target.imgBack = null;
    target.imgIcon = null;
    target.tvTaxCode = null;
    target.tvAccountName = null;
    target.tvCertificateSN = null;
    target.tvExpirationTime = null;
    target.imgIconMtt = null;
    target.tvTaxCodeMtt = null;
    target.tvAccountNameMtt = null;
    target.tvCertificateSNMtt = null;
    target.tvExpirationTimeMtt = null;
    target.vSignMtt = null;
    target.vSignTicket = null;
    target.vSpace = null;
  }
}
