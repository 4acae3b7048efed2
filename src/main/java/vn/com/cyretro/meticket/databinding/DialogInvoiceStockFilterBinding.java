/*
 * Wraps the inflated dialog_invoice_stock_filter layout and keeps a direct reference to each of
 * its id-bearing views, so callers read fields instead of repeating findViewById. Either inflate
 * overload inflates the layout, adds it to a parent if asked, and hands the root to bind. bind
 * looks up every view by id in a fixed order and builds the object only once all of them are
 * found. The first id that cannot be found aborts the bind with a NullPointerException naming that
 * resource, so no instance ever holds a null view. The object keeps no state beyond these final
 * references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

/**
 * All view fields are final and set once in the private constructor, which only bind calls, so an
 * instance exists only for a layout in which every listed id was found.
 */
public final class DialogInvoiceStockFilterBinding implements ViewBinding {
  /**
   * The layout root is kept private and exposed through getRoot. It is typed as LinearLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each image view here has a RelativeLayout field with the same suffix (ivPaid and rlPaid, for
   * example). Both are found by the id that matches the field name.
   */
  @NonNull
  public final AppCompatImageView ivAgency;

  @NonNull
  public final AppCompatImageView ivInvoiceDeleted;

  @NonNull
  public final AppCompatImageView ivInvoiceRoot;

  @NonNull
  public final AppCompatImageView ivNotPublish;

  @NonNull
  public final AppCompatImageView ivNotSend;

  @NonNull
  public final AppCompatImageView ivPaid;

  @NonNull
  public final AppCompatImageView ivPayStatusBeforeExpired;

  @NonNull
  public final AppCompatImageView ivPayStatusExpired;

  @NonNull
  public final AppCompatImageView ivPayStatusNotExpired;

  @NonNull
  public final AppCompatImageView ivPayStatusToDay;

  @NonNull
  public final AppCompatImageView ivPrivate;

  @NonNull
  public final AppCompatImageView ivPublished;

  @NonNull
  public final AppCompatImageView ivSendDone;

  @NonNull
  public final LinearLayout lnFrom;

  @NonNull
  public final LinearLayout lnPayStatus;

  @NonNull
  public final LinearLayout lnTimeType;

  @NonNull
  public final LinearLayout lnTo;

  /**
   * Row containers, one for each image-view field above with the same suffix. The binding attaches
   * no listeners; it only holds the references.
   */
  @NonNull
  public final RelativeLayout rlAgency;

  @NonNull
  public final RelativeLayout rlInvoiceDeleted;

  @NonNull
  public final RelativeLayout rlInvoiceRoot;

  @NonNull
  public final RelativeLayout rlNotPublish;

  @NonNull
  public final RelativeLayout rlNotSend;

  @NonNull
  public final RelativeLayout rlPaid;

  @NonNull
  public final RelativeLayout rlPayStatusBeforeExpired;

  @NonNull
  public final RelativeLayout rlPayStatusExpired;

  @NonNull
  public final RelativeLayout rlPayStatusNotExpired;

  @NonNull
  public final RelativeLayout rlPayStatusToDay;

  @NonNull
  public final RelativeLayout rlPrivate;

  @NonNull
  public final RelativeLayout rlPublished;

  @NonNull
  public final RelativeLayout rlSendDone;

  /**
   * Like every other field, these TextViews are non-null once bind returns, because bind throws
   * before construction if any of them is missing.
   */
  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvInvoiceDeleted;

  @NonNull
  public final TextView tvInvoiceRoot;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvPayStatusBeforeExpired;

  @NonNull
  public final TextView tvPayStatusExpired;

  @NonNull
  public final TextView tvPayStatusNotExpired;

  @NonNull
  public final TextView tvPayStatusToDay;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvTimeType;

  @NonNull
  public final TextView tvTo;

  /**
   * The parameters are positional and many share a type. Swapping two RelativeLayout or TextView
   * arguments here, or in the call in bind, still compiles but wires fields to the wrong views.
   * Keep this list, the assignments below and the call in bind in the same order.
   */
  private DialogInvoiceStockFilterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAgency, @NonNull AppCompatImageView ivInvoiceDeleted,
      @NonNull AppCompatImageView ivInvoiceRoot, @NonNull AppCompatImageView ivNotPublish,
      @NonNull AppCompatImageView ivNotSend, @NonNull AppCompatImageView ivPaid,
      @NonNull AppCompatImageView ivPayStatusBeforeExpired,
      @NonNull AppCompatImageView ivPayStatusExpired,
      @NonNull AppCompatImageView ivPayStatusNotExpired,
      @NonNull AppCompatImageView ivPayStatusToDay, @NonNull AppCompatImageView ivPrivate,
      @NonNull AppCompatImageView ivPublished, @NonNull AppCompatImageView ivSendDone,
      @NonNull LinearLayout lnFrom, @NonNull LinearLayout lnPayStatus,
      @NonNull LinearLayout lnTimeType, @NonNull LinearLayout lnTo,
      @NonNull RelativeLayout rlAgency, @NonNull RelativeLayout rlInvoiceDeleted,
      @NonNull RelativeLayout rlInvoiceRoot, @NonNull RelativeLayout rlNotPublish,
      @NonNull RelativeLayout rlNotSend, @NonNull RelativeLayout rlPaid,
      @NonNull RelativeLayout rlPayStatusBeforeExpired,
      @NonNull RelativeLayout rlPayStatusExpired, @NonNull RelativeLayout rlPayStatusNotExpired,
      @NonNull RelativeLayout rlPayStatusToDay, @NonNull RelativeLayout rlPrivate,
      @NonNull RelativeLayout rlPublished, @NonNull RelativeLayout rlSendDone,
      @NonNull TextView tvApply, @NonNull TextView tvFrom, @NonNull TextView tvInvoiceDeleted,
      @NonNull TextView tvInvoiceRoot, @NonNull TextView tvPaid,
      @NonNull TextView tvPayStatusBeforeExpired, @NonNull TextView tvPayStatusExpired,
      @NonNull TextView tvPayStatusNotExpired, @NonNull TextView tvPayStatusToDay,
      @NonNull TextView tvRemove, @NonNull TextView tvTimeType, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.ivAgency = ivAgency;
    this.ivInvoiceDeleted = ivInvoiceDeleted;
    this.ivInvoiceRoot = ivInvoiceRoot;
    this.ivNotPublish = ivNotPublish;
    this.ivNotSend = ivNotSend;
    this.ivPaid = ivPaid;
    this.ivPayStatusBeforeExpired = ivPayStatusBeforeExpired;
    this.ivPayStatusExpired = ivPayStatusExpired;
    this.ivPayStatusNotExpired = ivPayStatusNotExpired;
    this.ivPayStatusToDay = ivPayStatusToDay;
    this.ivPrivate = ivPrivate;
    this.ivPublished = ivPublished;
    this.ivSendDone = ivSendDone;
    this.lnFrom = lnFrom;
    this.lnPayStatus = lnPayStatus;
    this.lnTimeType = lnTimeType;
    this.lnTo = lnTo;
    this.rlAgency = rlAgency;
    this.rlInvoiceDeleted = rlInvoiceDeleted;
    this.rlInvoiceRoot = rlInvoiceRoot;
    this.rlNotPublish = rlNotPublish;
    this.rlNotSend = rlNotSend;
    this.rlPaid = rlPaid;
    this.rlPayStatusBeforeExpired = rlPayStatusBeforeExpired;
    this.rlPayStatusExpired = rlPayStatusExpired;
    this.rlPayStatusNotExpired = rlPayStatusNotExpired;
    this.rlPayStatusToDay = rlPayStatusToDay;
    this.rlPrivate = rlPrivate;
    this.rlPublished = rlPublished;
    this.rlSendDone = rlSendDone;
    this.tvApply = tvApply;
    this.tvFrom = tvFrom;
    this.tvInvoiceDeleted = tvInvoiceDeleted;
    this.tvInvoiceRoot = tvInvoiceRoot;
    this.tvPaid = tvPaid;
    this.tvPayStatusBeforeExpired = tvPayStatusBeforeExpired;
    this.tvPayStatusExpired = tvPayStatusExpired;
    this.tvPayStatusNotExpired = tvPayStatusNotExpired;
    this.tvPayStatusToDay = tvPayStatusToDay;
    this.tvRemove = tvRemove;
    this.tvTimeType = tvTimeType;
    this.tvTo = tvTo;
  }

  /**
   * Returns the same LinearLayout that bind received; through inflate, that is the freshly
   * inflated layout root. This view is what gets added to a window or parent, since the binding
   * itself is not a View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup from which to build LayoutParams for the root,
   * so the layout's own root layout attributes are not applied at this point.
   */
  @NonNull
  public static DialogInvoiceStockFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvoiceStockFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent. A non-null parent still supplies LayoutParams for the root; attaching, if requested,
    // is done by the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_invoice_stock_filter, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, because addView is
    // called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws with the root already attached to
    // parent.
    return bind(root);
  }

  /**
   * Binds to an existing view tree instead of inflating one. rootView must be a LinearLayout,
   * because the success path casts it, and every id below must be present among its descendants.
   */
  @NonNull
  public static DialogInvoiceStockFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so when a check breaks out, the variable still holds the id
    // that failed. The return at the end of the block is the only exit that does not throw.
    missingId: {
      // Lookups run in a fixed order and stop at the first failure. For example, if both tvApply
      // and tvTo are absent, the block breaks at tvApply, which is checked earlier, and tvTo is
      // never looked up or reported.
      id = R.id.ivAgency;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches. The result type is inferred from the declared local, so a view of another
      // class carrying this id fails here with a ClassCastException rather than a null.
      AppCompatImageView ivAgency = ViewBindings.findChildViewById(rootView, id);
      if (ivAgency == null) {
        break missingId;
      }

      id = R.id.ivInvoiceDeleted;
      AppCompatImageView ivInvoiceDeleted = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceDeleted == null) {
        break missingId;
      }

      id = R.id.ivInvoiceRoot;
      AppCompatImageView ivInvoiceRoot = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceRoot == null) {
        break missingId;
      }

      id = R.id.ivNotPublish;
      AppCompatImageView ivNotPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivNotPublish == null) {
        break missingId;
      }

      id = R.id.ivNotSend;
      AppCompatImageView ivNotSend = ViewBindings.findChildViewById(rootView, id);
      if (ivNotSend == null) {
        break missingId;
      }

      id = R.id.ivPaid;
      AppCompatImageView ivPaid = ViewBindings.findChildViewById(rootView, id);
      if (ivPaid == null) {
        break missingId;
      }

      id = R.id.ivPayStatusBeforeExpired;
      AppCompatImageView ivPayStatusBeforeExpired = ViewBindings.findChildViewById(rootView, id);
      if (ivPayStatusBeforeExpired == null) {
        break missingId;
      }

      id = R.id.ivPayStatusExpired;
      AppCompatImageView ivPayStatusExpired = ViewBindings.findChildViewById(rootView, id);
      if (ivPayStatusExpired == null) {
        break missingId;
      }

      id = R.id.ivPayStatusNotExpired;
      AppCompatImageView ivPayStatusNotExpired = ViewBindings.findChildViewById(rootView, id);
      if (ivPayStatusNotExpired == null) {
        break missingId;
      }

      id = R.id.ivPayStatusToDay;
      AppCompatImageView ivPayStatusToDay = ViewBindings.findChildViewById(rootView, id);
      if (ivPayStatusToDay == null) {
        break missingId;
      }

      id = R.id.ivPrivate;
      AppCompatImageView ivPrivate = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivate == null) {
        break missingId;
      }

      id = R.id.ivPublished;
      AppCompatImageView ivPublished = ViewBindings.findChildViewById(rootView, id);
      if (ivPublished == null) {
        break missingId;
      }

      id = R.id.ivSendDone;
      AppCompatImageView ivSendDone = ViewBindings.findChildViewById(rootView, id);
      if (ivSendDone == null) {
        break missingId;
      }

      id = R.id.lnFrom;
      LinearLayout lnFrom = ViewBindings.findChildViewById(rootView, id);
      if (lnFrom == null) {
        break missingId;
      }

      id = R.id.lnPayStatus;
      LinearLayout lnPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (lnPayStatus == null) {
        break missingId;
      }

      id = R.id.lnTimeType;
      LinearLayout lnTimeType = ViewBindings.findChildViewById(rootView, id);
      if (lnTimeType == null) {
        break missingId;
      }

      id = R.id.lnTo;
      LinearLayout lnTo = ViewBindings.findChildViewById(rootView, id);
      if (lnTo == null) {
        break missingId;
      }

      id = R.id.rlAgency;
      RelativeLayout rlAgency = ViewBindings.findChildViewById(rootView, id);
      if (rlAgency == null) {
        break missingId;
      }

      id = R.id.rlInvoiceDeleted;
      RelativeLayout rlInvoiceDeleted = ViewBindings.findChildViewById(rootView, id);
      if (rlInvoiceDeleted == null) {
        break missingId;
      }

      id = R.id.rlInvoiceRoot;
      RelativeLayout rlInvoiceRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlInvoiceRoot == null) {
        break missingId;
      }

      id = R.id.rlNotPublish;
      RelativeLayout rlNotPublish = ViewBindings.findChildViewById(rootView, id);
      if (rlNotPublish == null) {
        break missingId;
      }

      id = R.id.rlNotSend;
      RelativeLayout rlNotSend = ViewBindings.findChildViewById(rootView, id);
      if (rlNotSend == null) {
        break missingId;
      }

      id = R.id.rlPaid;
      RelativeLayout rlPaid = ViewBindings.findChildViewById(rootView, id);
      if (rlPaid == null) {
        break missingId;
      }

      id = R.id.rlPayStatusBeforeExpired;
      RelativeLayout rlPayStatusBeforeExpired = ViewBindings.findChildViewById(rootView, id);
      if (rlPayStatusBeforeExpired == null) {
        break missingId;
      }

      id = R.id.rlPayStatusExpired;
      RelativeLayout rlPayStatusExpired = ViewBindings.findChildViewById(rootView, id);
      if (rlPayStatusExpired == null) {
        break missingId;
      }

      id = R.id.rlPayStatusNotExpired;
      RelativeLayout rlPayStatusNotExpired = ViewBindings.findChildViewById(rootView, id);
      if (rlPayStatusNotExpired == null) {
        break missingId;
      }

      id = R.id.rlPayStatusToDay;
      RelativeLayout rlPayStatusToDay = ViewBindings.findChildViewById(rootView, id);
      if (rlPayStatusToDay == null) {
        break missingId;
      }

      id = R.id.rlPrivate;
      RelativeLayout rlPrivate = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivate == null) {
        break missingId;
      }

      id = R.id.rlPublished;
      RelativeLayout rlPublished = ViewBindings.findChildViewById(rootView, id);
      if (rlPublished == null) {
        break missingId;
      }

      id = R.id.rlSendDone;
      RelativeLayout rlSendDone = ViewBindings.findChildViewById(rootView, id);
      if (rlSendDone == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvInvoiceDeleted;
      TextView tvInvoiceDeleted = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDeleted == null) {
        break missingId;
      }

      id = R.id.tvInvoiceRoot;
      TextView tvInvoiceRoot = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceRoot == null) {
        break missingId;
      }

      id = R.id.tvPaid;
      TextView tvPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvPaid == null) {
        break missingId;
      }

      id = R.id.tvPayStatusBeforeExpired;
      TextView tvPayStatusBeforeExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatusBeforeExpired == null) {
        break missingId;
      }

      id = R.id.tvPayStatusExpired;
      TextView tvPayStatusExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatusExpired == null) {
        break missingId;
      }

      id = R.id.tvPayStatusNotExpired;
      TextView tvPayStatusNotExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatusNotExpired == null) {
        break missingId;
      }

      id = R.id.tvPayStatusToDay;
      TextView tvPayStatusToDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatusToDay == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvTimeType;
      TextView tvTimeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeType == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast still throws
      // ClassCastException if the root is not a LinearLayout, even though every child was found.
      return new DialogInvoiceStockFilterBinding((LinearLayout) rootView, ivAgency,
          ivInvoiceDeleted, ivInvoiceRoot, ivNotPublish, ivNotSend, ivPaid,
          ivPayStatusBeforeExpired, ivPayStatusExpired, ivPayStatusNotExpired, ivPayStatusToDay,
          ivPrivate, ivPublished, ivSendDone, lnFrom, lnPayStatus, lnTimeType, lnTo, rlAgency,
          rlInvoiceDeleted, rlInvoiceRoot, rlNotPublish, rlNotSend, rlPaid, rlPayStatusBeforeExpired,
          rlPayStatusExpired, rlPayStatusNotExpired, rlPayStatusToDay, rlPrivate, rlPublished,
          rlSendDone, tvApply, tvFrom, tvInvoiceDeleted, tvInvoiceRoot, tvPaid,
          tvPayStatusBeforeExpired, tvPayStatusExpired, tvPayStatusNotExpired, tvPayStatusToDay,
          tvRemove, tvTimeType, tvTo);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows which layout id is missing rather than a raw number. It throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than returned, so callers of inflate and bind never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
