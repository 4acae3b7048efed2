/*
 * Binds the views of the fragment_invoice_detail layout to typed, final fields so callers can
 * reach each child without doing their own lookups. A caller gets an instance from one of the
 * inflate methods, which inflate the layout and pass the root to bind, or by calling bind directly
 * on a root that is already inflated. bind looks up every required child by id in a fixed order.
 * Only when all of them are found does it call the private constructor, which stores each
 * reference. If any lookup fails, no instance is made and a NullPointerException names the first
 * missing id, so every field of a built instance refers to a real view.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

/**
 * Implements ViewBinding so that getRoot gives the inflated root. It holds no state beyond the
 * view references set once in the constructor and has no setters, so a binding always points at
 * the tree it was bound to. An instance keeps every bound view, and so the whole tree, reachable
 * for as long as the instance lives.
 */
public final class FragmentInvoiceDetailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. bind fills it by casting the view it was given, so
   * it is the same object the caller passed in.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the first id checked in bind. If it is absent, the error names it even when later ids
   * are missing too.
   */
  @NonNull
  public final FrameLayout frameTransparent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivPaymentStatus;

  @NonNull
  public final AppCompatImageView ivPublishStatus;

  @NonNull
  public final AppCompatImageView ivRemoveStatus;

  @NonNull
  public final AppCompatImageView ivSendStatus;

  /**
   * Declared as plain View, so bind accepts whatever view class carries this id, and callers need
   * a cast for anything beyond View methods. linePaymentStatus, lineRemoveStatus,
   * viewPaymentStatus and viewRemoveStatus are the four fields typed this way.
   */
  @NonNull
  public final View linePaymentStatus;

  @NonNull
  public final View lineRemoveStatus;

  @NonNull
  public final LinearLayout lnAction;

  @NonNull
  public final LinearLayout lnAmount;

  @NonNull
  public final LinearLayout lnCustomer;

  @NonNull
  public final LinearLayout lnDate;

  @NonNull
  public final LinearLayout lnExtension;

  @NonNull
  public final LinearLayout lnInfo;

  @NonNull
  public final LinearLayout lnMoney;

  @NonNull
  public final LinearLayout lnPercent;

  @NonNull
  public final LinearLayout lnReason;

  @NonNull
  public final LinearLayout lnRemove;

  @NonNull
  public final LinearLayout lnRemoveInvoiceInfo;

  @NonNull
  public final LinearLayout lnReplaceInvoiceInfo;

  @NonNull
  public final LinearLayout lnSalePrice;

  @NonNull
  public final LinearLayout lnStockPrice;

  @NonNull
  public final LinearLayout lnText;

  @NonNull
  public final LinearLayout lnTitleHeader;

  @NonNull
  public final LinearLayout lnViewHeader;

  /**
   * bind checks only that a RecyclerView with this id exists. Nothing here attaches an adapter or
   * layout manager, so the caller must set both before the list shows any rows.
   */
  @NonNull
  public final RecyclerView rcvInventory;

  /**
   * A RelativeLayout like the root, but a separate child found by its own id. It is not the object
   * getRoot returns, because the lookup searches below the root rather than the root itself.
   */
  @NonNull
  public final RelativeLayout rlTax;

  /**
   * The lookup casts to NestedScrollView. If the layout uses another scroll container under this
   * id, bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final NestedScrollView scrollData;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCompanyHeader;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateRemove;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvExtensionAmount;

  @NonNull
  public final TextView tvExtensionDate;

  @NonNull
  public final TextView tvInventoryTitle;

  @NonNull
  public final TextView tvInvoiceNo;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNoRemove;

  @NonNull
  public final TextView tvPaymentExpiredDate;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPublicInvoice;

  @NonNull
  public final TextView tvPublishStatus;

  @NonNull
  public final TextView tvRemoveAttach;

  @NonNull
  public final TextView tvRemoveDate;

  @NonNull
  public final TextView tvRemoveReason;

  @NonNull
  public final TextView tvRemoveStatus;

  @NonNull
  public final TextView tvReplaceDate;

  @NonNull
  public final TextView tvReplaceInvoiceInfo;

  @NonNull
  public final TextView tvReplaceNo;

  @NonNull
  public final TextView tvReplaceReason;

  @NonNull
  public final TextView tvReplaceSeries;

  @NonNull
  public final TextView tvSendStatus;

  @NonNull
  public final TextView tvSeries;

  @NonNull
  public final TextView tvSeriesRemove;

  @NonNull
  public final TextView tvStockTotalAmount;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTemplate;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAmount;

  @NonNull
  public final TextView tvTitleDate;

  @NonNull
  public final TextView tvTitlePercent;

  @NonNull
  public final TextView tvTitlePrice;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalPriceHeader;

  /**
   * Typed as plain View like the two line fields. It is among the last ids bind checks, so its
   * absence is reported only when every view checked before it was found.
   */
  @NonNull
  public final View viewPaymentStatus;

  @NonNull
  public final View viewRemoveStatus;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed a
   * null check there. Parameters are positional and many share a type, so swapping two TextView
   * arguments here or in the call from bind still compiles but wires a field to the wrong view.
   * Keep the order identical in both places.
   */
  private FragmentInvoiceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameTransparent, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivEdit, @NonNull AppCompatImageView ivMenu,
      @NonNull AppCompatImageView ivPaymentStatus, @NonNull AppCompatImageView ivPublishStatus,
      @NonNull AppCompatImageView ivRemoveStatus, @NonNull AppCompatImageView ivSendStatus,
      @NonNull View linePaymentStatus, @NonNull View lineRemoveStatus, @NonNull LinearLayout lnAction,
      @NonNull LinearLayout lnAmount, @NonNull LinearLayout lnCustomer, @NonNull LinearLayout lnDate,
      @NonNull LinearLayout lnExtension, @NonNull LinearLayout lnInfo, @NonNull LinearLayout lnMoney,
      @NonNull LinearLayout lnPercent, @NonNull LinearLayout lnReason, @NonNull LinearLayout lnRemove,
      @NonNull LinearLayout lnRemoveInvoiceInfo, @NonNull LinearLayout lnReplaceInvoiceInfo,
      @NonNull LinearLayout lnSalePrice, @NonNull LinearLayout lnStockPrice,
      @NonNull LinearLayout lnText, @NonNull LinearLayout lnTitleHeader,
      @NonNull LinearLayout lnViewHeader, @NonNull RecyclerView rcvInventory,
      @NonNull RelativeLayout rlTax, @NonNull NestedScrollView scrollData,
      @NonNull TextView tvAmount, @NonNull TextView tvCompanyHeader,
      @NonNull TextView tvCustomerName, @NonNull TextView tvDate, @NonNull TextView tvDateRemove,
      @NonNull TextView tvDiscount, @NonNull TextView tvExtensionAmount,
      @NonNull TextView tvExtensionDate, @NonNull TextView tvInventoryTitle,
      @NonNull TextView tvInvoiceNo, @NonNull TextView tvMoney, @NonNull TextView tvNoRemove,
      @NonNull TextView tvPaymentExpiredDate, @NonNull TextView tvPaymentStatus,
      @NonNull TextView tvPercent, @NonNull TextView tvPublicInvoice,
      @NonNull TextView tvPublishStatus, @NonNull TextView tvRemoveAttach,
      @NonNull TextView tvRemoveDate, @NonNull TextView tvRemoveReason,
      @NonNull TextView tvRemoveStatus, @NonNull TextView tvReplaceDate,
      @NonNull TextView tvReplaceInvoiceInfo, @NonNull TextView tvReplaceNo,
      @NonNull TextView tvReplaceReason, @NonNull TextView tvReplaceSeries,
      @NonNull TextView tvSendStatus, @NonNull TextView tvSeries,
      @NonNull TextView tvSeriesRemove, @NonNull TextView tvStockTotalAmount,
      @NonNull TextView tvTax, @NonNull TextView tvTemplate, @NonNull TextView tvText,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleAmount, @NonNull TextView tvTitleDate,
      @NonNull TextView tvTitlePercent, @NonNull TextView tvTitlePrice,
      @NonNull TextView tvTitleText, @NonNull TextView tvTotal, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalPriceHeader, @NonNull View viewPaymentStatus,
      @NonNull View viewRemoveStatus) {
    // Plain assignments with no checks of their own. The @NonNull marks are annotations only and
    // do not reject null at run time; the guarantee comes from the checks in bind.
    this.rootView = rootView;
    this.frameTransparent = frameTransparent;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.ivMenu = ivMenu;
    this.ivPaymentStatus = ivPaymentStatus;
    this.ivPublishStatus = ivPublishStatus;
    this.ivRemoveStatus = ivRemoveStatus;
    this.ivSendStatus = ivSendStatus;
    this.linePaymentStatus = linePaymentStatus;
    this.lineRemoveStatus = lineRemoveStatus;
    this.lnAction = lnAction;
    this.lnAmount = lnAmount;
    this.lnCustomer = lnCustomer;
    this.lnDate = lnDate;
    this.lnExtension = lnExtension;
    this.lnInfo = lnInfo;
    this.lnMoney = lnMoney;
    this.lnPercent = lnPercent;
    this.lnReason = lnReason;
    this.lnRemove = lnRemove;
    this.lnRemoveInvoiceInfo = lnRemoveInvoiceInfo;
    this.lnReplaceInvoiceInfo = lnReplaceInvoiceInfo;
    this.lnSalePrice = lnSalePrice;
    this.lnStockPrice = lnStockPrice;
    this.lnText = lnText;
    this.lnTitleHeader = lnTitleHeader;
    this.lnViewHeader = lnViewHeader;
    this.rcvInventory = rcvInventory;
    this.rlTax = rlTax;
    this.scrollData = scrollData;
    this.tvAmount = tvAmount;
    this.tvCompanyHeader = tvCompanyHeader;
    this.tvCustomerName = tvCustomerName;
    this.tvDate = tvDate;
    this.tvDateRemove = tvDateRemove;
    this.tvDiscount = tvDiscount;
    this.tvExtensionAmount = tvExtensionAmount;
    this.tvExtensionDate = tvExtensionDate;
    this.tvInventoryTitle = tvInventoryTitle;
    this.tvInvoiceNo = tvInvoiceNo;
    this.tvMoney = tvMoney;
    this.tvNoRemove = tvNoRemove;
    this.tvPaymentExpiredDate = tvPaymentExpiredDate;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPercent = tvPercent;
    this.tvPublicInvoice = tvPublicInvoice;
    this.tvPublishStatus = tvPublishStatus;
    this.tvRemoveAttach = tvRemoveAttach;
    this.tvRemoveDate = tvRemoveDate;
    this.tvRemoveReason = tvRemoveReason;
    this.tvRemoveStatus = tvRemoveStatus;
    this.tvReplaceDate = tvReplaceDate;
    this.tvReplaceInvoiceInfo = tvReplaceInvoiceInfo;
    this.tvReplaceNo = tvReplaceNo;
    this.tvReplaceReason = tvReplaceReason;
    this.tvReplaceSeries = tvReplaceSeries;
    this.tvSendStatus = tvSendStatus;
    this.tvSeries = tvSeries;
    this.tvSeriesRemove = tvSeriesRemove;
    this.tvStockTotalAmount = tvStockTotalAmount;
    this.tvTax = tvTax;
    this.tvTemplate = tvTemplate;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvTitleAmount = tvTitleAmount;
    this.tvTitleDate = tvTitleDate;
    this.tvTitlePercent = tvTitlePercent;
    this.tvTitlePrice = tvTitlePrice;
    this.tvTitleText = tvTitleText;
    this.tvTotal = tvTotal;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalPriceHeader = tvTotalPriceHeader;
    this.viewPaymentStatus = viewPaymentStatus;
    this.viewRemoveStatus = viewRemoveStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout parameters from the layout
   * file are therefore not resolved against any container, and the caller must add getRoot to a
   * parent itself.
   */
  @NonNull
  public static FragmentInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null with false, so the attach branch of the three-argument inflate never runs and
    // the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and then binds. parent may be null only when attachToParent is false, because the
   * attach step calls a method on it. A null parent with true ends in a NullPointerException after
   * inflation has already happened.
   */
  @NonNull
  public static FragmentInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches separately below. That way the inflater
    // returns the layout's own root rather than the parent, which bind needs for its lookups and
    // its RelativeLayout cast. The parent is still passed so the root gets layout parameters
    // generated for that parent's type.
    View root = inflater.inflate(R.layout.fragment_invoice_detail, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, using the layout parameters set during
      // inflation.
      parent.addView(root);
    }
    // Binding runs after attaching. If a required view is missing, the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because the final step casts it, and it must hold every
   * required id beneath it. Otherwise an exception is thrown and no binding is returned. Found
   * views stay in local variables until the end, so no instance ever exists in a half-bound state.
   */
  @NonNull
  public static FragmentInvoiceDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported below.
    int id;
    // The labeled block is not a loop. Its last statement returns, so the code after it can only
    // be reached by a break. id is assigned before each lookup so that, at the break, it holds
    // exactly the id that failed.
    missingId: {
      id = R.id.frameTransparent;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing has the id. Its generic result type is inferred from the local variable, so a
      // view with this id but of another class fails here with ClassCastException instead of
      // taking the missing-view path.
      FrameLayout frameTransparent = ViewBindings.findChildViewById(rootView, id);
      if (frameTransparent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        // Worked case: if frameTransparent and ivBack exist but ivEdit does not, this break leaves
        // id equal to R.id.ivEdit and no later id is tried. A second missing view such as tvTitle
        // goes unreported until the first one is restored.
        break missingId;
      }

      id = R.id.ivMenu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivPaymentStatus;
      AppCompatImageView ivPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentStatus == null) {
        break missingId;
      }

      id = R.id.ivPublishStatus;
      AppCompatImageView ivPublishStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishStatus == null) {
        break missingId;
      }

      id = R.id.ivRemoveStatus;
      AppCompatImageView ivRemoveStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveStatus == null) {
        break missingId;
      }

      id = R.id.ivSendStatus;
      AppCompatImageView ivSendStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSendStatus == null) {
        break missingId;
      }

      // Looked up as plain View, so any widget class with this id passes; only its presence is
      // checked.
      id = R.id.linePaymentStatus;
      View linePaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (linePaymentStatus == null) {
        break missingId;
      }

      id = R.id.lineRemoveStatus;
      View lineRemoveStatus = ViewBindings.findChildViewById(rootView, id);
      if (lineRemoveStatus == null) {
        break missingId;
      }

      id = R.id.lnAction;
      LinearLayout lnAction = ViewBindings.findChildViewById(rootView, id);
      if (lnAction == null) {
        break missingId;
      }

      id = R.id.lnAmount;
      LinearLayout lnAmount = ViewBindings.findChildViewById(rootView, id);
      if (lnAmount == null) {
        break missingId;
      }

      id = R.id.lnCustomer;
      LinearLayout lnCustomer = ViewBindings.findChildViewById(rootView, id);
      if (lnCustomer == null) {
        break missingId;
      }

      id = R.id.lnDate;
      LinearLayout lnDate = ViewBindings.findChildViewById(rootView, id);
      if (lnDate == null) {
        break missingId;
      }

      id = R.id.lnExtension;
      LinearLayout lnExtension = ViewBindings.findChildViewById(rootView, id);
      if (lnExtension == null) {
        break missingId;
      }

      id = R.id.lnInfo;
      LinearLayout lnInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnInfo == null) {
        break missingId;
      }

      id = R.id.lnMoney;
      LinearLayout lnMoney = ViewBindings.findChildViewById(rootView, id);
      if (lnMoney == null) {
        break missingId;
      }

      id = R.id.lnPercent;
      LinearLayout lnPercent = ViewBindings.findChildViewById(rootView, id);
      if (lnPercent == null) {
        break missingId;
      }

      id = R.id.lnReason;
      LinearLayout lnReason = ViewBindings.findChildViewById(rootView, id);
      if (lnReason == null) {
        break missingId;
      }

      id = R.id.lnRemove;
      LinearLayout lnRemove = ViewBindings.findChildViewById(rootView, id);
      if (lnRemove == null) {
        break missingId;
      }

      id = R.id.lnRemoveInvoiceInfo;
      LinearLayout lnRemoveInvoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnRemoveInvoiceInfo == null) {
        break missingId;
      }

      id = R.id.lnReplaceInvoiceInfo;
      LinearLayout lnReplaceInvoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnReplaceInvoiceInfo == null) {
        break missingId;
      }

      id = R.id.lnSalePrice;
      LinearLayout lnSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (lnSalePrice == null) {
        break missingId;
      }

      id = R.id.lnStockPrice;
      LinearLayout lnStockPrice = ViewBindings.findChildViewById(rootView, id);
      if (lnStockPrice == null) {
        break missingId;
      }

      id = R.id.lnText;
      LinearLayout lnText = ViewBindings.findChildViewById(rootView, id);
      if (lnText == null) {
        break missingId;
      }

      id = R.id.lnTitleHeader;
      LinearLayout lnTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (lnTitleHeader == null) {
        break missingId;
      }

      id = R.id.lnViewHeader;
      LinearLayout lnViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (lnViewHeader == null) {
        break missingId;
      }

      // The view only has to exist with a RecyclerView class. Whether it has an adapter or items
      // is not examined here.
      id = R.id.rcvInventory;
      RecyclerView rcvInventory = ViewBindings.findChildViewById(rootView, id);
      if (rcvInventory == null) {
        break missingId;
      }

      id = R.id.rlTax;
      RelativeLayout rlTax = ViewBindings.findChildViewById(rootView, id);
      if (rlTax == null) {
        break missingId;
      }

      // The lookup descends through nested groups, so views inside this scroll container are still
      // found from the root by their own ids.
      id = R.id.scrollData;
      NestedScrollView scrollData = ViewBindings.findChildViewById(rootView, id);
      if (scrollData == null) {
        break missingId;
      }

      // From here on the TextView lookups pass for subclasses too, because the check is an
      // ordinary cast. A Button or EditText with one of these ids is accepted.
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCompanyHeader;
      TextView tvCompanyHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyHeader == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateRemove;
      TextView tvDateRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRemove == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvExtensionAmount;
      TextView tvExtensionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvExtensionAmount == null) {
        break missingId;
      }

      id = R.id.tvExtensionDate;
      TextView tvExtensionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExtensionDate == null) {
        break missingId;
      }

      id = R.id.tvInventoryTitle;
      TextView tvInventoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryTitle == null) {
        break missingId;
      }

      id = R.id.tvInvoiceNo;
      TextView tvInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNo == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvNoRemove;
      TextView tvNoRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRemove == null) {
        break missingId;
      }

      id = R.id.tvPaymentExpiredDate;
      TextView tvPaymentExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentExpiredDate == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus;
      TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvPublicInvoice;
      TextView tvPublicInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicInvoice == null) {
        break missingId;
      }

      id = R.id.tvPublishStatus;
      TextView tvPublishStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishStatus == null) {
        break missingId;
      }

      id = R.id.tvRemoveAttach;
      TextView tvRemoveAttach = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveAttach == null) {
        break missingId;
      }

      id = R.id.tvRemoveDate;
      TextView tvRemoveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveDate == null) {
        break missingId;
      }

      id = R.id.tvRemoveReason;
      TextView tvRemoveReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveReason == null) {
        break missingId;
      }

      id = R.id.tvRemoveStatus;
      TextView tvRemoveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveStatus == null) {
        break missingId;
      }

      id = R.id.tvReplaceDate;
      TextView tvReplaceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceDate == null) {
        break missingId;
      }

      id = R.id.tvReplaceInvoiceInfo;
      TextView tvReplaceInvoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceInvoiceInfo == null) {
        break missingId;
      }

      id = R.id.tvReplaceNo;
      TextView tvReplaceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceNo == null) {
        break missingId;
      }

      id = R.id.tvReplaceReason;
      TextView tvReplaceReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceReason == null) {
        break missingId;
      }

      id = R.id.tvReplaceSeries;
      TextView tvReplaceSeries = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceSeries == null) {
        break missingId;
      }

      id = R.id.tvSendStatus;
      TextView tvSendStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSendStatus == null) {
        break missingId;
      }

      id = R.id.tvSeries;
      TextView tvSeries = ViewBindings.findChildViewById(rootView, id);
      if (tvSeries == null) {
        break missingId;
      }

      id = R.id.tvSeriesRemove;
      TextView tvSeriesRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesRemove == null) {
        break missingId;
      }

      id = R.id.tvStockTotalAmount;
      TextView tvStockTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvStockTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tvTemplate;
      TextView tvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplate == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleAmount;
      TextView tvTitleAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAmount == null) {
        break missingId;
      }

      id = R.id.tvTitleDate;
      TextView tvTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDate == null) {
        break missingId;
      }

      id = R.id.tvTitlePercent;
      TextView tvTitlePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePercent == null) {
        break missingId;
      }

      id = R.id.tvTitlePrice;
      TextView tvTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrice == null) {
        break missingId;
      }

      id = R.id.tvTitleText;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceHeader;
      TextView tvTotalPriceHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceHeader == null) {
        break missingId;
      }

      id = R.id.viewPaymentStatus;
      View viewPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentStatus == null) {
        break missingId;
      }

      // This is the last required id. Once it is found, control falls through to the constructor
      // call.
      id = R.id.viewRemoveStatus;
      View viewRemoveStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewRemoveStatus == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast to RelativeLayout here, after
      // all children were found, so a root of another class passes every lookup and then fails
      // with ClassCastException instead of the missing-view error.
      return new FragmentInvoiceDetailBinding((RelativeLayout) rootView, frameTransparent, ivBack,
          ivEdit, ivMenu, ivPaymentStatus, ivPublishStatus, ivRemoveStatus, ivSendStatus,
          linePaymentStatus, lineRemoveStatus, lnAction, lnAmount, lnCustomer, lnDate, lnExtension,
          lnInfo, lnMoney, lnPercent, lnReason, lnRemove, lnRemoveInvoiceInfo,
          lnReplaceInvoiceInfo, lnSalePrice, lnStockPrice, lnText, lnTitleHeader, lnViewHeader,
          rcvInventory, rlTax, scrollData, tvAmount, tvCompanyHeader, tvCustomerName, tvDate,
          tvDateRemove, tvDiscount, tvExtensionAmount, tvExtensionDate, tvInventoryTitle,
          tvInvoiceNo, tvMoney, tvNoRemove, tvPaymentExpiredDate, tvPaymentStatus, tvPercent,
          tvPublicInvoice, tvPublishStatus, tvRemoveAttach, tvRemoveDate, tvRemoveReason,
          tvRemoveStatus, tvReplaceDate, tvReplaceInvoiceInfo, tvReplaceNo, tvReplaceReason,
          tvReplaceSeries, tvSendStatus, tvSeries, tvSeriesRemove, tvStockTotalAmount, tvTax,
          tvTemplate, tvText, tvTitle, tvTitleAmount, tvTitleDate, tvTitlePercent, tvTitlePrice,
          tvTitleText, tvTotal, tvTotalAmount, tvTotalPriceHeader, viewPaymentStatus,
          viewRemoveStatus);
    }
    // Runs only after a break. getResourceName returns the full resource name, in
    // package:type/entry form, for the id left by the failed lookup. It reads from rootView's
    // Resources, so the name resolves for every R.id used above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never null-check the binding. The
    // message carries the resource name, so the missing view can be identified from a crash log
    // without mapping a numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
