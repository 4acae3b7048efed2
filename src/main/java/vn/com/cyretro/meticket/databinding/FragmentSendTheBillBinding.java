/*
 * Gives typed access to ten views of the fragment_send_the_bill layout, whose top view is a
 * LinearLayout, so callers do not repeat findViewById. Both inflate overloads build the view tree
 * and then hand its root to bind. bind looks up each view by id in a fixed order and builds the
 * instance only when all ten are found. If a view is absent, bind stops at that view and throws a
 * NullPointerException that names its resource, so a returned binding never holds a null field.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class FragmentSendTheBillBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that bind received, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivDone;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final RelativeLayout rlWarning;

  @NonNull
  public final RecyclerView rvSendBill;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private FragmentSendTheBillBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCancel,
      @NonNull AppCompatImageView ivDone, @NonNull AppCompatImageView ivWarning,
      @NonNull RelativeLayout rlWarning, @NonNull RecyclerView rvSendBill,
      @NonNull TextView tvDelete, @NonNull TextView tvDone, @NonNull TextView tvTitle,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCancel = ivCancel;
    this.ivDone = ivDone;
    this.ivWarning = ivWarning;
    this.rlWarning = rlWarning;
    this.rvSendBill = rvSendBill;
    this.tvDelete = tvDelete;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendTheBillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not applied. Use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendTheBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true. The parent only supplies LayoutParams
    // here. Passing true would make inflate return the parent instead of the inflated root, and
    // bind must receive the root.
    View root = inflater.inflate(R.layout.fragment_send_the_bill, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendTheBillBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return. Execution reaches
    // the code after the block only through such a break.
    missingId: {
      id = R.id.ivBack;
      // findChildViewById searches the views below rootView. If rootView is not a ViewGroup it
      // finds nothing, so ivBack is reported as the missing view.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivDone;
      AppCompatImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      AppCompatImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.rlWarning;
      RelativeLayout rlWarning = ViewBindings.findChildViewById(rootView, id);
      if (rlWarning == null) {
        break missingId;
      }

      id = R.id.rvSendBill;
      RecyclerView rvSendBill = ViewBindings.findChildViewById(rootView, id);
      if (rvSendBill == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all ten lookups have succeeded.
      return new FragmentSendTheBillBinding((LinearLayout) rootView, ivBack, ivCancel, ivDone,
          ivWarning, rlWarning, rvSendBill, tvDelete, tvDone, tvTitle, tvWarning);
    }
    // id still holds the value of the lookup that failed. Example: if ivBack and ivCancel are
    // found but ivDone is not, id is R.id.ivDone and the message ends in "<package>:id/ivDone".
    // The views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
