/*
 * Binds the views of the dialog_warning_publish_invoice layout to typed final fields, so callers
 * can reach them without their own id lookups. Either inflate method builds the view tree from
 * that layout and hands its root to bind. bind resolves twelve required children by id and throws
 * a NullPointerException naming the first one that is absent. Callers that already hold a root
 * from this layout can call bind directly, and an instance keeps nothing beyond the root and those
 * references, all fixed at construction.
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

public final class DialogWarningPublishInvoiceBinding implements ViewBinding {
  /**
   * Private root exposed only through getRoot; bind casts the view it receives to LinearLayout, so
   * a root of any other type fails with ClassCastException once all children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout btnConfirm;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivTik;

  @NonNull
  public final LinearLayout lnInv;

  @NonNull
  public final LinearLayout lnInvNo;

  @NonNull
  public final LinearLayout lnSearchingInvoice;

  @NonNull
  public final LinearLayout lnSymbol;

  @NonNull
  public final LinearLayout lnTemplateNo;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * Private so that every instance comes from bind, which has already rejected any null view
   * before calling it.
   */
  private DialogWarningPublishInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull LinearLayout btnConfirm, @NonNull TextView btnContinue,
      @NonNull AppCompatImageView ivInfo, @NonNull AppCompatImageView ivTik,
      @NonNull LinearLayout lnInv, @NonNull LinearLayout lnInvNo,
      @NonNull LinearLayout lnSearchingInvoice, @NonNull LinearLayout lnSymbol,
      @NonNull LinearLayout lnTemplateNo, @NonNull TextView tvConfirm, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnContinue = btnContinue;
    this.ivInfo = ivInfo;
    this.ivTik = ivTik;
    this.lnInv = lnInv;
    this.lnInvNo = lnInvNo;
    this.lnSearchingInvoice = lnSearchingInvoice;
    this.lnSymbol = lnSymbol;
    this.lnTemplateNo = lnTemplateNo;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and its layout_ width and height
   * attributes are not resolved against any container.
   */
  @NonNull
  public static DialogWarningPublishInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningPublishInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root; passing true
    // with a parent would return the parent instead, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.dialog_warning_publish_invoice, parent, false);
    // Attachment is done here instead, so parent must be non-null whenever attachToParent is true,
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and stops at the first miss, so the message names only that id:
   * with both ivTik and lnInv absent, the exception reports ivTik, because its check runs first
   * and the break skips the rest.
   */
  @NonNull
  public static DialogWarningPublishInvoiceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      LinearLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivTik;
      AppCompatImageView ivTik = ViewBindings.findChildViewById(rootView, id);
      if (ivTik == null) {
        break missingId;
      }

      id = R.id.lnInv;
      LinearLayout lnInv = ViewBindings.findChildViewById(rootView, id);
      if (lnInv == null) {
        break missingId;
      }

      id = R.id.lnInvNo;
      LinearLayout lnInvNo = ViewBindings.findChildViewById(rootView, id);
      if (lnInvNo == null) {
        break missingId;
      }

      id = R.id.lnSearchingInvoice;
      LinearLayout lnSearchingInvoice = ViewBindings.findChildViewById(rootView, id);
      if (lnSearchingInvoice == null) {
        break missingId;
      }

      id = R.id.lnSymbol;
      LinearLayout lnSymbol = ViewBindings.findChildViewById(rootView, id);
      if (lnSymbol == null) {
        break missingId;
      }

      id = R.id.lnTemplateNo;
      LinearLayout lnTemplateNo = ViewBindings.findChildViewById(rootView, id);
      if (lnTemplateNo == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogWarningPublishInvoiceBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          btnContinue, ivInfo, ivTik, lnInv, lnInvNo, lnSearchingInvoice, lnSymbol, lnTemplateNo,
          tvConfirm, tvContent);
    }
    // id still holds the value assigned just before the failed check, and getResourceName turns it
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
