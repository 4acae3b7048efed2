/*
 * Binds the views of the fragment_publish_setting_with_mtt layout to typed final fields, so
 * callers can reach them without their own findViewById calls. Control runs from inflate(inflater)
 * to inflate(inflater, parent, attachToParent), then to bind(root), then to the private
 * constructor; bind is also the entry point for a view that is already inflated. bind looks up
 * every required view in field order and either builds an instance with all of them non-null or
 * throws a NullPointerException naming the first id it cannot find. The views form two parallel
 * sets, one whose names end in Mtt and one without, each with its own icon, check, account row,
 * name, certificate SN, expiration time, tax code, title and ConstraintLayout. An instance holds
 * only these references, and none of them is reassigned after construction.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class FragmentPublishSettingWithMttBinding implements ViewBinding {
  /**
   * The inflated layout root itself stays private and is exposed only through getRoot; its
   * LinearLayout type comes from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgChecked;

  @NonNull
  public final AppCompatImageView imgCheckedMtt;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgIconMtt;

  @NonNull
  public final LinearLayout lnAccount;

  @NonNull
  public final LinearLayout lnAccountMtt;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNameMtt;

  @NonNull
  public final TextView tvCertificateSN;

  @NonNull
  public final TextView tvCertificateSNMtt;

  @NonNull
  public final TextView tvExpirationTime;

  @NonNull
  public final TextView tvExpirationTimeMtt;

  @NonNull
  public final AppCompatTextView tvSignTicketMttTitle;

  @NonNull
  public final AppCompatTextView tvSignTicketTitle;

  @NonNull
  public final TextView tvTaxCode;

  @NonNull
  public final TextView tvTaxCodeMtt;

  @NonNull
  public final ConstraintLayout vSignMtt;

  @NonNull
  public final ConstraintLayout vSignTicket;

  /**
   * Typed as a plain View, so callers get only the base View API for this one.
   */
  @NonNull
  public final View vSpace;

  /**
   * Only stores references. Every argument is already non-null because bind checks each lookup
   * before it calls this constructor.
   */
  private FragmentPublishSettingWithMttBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgChecked,
      @NonNull AppCompatImageView imgCheckedMtt, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatImageView imgIconMtt, @NonNull LinearLayout lnAccount,
      @NonNull LinearLayout lnAccountMtt, @NonNull TextView tvAccountName,
      @NonNull TextView tvAccountNameMtt, @NonNull TextView tvCertificateSN,
      @NonNull TextView tvCertificateSNMtt, @NonNull TextView tvExpirationTime,
      @NonNull TextView tvExpirationTimeMtt, @NonNull AppCompatTextView tvSignTicketMttTitle,
      @NonNull AppCompatTextView tvSignTicketTitle, @NonNull TextView tvTaxCode,
      @NonNull TextView tvTaxCodeMtt, @NonNull ConstraintLayout vSignMtt,
      @NonNull ConstraintLayout vSignTicket, @NonNull View vSpace) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgChecked = imgChecked;
    this.imgCheckedMtt = imgCheckedMtt;
    this.imgIcon = imgIcon;
    this.imgIconMtt = imgIconMtt;
    this.lnAccount = lnAccount;
    this.lnAccountMtt = lnAccountMtt;
    this.tvAccountName = tvAccountName;
    this.tvAccountNameMtt = tvAccountNameMtt;
    this.tvCertificateSN = tvCertificateSN;
    this.tvCertificateSNMtt = tvCertificateSNMtt;
    this.tvExpirationTime = tvExpirationTime;
    this.tvExpirationTimeMtt = tvExpirationTimeMtt;
    this.tvSignTicketMttTitle = tvSignTicketMttTitle;
    this.tvSignTicketTitle = tvSignTicketTitle;
    this.tvTaxCode = tvTaxCode;
    this.tvTaxCodeMtt = tvTaxCodeMtt;
    this.vSignMtt = vSignMtt;
    this.vSignTicket = vSignTicket;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind on every call.
    return rootView;
  }

  @NonNull
  public static FragmentPublishSettingWithMttBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is attached nowhere, so
    // the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishSettingWithMttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams from parent
    // but leaves attaching to the next step. As a result, bind always receives the layout's own
    // root rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_publish_setting_with_mtt, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the root is already inside parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentPublishSettingWithMttBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block is the single failure exit: any break skips construction and falls
    // through to the throw below, with id still holding the value of the lookup that failed.
    missingId: {
      id = R.id.imgBack;
      // The generic return type takes its class from the variable, so a view under this id with an
      // incompatible class fails with ClassCastException here, before the null check.
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgChecked;
      AppCompatImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.imgCheckedMtt;
      AppCompatImageView imgCheckedMtt = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckedMtt == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgIconMtt;
      AppCompatImageView imgIconMtt = ViewBindings.findChildViewById(rootView, id);
      if (imgIconMtt == null) {
        break missingId;
      }

      id = R.id.lnAccount;
      LinearLayout lnAccount = ViewBindings.findChildViewById(rootView, id);
      if (lnAccount == null) {
        break missingId;
      }

      id = R.id.lnAccountMtt;
      LinearLayout lnAccountMtt = ViewBindings.findChildViewById(rootView, id);
      if (lnAccountMtt == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tvAccountNameMtt;
      TextView tvAccountNameMtt = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNameMtt == null) {
        break missingId;
      }

      id = R.id.tvCertificateSN;
      TextView tvCertificateSN = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateSN == null) {
        break missingId;
      }

      id = R.id.tvCertificateSNMtt;
      TextView tvCertificateSNMtt = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateSNMtt == null) {
        break missingId;
      }

      id = R.id.tvExpirationTime;
      TextView tvExpirationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationTime == null) {
        break missingId;
      }

      id = R.id.tvExpirationTimeMtt;
      TextView tvExpirationTimeMtt = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationTimeMtt == null) {
        break missingId;
      }

      id = R.id.tvSignTicketMttTitle;
      AppCompatTextView tvSignTicketMttTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTicketMttTitle == null) {
        break missingId;
      }

      id = R.id.tvSignTicketTitle;
      AppCompatTextView tvSignTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTicketTitle == null) {
        break missingId;
      }

      id = R.id.tvTaxCode;
      TextView tvTaxCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxCode == null) {
        break missingId;
      }

      id = R.id.tvTaxCodeMtt;
      TextView tvTaxCodeMtt = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxCodeMtt == null) {
        break missingId;
      }

      id = R.id.vSignMtt;
      ConstraintLayout vSignMtt = ViewBindings.findChildViewById(rootView, id);
      if (vSignMtt == null) {
        break missingId;
      }

      id = R.id.vSignTicket;
      ConstraintLayout vSignTicket = ViewBindings.findChildViewById(rootView, id);
      if (vSignTicket == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every field is non-null. The cast requires
      // the layout root to be a LinearLayout and throws ClassCastException otherwise.
      return new FragmentPublishSettingWithMttBinding((LinearLayout) rootView, imgBack, imgChecked,
          imgCheckedMtt, imgIcon, imgIconMtt, lnAccount, lnAccountMtt, tvAccountName,
          tvAccountNameMtt, tvCertificateSN, tvCertificateSNMtt, tvExpirationTime,
          tvExpirationTimeMtt, tvSignTicketMttTitle, tvSignTicketTitle, tvTaxCode, tvTaxCodeMtt,
          vSignMtt, vSignTicket, vSpace);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, if the
    // imgChecked lookup fails, the message ends in a name of the form package:id/imgChecked, and
    // none of the later lookups ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
