/*
 * Binds the views of the draft ticket preview layout to typed fields. The inflate overloads
 * inflate fragment_preview_ticket_draft and pass the root to bind. bind looks up eight children by
 * id and stops at the first one not found with a NullPointerException naming it; otherwise it
 * builds the binding through the private constructor. The root LinearLayout is both what getRoot
 * returns and the public lnRoot field.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

/**
 * Instances come only from bind, so every public field holds a view that was present when binding
 * ran.
 */
public final class FragmentPreviewTicketDraftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cstMain;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivImageTicket;

  @NonNull
  public final AppCompatImageView ivPathTicket;

  @NonNull
  public final AppCompatImageView ivReload;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final AppCompatTextView tvPreviewTicket;

  /**
   * Declared as plain View, so bind accepts any view class carrying this id.
   */
  @NonNull
  public final View viewStatusBar;

  private FragmentPreviewTicketDraftBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cstMain, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivImageTicket, @NonNull AppCompatImageView ivPathTicket,
      @NonNull AppCompatImageView ivReload, @NonNull AppCompatImageView ivShare,
      @NonNull LinearLayout lnRoot, @NonNull AppCompatTextView tvPreviewTicket,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.cstMain = cstMain;
    this.ivBack = ivBack;
    this.ivImageTicket = ivImageTicket;
    this.ivPathTicket = ivPathTicket;
    this.ivReload = ivReload;
    this.ivShare = ivShare;
    this.lnRoot = lnRoot;
    this.tvPreviewTicket = tvPreviewTicket;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewTicketDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewTicketDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; the view is added by hand before bind when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_preview_ticket_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewTicketDraftBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cstMain;
      ConstraintLayout cstMain = ViewBindings.findChildViewById(rootView, id);
      if (cstMain == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivImageTicket;
      AppCompatImageView ivImageTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivImageTicket == null) {
        break missingId;
      }

      id = R.id.ivPathTicket;
      AppCompatImageView ivPathTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivPathTicket == null) {
        break missingId;
      }

      id = R.id.ivReload;
      AppCompatImageView ivReload = ViewBindings.findChildViewById(rootView, id);
      if (ivReload == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // lnRoot is the root view itself rather than a looked-up child, so it has no id check,
      // cannot trigger the missing-view error, and is the same object getRoot returns.
      LinearLayout lnRoot = (LinearLayout) rootView;

      id = R.id.tvPreviewTicket;
      AppCompatTextView tvPreviewTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewTicket == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast at lnRoot already requires this, so a root of
      // another class throws ClassCastException there, before tvPreviewTicket is looked up.
      return new FragmentPreviewTicketDraftBinding((LinearLayout) rootView, cstMain, ivBack,
          ivImageTicket, ivPathTicket, ivReload, ivShare, lnRoot, tvPreviewTicket, viewStatusBar);
    }
    // Only reached through a break, with id holding the lookup that returned null; e.g. a layout
    // lacking both ivShare and viewStatusBar reports ivShare, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
