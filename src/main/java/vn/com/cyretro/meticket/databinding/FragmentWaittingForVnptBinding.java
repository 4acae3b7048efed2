/*
 * Holds typed references to the nine named child views of its layout resource, together with a
 * ConstraintLayout root. inflate produces a detached tree, optionally adds it to a parent, and
 * passes it to bind. bind finds each view by id and either builds the binding with all nine or
 * throws, naming the first one it could not find. Fields are final and never reassigned, so a
 * binding only reflects the tree it was built from.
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

public final class FragmentWaittingForVnptBinding implements ViewBinding {
  /**
   * bind casts the tree's root to ConstraintLayout, so the layout's top-level view must be of that
   * class or binding ends in ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialButton, so a plain button with this id fails the cast in bind.
   */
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

  /**
   * Only bind calls this; each argument has already been checked for null.
   */
  private FragmentWaittingForVnptBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOpenESign, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBanner, @NonNull RecyclerView rcvESignInfo,
      @NonNull TextView textView1, @NonNull LinearLayout toolbar,
      @NonNull TextView tvCountDownTime, @NonNull TextView tvESignMessage,
      @NonNull TextView tvTitle) {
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
  public static FragmentWaittingForVnptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching gives the root parent-suited layout params; a true
   * attachToParent then adds it, and needs parent to be non-null.
   */
  @NonNull
  public static FragmentWaittingForVnptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_waitting_for_vnpt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaittingForVnptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; the first null stops the search, so later views are not checked.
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

      // Example: if btnOpenESign, ivBack, ivBanner and rcvESignInfo are found but textView1 is
      // not, the break leaves id at R.id.textView1 and the message ends with its resource name.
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

      // Reached only when all nine lookups succeed; the root cast happens last.
      return new FragmentWaittingForVnptBinding((ConstraintLayout) rootView, btnOpenESign, ivBack,
          ivBanner, rcvESignInfo, textView1, toolbar, tvCountDownTime, tvESignMessage, tvTitle);
    }
    // getResourceName gives the full "package:type/entry" name, so the error points at the view in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
