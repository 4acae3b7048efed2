/*
 * Holds direct references to the views of the popup_menu_invoice layout so callers can reach each
 * menu row without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up thirteen required child views by id and passes them, with the root,
 * to the private constructor. bind also works on a tree inflated elsewhere, as long as its root is
 * a LinearLayout. A missing child stops construction with an exception naming its id, so an
 * instance exists only when every field refers to a real view.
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

public final class PopupMenuInvoiceBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the passed root to LinearLayout and getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final LinearLayout lnConvert;

  @NonNull
  public final LinearLayout lnCopy;

  @NonNull
  public final LinearLayout lnDelete;

  @NonNull
  public final LinearLayout lnDownload;

  @NonNull
  public final LinearLayout lnHistory;

  @NonNull
  public final LinearLayout lnMoreAction;

  @NonNull
  public final LinearLayout lnRemove;

  @NonNull
  public final LinearLayout lnReplace;

  @NonNull
  public final LinearLayout lnSend;

  @NonNull
  public final LinearLayout lnUpdate;

  @NonNull
  public final LinearLayout lnView;

  @NonNull
  public final TextView tvSend;

  /**
   * Reached only from bind after every lookup has succeeded; it stores references, so the fields
   * point at views inside the inflated tree.
   */
  private PopupMenuInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSend, @NonNull LinearLayout lnConvert,
      @NonNull LinearLayout lnCopy, @NonNull LinearLayout lnDelete,
      @NonNull LinearLayout lnDownload, @NonNull LinearLayout lnHistory,
      @NonNull LinearLayout lnMoreAction, @NonNull LinearLayout lnRemove,
      @NonNull LinearLayout lnReplace, @NonNull LinearLayout lnSend,
      @NonNull LinearLayout lnUpdate, @NonNull LinearLayout lnView, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.ivSend = ivSend;
    this.lnConvert = lnConvert;
    this.lnCopy = lnCopy;
    this.lnDelete = lnDelete;
    this.lnDownload = lnDownload;
    this.lnHistory = lnHistory;
    this.lnMoreAction = lnMoreAction;
    this.lnRemove = lnRemove;
    this.lnReplace = lnReplace;
    this.lnSend = lnSend;
    this.lnUpdate = lnUpdate;
    this.lnView = lnView;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout attributes are not turned into layout params, and the
   * view stays detached until the caller adds it.
   */
  @NonNull
  public static PopupMenuInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so it can build matching layout params for the root.
   * Attaching is done by hand afterward, and only when attachToParent is true; parent must then be
   * non-null or addView throws.
   */
  @NonNull
  public static PopupMenuInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_menu_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first absent one. For example, if both
   * lnCopy and lnView were absent, the exception would name lnCopy, because it is checked earlier.
   */
  @NonNull
  public static PopupMenuInvoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the id that just
      // failed.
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

      id = R.id.lnDelete;
      LinearLayout lnDelete = ViewBindings.findChildViewById(rootView, id);
      if (lnDelete == null) {
        break missingId;
      }

      id = R.id.lnDownload;
      LinearLayout lnDownload = ViewBindings.findChildViewById(rootView, id);
      if (lnDownload == null) {
        break missingId;
      }

      id = R.id.lnHistory;
      LinearLayout lnHistory = ViewBindings.findChildViewById(rootView, id);
      if (lnHistory == null) {
        break missingId;
      }

      id = R.id.lnMoreAction;
      LinearLayout lnMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (lnMoreAction == null) {
        break missingId;
      }

      id = R.id.lnRemove;
      LinearLayout lnRemove = ViewBindings.findChildViewById(rootView, id);
      if (lnRemove == null) {
        break missingId;
      }

      id = R.id.lnReplace;
      LinearLayout lnReplace = ViewBindings.findChildViewById(rootView, id);
      if (lnReplace == null) {
        break missingId;
      }

      id = R.id.lnSend;
      LinearLayout lnSend = ViewBindings.findChildViewById(rootView, id);
      if (lnSend == null) {
        break missingId;
      }

      id = R.id.lnUpdate;
      LinearLayout lnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (lnUpdate == null) {
        break missingId;
      }

      id = R.id.lnView;
      LinearLayout lnView = ViewBindings.findChildViewById(rootView, id);
      if (lnView == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all
      // children were found.
      return new PopupMenuInvoiceBinding((LinearLayout) rootView, ivSend, lnConvert, lnCopy,
          lnDelete, lnDownload, lnHistory, lnMoreAction, lnRemove, lnReplace, lnSend, lnUpdate,
          lnView, tvSend);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
