/*
 * Binds the dialog_option_invoice_detail layout to twenty typed child fields: two image views,
 * twelve LinearLayouts and six TextViews. inflate creates the tree and always hands its root to
 * bind. bind looks up each child in declaration order and stops at the first one that is null,
 * turning its ID into a readable name for the exception. When all twenty are found, the private
 * constructor stores them with the root, and the binding never changes afterwards. Adding or
 * removing a view means editing the field list, the constructor, the lookup sequence and the final
 * constructor call together.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class DialogOptionInvoiceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two image views are declared as AppCompatImageView. If the layout uses another view class
   * under these IDs, the assignment in bind throws ClassCastException instead of reporting a
   * missing view.
   */
  @NonNull
  public final AppCompatImageView ivPayment;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final LinearLayout lnConvert;

  @NonNull
  public final LinearLayout lnCopy;

  @NonNull
  public final LinearLayout lnDelete;

  @NonNull
  public final LinearLayout lnEdit;

  @NonNull
  public final LinearLayout lnHistory;

  @NonNull
  public final LinearLayout lnNote;

  @NonNull
  public final LinearLayout lnPayment;

  @NonNull
  public final LinearLayout lnPreview;

  @NonNull
  public final LinearLayout lnPublishInvoice;

  @NonNull
  public final LinearLayout lnRemove;

  @NonNull
  public final LinearLayout lnSend;

  @NonNull
  public final LinearLayout lnView;

  @NonNull
  public final TextView tvDeleteTicket;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPublishInvoice;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvView;

  /**
   * Parameters follow the same order as the fields and as the lookups in bind. Reordering the call
   * in bind without changing this signature would compile whenever the swapped children share a
   * type, and would silently bind the wrong views.
   */
  private DialogOptionInvoiceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivPayment, @NonNull AppCompatImageView ivSend,
      @NonNull LinearLayout lnConvert, @NonNull LinearLayout lnCopy, @NonNull LinearLayout lnDelete,
      @NonNull LinearLayout lnEdit, @NonNull LinearLayout lnHistory, @NonNull LinearLayout lnNote,
      @NonNull LinearLayout lnPayment, @NonNull LinearLayout lnPreview,
      @NonNull LinearLayout lnPublishInvoice, @NonNull LinearLayout lnRemove,
      @NonNull LinearLayout lnSend, @NonNull LinearLayout lnView, @NonNull TextView tvDeleteTicket,
      @NonNull TextView tvEdit, @NonNull TextView tvPayment, @NonNull TextView tvPublishInvoice,
      @NonNull TextView tvSend, @NonNull TextView tvView) {
    // Each field is written once here and is final, so a binding always refers to the views of the
    // tree it was built from.
    this.rootView = rootView;
    this.ivPayment = ivPayment;
    this.ivSend = ivSend;
    this.lnConvert = lnConvert;
    this.lnCopy = lnCopy;
    this.lnDelete = lnDelete;
    this.lnEdit = lnEdit;
    this.lnHistory = lnHistory;
    this.lnNote = lnNote;
    this.lnPayment = lnPayment;
    this.lnPreview = lnPreview;
    this.lnPublishInvoice = lnPublishInvoice;
    this.lnRemove = lnRemove;
    this.lnSend = lnSend;
    this.lnView = lnView;
    this.tvDeleteTicket = tvDeleteTicket;
    this.tvEdit = tvEdit;
    this.tvPayment = tvPayment;
    this.tvPublishInvoice = tvPublishInvoice;
    this.tvSend = tvSend;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater discards the root's layout_ attributes and returns an
    // unattached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachment is done manually so that the inflater
    // returns the layout's root, which bind needs. A null parent with attachToParent true would
    // fail at addView.
    View root = inflater.inflate(R.layout.dialog_option_invoice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionInvoiceDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // All twenty lookups share one labeled block, so each miss reaches the same error path with id
    // set to the ID just tried. For example, if lnPayment and tvPayment are both absent, the
    // message names lnPayment, which is checked earlier.
    missingId: {
      id = R.id.ivPayment;
      // findChildViewById is generic over the result type, so the cast to each local's declared
      // type happens at this assignment.
      AppCompatImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      id = R.id.ivSend;
      AppCompatImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.lnConvert;
      LinearLayout lnConvert = ViewBindings.findChildViewById(rootView, id);
      if (lnConvert == null) {
        break missingId;
      }

      id = R.id.lnCopy;
      LinearLayout lnCopy = ViewBindings.findChildViewById(rootView, id);
      if (lnCopy == null) {
        break missingId;
      }

      // lnDelete and tvDeleteTicket are separate required lookups, so the layout must contain both
      // IDs for binding to succeed.
      id = R.id.lnDelete;
      LinearLayout lnDelete = ViewBindings.findChildViewById(rootView, id);
      if (lnDelete == null) {
        break missingId;
      }

      id = R.id.lnEdit;
      LinearLayout lnEdit = ViewBindings.findChildViewById(rootView, id);
      if (lnEdit == null) {
        break missingId;
      }

      id = R.id.lnHistory;
      LinearLayout lnHistory = ViewBindings.findChildViewById(rootView, id);
      if (lnHistory == null) {
        break missingId;
      }

      id = R.id.lnNote;
      LinearLayout lnNote = ViewBindings.findChildViewById(rootView, id);
      if (lnNote == null) {
        break missingId;
      }

      id = R.id.lnPayment;
      LinearLayout lnPayment = ViewBindings.findChildViewById(rootView, id);
      if (lnPayment == null) {
        break missingId;
      }

      id = R.id.lnPreview;
      LinearLayout lnPreview = ViewBindings.findChildViewById(rootView, id);
      if (lnPreview == null) {
        break missingId;
      }

      id = R.id.lnPublishInvoice;
      LinearLayout lnPublishInvoice = ViewBindings.findChildViewById(rootView, id);
      if (lnPublishInvoice == null) {
        break missingId;
      }

      id = R.id.lnRemove;
      LinearLayout lnRemove = ViewBindings.findChildViewById(rootView, id);
      if (lnRemove == null) {
        break missingId;
      }

      id = R.id.lnSend;
      LinearLayout lnSend = ViewBindings.findChildViewById(rootView, id);
      if (lnSend == null) {
        break missingId;
      }

      id = R.id.lnView;
      LinearLayout lnView = ViewBindings.findChildViewById(rootView, id);
      if (lnView == null) {
        break missingId;
      }

      id = R.id.tvDeleteTicket;
      TextView tvDeleteTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteTicket == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvPublishInvoice;
      TextView tvPublishInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishInvoice == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // This is the last of the twenty checks; falling through it means every child was found.
      id = R.id.tvView;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view message.
      return new DialogOptionInvoiceDetailBinding((LinearLayout) rootView, ivPayment, ivSend,
          lnConvert, lnCopy, lnDelete, lnEdit, lnHistory, lnNote, lnPayment, lnPreview,
          lnPublishInvoice, lnRemove, lnSend, lnView, tvDeleteTicket, tvEdit, tvPayment,
          tvPublishInvoice, tvSend, tvView);
    }
    // id is the ID whose lookup failed, and getResourceName renders it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException, so callers that want to catch a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
