/*
 * Binds a popup card that holds five image views and five linear layouts, paired by name. inflate
 * creates the CardView tree and hands it to bind, which resolves the image views first and then
 * the layouts by id before constructing the binding. Construction happens only after every lookup
 * succeeds, so each public field is non-null on any instance. A missing view aborts with an
 * exception naming its id.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class PopupChangeIssueModeBinding implements ViewBinding {
  /**
   * The CardView root, returned by getRoot with its concrete type so callers can use card-specific
   * setters without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivCheckTicket;

  @NonNull
  public final AppCompatImageView ivCheckTicketBL;

  @NonNull
  public final AppCompatImageView ivCheckTicketBL123;

  @NonNull
  public final AppCompatImageView ivCheckTicketMtt;

  @NonNull
  public final AppCompatImageView ivCheckTicketXD;

  @NonNull
  public final LinearLayout lnTicket;

  @NonNull
  public final LinearLayout lnTicketBL;

  @NonNull
  public final LinearLayout lnTicketBL123;

  @NonNull
  public final LinearLayout lnTicketMtt;

  @NonNull
  public final LinearLayout lnTicketXD;

  /**
   * Private so that instances come only from bind, after all ten children have been found; the
   * fields are final and never reassigned.
   */
  private PopupChangeIssueModeBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivCheckTicket, @NonNull AppCompatImageView ivCheckTicketBL,
      @NonNull AppCompatImageView ivCheckTicketBL123, @NonNull AppCompatImageView ivCheckTicketMtt,
      @NonNull AppCompatImageView ivCheckTicketXD, @NonNull LinearLayout lnTicket,
      @NonNull LinearLayout lnTicketBL, @NonNull LinearLayout lnTicketBL123,
      @NonNull LinearLayout lnTicketMtt, @NonNull LinearLayout lnTicketXD) {
    this.rootView = rootView;
    this.ivCheckTicket = ivCheckTicket;
    this.ivCheckTicketBL = ivCheckTicketBL;
    this.ivCheckTicketBL123 = ivCheckTicketBL123;
    this.ivCheckTicketMtt = ivCheckTicketMtt;
    this.ivCheckTicketXD = ivCheckTicketXD;
    this.lnTicket = lnTicket;
    this.lnTicketBL = lnTicketBL;
    this.lnTicketBL123 = lnTicketBL123;
    this.lnTicketMtt = lnTicketMtt;
    this.lnTicketXD = lnTicketXD;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChangeIssueModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChangeIssueModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies LayoutParams for the root without attaching it. With attachToParent
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.popup_change_issue_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChangeIssueModeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Image views are looked up before layouts, so when several views are missing the reported id
    // is the earliest in this order. For example, if ivCheckTicketMtt and lnTicket are both
    // absent, the message names ivCheckTicketMtt.
    missingId: {
      id = R.id.ivCheckTicket;
      AppCompatImageView ivCheckTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckTicket == null) {
        break missingId;
      }

      id = R.id.ivCheckTicketBL;
      AppCompatImageView ivCheckTicketBL = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckTicketBL == null) {
        break missingId;
      }

      id = R.id.ivCheckTicketBL123;
      AppCompatImageView ivCheckTicketBL123 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckTicketBL123 == null) {
        break missingId;
      }

      id = R.id.ivCheckTicketMtt;
      AppCompatImageView ivCheckTicketMtt = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckTicketMtt == null) {
        break missingId;
      }

      id = R.id.ivCheckTicketXD;
      AppCompatImageView ivCheckTicketXD = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckTicketXD == null) {
        break missingId;
      }

      id = R.id.lnTicket;
      LinearLayout lnTicket = ViewBindings.findChildViewById(rootView, id);
      if (lnTicket == null) {
        break missingId;
      }

      id = R.id.lnTicketBL;
      LinearLayout lnTicketBL = ViewBindings.findChildViewById(rootView, id);
      if (lnTicketBL == null) {
        break missingId;
      }

      id = R.id.lnTicketBL123;
      LinearLayout lnTicketBL123 = ViewBindings.findChildViewById(rootView, id);
      if (lnTicketBL123 == null) {
        break missingId;
      }

      id = R.id.lnTicketMtt;
      LinearLayout lnTicketMtt = ViewBindings.findChildViewById(rootView, id);
      if (lnTicketMtt == null) {
        break missingId;
      }

      id = R.id.lnTicketXD;
      LinearLayout lnTicketXD = ViewBindings.findChildViewById(rootView, id);
      if (lnTicketXD == null) {
        break missingId;
      }

      // The CardView cast runs only after all ten lookups succeed, so a root of another type whose
      // children are all present fails here with ClassCastException.
      return new PopupChangeIssueModeBinding((CardView) rootView, ivCheckTicket, ivCheckTicketBL,
          ivCheckTicketBL123, ivCheckTicketMtt, ivCheckTicketXD, lnTicket, lnTicketBL,
          lnTicketBL123, lnTicketMtt, lnTicketXD);
    }
    // id holds the last lookup attempted, which is the one that returned null; its resource name
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
