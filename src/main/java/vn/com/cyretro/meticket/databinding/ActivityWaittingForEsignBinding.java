/*
 * Holds typed references to the views of the activity_waitting_for_esign layout, so callers do not
 * need repeated id lookups. inflate builds the view tree from the layout and passes its root to
 * bind. bind looks up nine child views by id in a fixed order. It either returns a binding holding
 * all of them or throws, naming the first id it could not find. Every field is final and set once
 * in the private constructor, so a binding exists only when every view was found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import vn.com.cyretro.meticket.R;

public final class ActivityWaittingForEsignBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot. bind casts it to ConstraintLayout, so the
   * layout's top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOpenESign;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final RecyclerView rcvESignInfo;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvCountDownTime;

  @NonNull
  public final TextView tvESignMessage;

  @NonNull
  public final TextView tvTitle;

  private ActivityWaittingForEsignBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOpenESign, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBanner, @NonNull RecyclerView rcvESignInfo,
      @NonNull TextView textView1, @NonNull LinearLayout toolbar, @NonNull TextView tvCountDownTime,
      @NonNull TextView tvESignMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOpenESign = btnOpenESign;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.rcvESignInfo = rcvESignInfo;
    this.textView1 = textView1;
    this.toolbar = toolbar;
    this.tvCountDownTime = tvCountDownTime;
    this.tvESignMessage = tvESignMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaittingForEsignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes from the XML are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaittingForEsignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout_ attributes become LayoutParams of the parent's type, but
    // never attaches here; attachToParent decides that below. A true flag with a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.activity_waitting_for_esign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaittingForEsignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Each view is looked up below rootView in field order, and id is updated before every lookup.
    // For example, if ivBack were absent, the block would break with id equal to R.id.ivBack after
    // btnOpenESign was found, and the message would name that entry, in the form
    // package:id/ivBack.
    missingId: {
      id = R.id.btnOpenESign;
      MaterialButton btnOpenESign = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenESign == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.rcvESignInfo;
      RecyclerView rcvESignInfo = ViewBindings.findChildViewById(rootView, id);
      if (rcvESignInfo == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCountDownTime;
      TextView tvCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTime == null) {
        break missingId;
      }

      id = R.id.tvESignMessage;
      TextView tvESignMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvESignMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityWaittingForEsignBinding((ConstraintLayout) rootView, btnOpenESign, ivBack,
          ivBanner, rcvESignInfo, textView1, toolbar, tvCountDownTime, tvESignMessage, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
