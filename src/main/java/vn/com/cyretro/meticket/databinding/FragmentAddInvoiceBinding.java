/*
 * Holds typed references to the views of the fragment_add_invoice layout, so callers can reach
 * them without repeated findViewById lookups. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or pass an already inflated root to bind directly.
 * bind looks up each required child by its R.id in a fixed order. It stops at the first one that
 * is absent and throws with that view's resource name; otherwise it passes all found views to the
 * private constructor. Once built, an instance does not change: every field is final and set
 * exactly once.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.CustomEditText;
import vn.com.cyretro.meticket.customview.CustomEditTextV2;

/**
 * All public fields point into the one view tree under rootView. An instance can only come from
 * bind, because the constructor is private, and bind calls it only after checking that none of the
 * looked-up views is null.
 */
public final class FragmentAddInvoiceBinding implements ViewBinding {
    /**
     * Top of the bound tree and the value returned by getRoot. bind gets it by casting the view it
     * was given, so the layout's root must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnSave;

    @NonNull
    public final TextView btnSaveAndPublish;

    /**
     * Unlike the other ed fields, this one is a CustomEditTextV2, so callers work with that
     * class's API here rather than CustomEditText's.
     */
    @NonNull
    public final CustomEditTextV2 edPayExpired;

    @NonNull
    public final CustomEditText edPayType;

    @NonNull
    public final CustomEditText edReason;

    @NonNull
    public final CustomEditText edUpdateType;

    @NonNull
    public final FrameLayout frameTransparent;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivDone;

    @NonNull
    public final AppCompatImageView ivRemove;

    /**
     * Typed as plain View, so only the View API is available without a cast; the same holds for
     * linePaymentStatus and lineReason.
     */
    @NonNull
    public final View linePayment;

    @NonNull
    public final View linePaymentStatus;

    @NonNull
    public final View lineReason;

    @NonNull
    public final LinearLayout lnAddInventory;

    @NonNull
    public final LinearLayout lnAddInventoryV2;

    @NonNull
    public final LinearLayout lnExtension;

    @NonNull
    public final LinearLayout lnInventoryDetail;

    @NonNull
    public final LinearLayout lnInvoiceSale;

    @NonNull
    public final LinearLayout lnNoDataTaxCode;

    @NonNull
    public final LinearLayout lnReplaceInvoiceInfo;

    @NonNull
    public final LinearLayout lnSalePrice;

    @NonNull
    public final LinearLayout lnStockPrice;

    @NonNull
    public final LinearLayout lnTaxCode;

    @NonNull
    public final LinearLayout lnUpdateInvoiceInfo;

    @NonNull
    public final RecyclerView rcvInventoryDetail;

    @NonNull
    public final LinearLayout rlPaymentStatus;

    @NonNull
    public final RelativeLayout rlTax;

    @NonNull
    public final SwitchCompat swPayment;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCustomerName;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvReplaceDate;

    @NonNull
    public final TextView tvReplaceInvoiceInfo;

    @NonNull
    public final TextView tvReplaceNo;

    @NonNull
    public final TextView tvReplaceSeries;

    @NonNull
    public final TextView tvSeries;

    @NonNull
    public final TextView tvStockTotalAmount;

    @NonNull
    public final TextView tvTax;

    @NonNull
    public final TextView tvTaxCode;

    @NonNull
    public final CustomEditText tvTemplateNoSeries;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalAmount;

    @NonNull
    public final TextView tvUpdateInvoiceInfo;

    /**
     * Only stores the references it receives and checks nothing. The non-null guarantee comes from
     * bind, which calls this only after every lookup has succeeded and passes the arguments in the
     * same order as these parameters.
     */
    private FragmentAddInvoiceBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSave,
            @NonNull TextView btnSaveAndPublish, @NonNull CustomEditTextV2 edPayExpired,
            @NonNull CustomEditText edPayType, @NonNull CustomEditText edReason, @NonNull CustomEditText edUpdateType,
            @NonNull FrameLayout frameTransparent, @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivDone, @NonNull AppCompatImageView ivRemove, @NonNull View linePayment,
            @NonNull View linePaymentStatus, @NonNull View lineReason, @NonNull LinearLayout lnAddInventory,
            @NonNull LinearLayout lnAddInventoryV2, @NonNull LinearLayout lnExtension,
            @NonNull LinearLayout lnInventoryDetail, @NonNull LinearLayout lnInvoiceSale,
            @NonNull LinearLayout lnNoDataTaxCode, @NonNull LinearLayout lnReplaceInvoiceInfo,
            @NonNull LinearLayout lnSalePrice, @NonNull LinearLayout lnStockPrice, @NonNull LinearLayout lnTaxCode,
            @NonNull LinearLayout lnUpdateInvoiceInfo, @NonNull RecyclerView rcvInventoryDetail,
            @NonNull LinearLayout rlPaymentStatus, @NonNull RelativeLayout rlTax, @NonNull SwitchCompat swPayment,
            @NonNull TextView tvAmount, @NonNull TextView tvCustomerName, @NonNull TextView tvDate,
            @NonNull TextView tvDiscount, @NonNull TextView tvNo, @NonNull TextView tvReplaceDate,
            @NonNull TextView tvReplaceInvoiceInfo, @NonNull TextView tvReplaceNo, @NonNull TextView tvReplaceSeries,
            @NonNull TextView tvSeries, @NonNull TextView tvStockTotalAmount, @NonNull TextView tvTax,
            @NonNull TextView tvTaxCode, @NonNull CustomEditText tvTemplateNoSeries, @NonNull TextView tvTitle,
            @NonNull TextView tvTotalAmount, @NonNull TextView tvUpdateInvoiceInfo) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.btnSaveAndPublish = btnSaveAndPublish;
        this.edPayExpired = edPayExpired;
        this.edPayType = edPayType;
        this.edReason = edReason;
        this.edUpdateType = edUpdateType;
        this.frameTransparent = frameTransparent;
        this.ivBack = ivBack;
        this.ivDone = ivDone;
        this.ivRemove = ivRemove;
        this.linePayment = linePayment;
        this.linePaymentStatus = linePaymentStatus;
        this.lineReason = lineReason;
        this.lnAddInventory = lnAddInventory;
        this.lnAddInventoryV2 = lnAddInventoryV2;
        this.lnExtension = lnExtension;
        this.lnInventoryDetail = lnInventoryDetail;
        this.lnInvoiceSale = lnInvoiceSale;
        this.lnNoDataTaxCode = lnNoDataTaxCode;
        this.lnReplaceInvoiceInfo = lnReplaceInvoiceInfo;
        this.lnSalePrice = lnSalePrice;
        this.lnStockPrice = lnStockPrice;
        this.lnTaxCode = lnTaxCode;
        this.lnUpdateInvoiceInfo = lnUpdateInvoiceInfo;
        this.rcvInventoryDetail = rcvInventoryDetail;
        this.rlPaymentStatus = rlPaymentStatus;
        this.rlTax = rlTax;
        this.swPayment = swPayment;
        this.tvAmount = tvAmount;
        this.tvCustomerName = tvCustomerName;
        this.tvDate = tvDate;
        this.tvDiscount = tvDiscount;
        this.tvNo = tvNo;
        this.tvReplaceDate = tvReplaceDate;
        this.tvReplaceInvoiceInfo = tvReplaceInvoiceInfo;
        this.tvReplaceNo = tvReplaceNo;
        this.tvReplaceSeries = tvReplaceSeries;
        this.tvSeries = tvSeries;
        this.tvStockTotalAmount = tvStockTotalAmount;
        this.tvTax = tvTax;
        this.tvTaxCode = tvTaxCode;
        this.tvTemplateNoSeries = tvTemplateNoSeries;
        this.tvTitle = tvTitle;
        this.tvTotalAmount = tvTotalAmount;
        this.tvUpdateInvoiceInfo = tvUpdateInvoiceInfo;
    }

    /**
     * Returns the stored root without any lookup. When the binding came from the single-argument
     * inflate, this view has no parent until the caller attaches it somewhere.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attaching. With no parent, layout_ attributes
     * on the layout's root are dropped, because the inflater has no container to build
     * LayoutParams from; the caller decides where the returned root goes.
     */
    @NonNull
    public static FragmentAddInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null. The code calls parent.addView with no
     * check, so a null parent together with true ends in a NullPointerException.
     */
    @NonNull
    public static FragmentAddInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here makes inflate return the layout's own root rather than parent, while
        // the parent is still used to generate the root's layout parameters. bind needs that root,
        // because it casts it to RelativeLayout and searches beneath it.
        View root = inflater.inflate(R.layout.fragment_add_invoice, parent, false);
        // Attaching by hand after inflation gives the same result as asking the inflater to
        // attach, while keeping root pointing at the inflated view instead of the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any failure in bind surfaces here too, so both inflate variants throw the same
        // NullPointerException when a required view is absent.
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout whose subtree holds every id looked up below; otherwise
     * this throws. Lookups use ViewBindings.findChildViewById, which returns null instead of
     * throwing when no view under rootView has the id.
     */
    @NonNull
    public static FragmentAddInvoiceBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed. The message at the end is built from it.
        int id;
        // A labeled block replaces a chain of nested ifs. Any null lookup breaks out to the throw
        // below, and only the path where all lookups succeed reaches the return inside the block.
        // The label shares its name with the String declared after the block, which Java allows
        // because labels and variables live in separate namespaces.
        missingId: {
            // Setting id before each search is what lets the error name the right view. If a
            // lookup ran before id was updated, the message would name the previous view instead.
            id = R.id.btnSave;
            TextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.btnSaveAndPublish;
            TextView btnSaveAndPublish = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveAndPublish == null) {
                break missingId;
            }

            // Worked case: if btnSave and btnSaveAndPublish are found but this lookup returns
            // null, id is left at R.id.edPayExpired. The remaining lookups are skipped, and the
            // exception names edPayExpired.
            id = R.id.edPayExpired;
            CustomEditTextV2 edPayExpired = ViewBindings.findChildViewById(rootView, id);
            if (edPayExpired == null) {
                break missingId;
            }

            id = R.id.edPayType;
            CustomEditText edPayType = ViewBindings.findChildViewById(rootView, id);
            if (edPayType == null) {
                break missingId;
            }

            id = R.id.edReason;
            CustomEditText edReason = ViewBindings.findChildViewById(rootView, id);
            if (edReason == null) {
                break missingId;
            }

            id = R.id.edUpdateType;
            CustomEditText edUpdateType = ViewBindings.findChildViewById(rootView, id);
            if (edUpdateType == null) {
                break missingId;
            }

            id = R.id.frameTransparent;
            FrameLayout frameTransparent = ViewBindings.findChildViewById(rootView, id);
            if (frameTransparent == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivDone;
            AppCompatImageView ivDone = ViewBindings.findChildViewById(rootView, id);
            if (ivDone == null) {
                break missingId;
            }

            id = R.id.ivRemove;
            AppCompatImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
            if (ivRemove == null) {
                break missingId;
            }

            // The three line views are fetched as plain View, so these lookups accept whatever
            // view class the layout uses for these ids.
            id = R.id.linePayment;
            View linePayment = ViewBindings.findChildViewById(rootView, id);
            if (linePayment == null) {
                break missingId;
            }

            id = R.id.linePaymentStatus;
            View linePaymentStatus = ViewBindings.findChildViewById(rootView, id);
            if (linePaymentStatus == null) {
                break missingId;
            }

            id = R.id.lineReason;
            View lineReason = ViewBindings.findChildViewById(rootView, id);
            if (lineReason == null) {
                break missingId;
            }

            id = R.id.lnAddInventory;
            LinearLayout lnAddInventory = ViewBindings.findChildViewById(rootView, id);
            if (lnAddInventory == null) {
                break missingId;
            }

            id = R.id.lnAddInventoryV2;
            LinearLayout lnAddInventoryV2 = ViewBindings.findChildViewById(rootView, id);
            if (lnAddInventoryV2 == null) {
                break missingId;
            }

            id = R.id.lnExtension;
            LinearLayout lnExtension = ViewBindings.findChildViewById(rootView, id);
            if (lnExtension == null) {
                break missingId;
            }

            id = R.id.lnInventoryDetail;
            LinearLayout lnInventoryDetail = ViewBindings.findChildViewById(rootView, id);
            if (lnInventoryDetail == null) {
                break missingId;
            }

            id = R.id.lnInvoiceSale;
            LinearLayout lnInvoiceSale = ViewBindings.findChildViewById(rootView, id);
            if (lnInvoiceSale == null) {
                break missingId;
            }

            id = R.id.lnNoDataTaxCode;
            LinearLayout lnNoDataTaxCode = ViewBindings.findChildViewById(rootView, id);
            if (lnNoDataTaxCode == null) {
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

            id = R.id.lnTaxCode;
            LinearLayout lnTaxCode = ViewBindings.findChildViewById(rootView, id);
            if (lnTaxCode == null) {
                break missingId;
            }

            id = R.id.lnUpdateInvoiceInfo;
            LinearLayout lnUpdateInvoiceInfo = ViewBindings.findChildViewById(rootView, id);
            if (lnUpdateInvoiceInfo == null) {
                break missingId;
            }

            // Only the reference is taken; nothing in this method configures the list.
            id = R.id.rcvInventoryDetail;
            RecyclerView rcvInventoryDetail = ViewBindings.findChildViewById(rootView, id);
            if (rcvInventoryDetail == null) {
                break missingId;
            }

            // The generic result of findChildViewById is cast to the declared type at this
            // assignment. A view of another class under this id therefore fails here with
            // ClassCastException rather than reaching the null check; the same applies to every
            // lookup in this method.
            id = R.id.rlPaymentStatus;
            LinearLayout rlPaymentStatus = ViewBindings.findChildViewById(rootView, id);
            if (rlPaymentStatus == null) {
                break missingId;
            }

            id = R.id.rlTax;
            RelativeLayout rlTax = ViewBindings.findChildViewById(rootView, id);
            if (rlTax == null) {
                break missingId;
            }

            // A SwitchCompat from appcompat, so its checked state and change listener come from
            // the CompoundButton API.
            id = R.id.swPayment;
            SwitchCompat swPayment = ViewBindings.findChildViewById(rootView, id);
            if (swPayment == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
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

            id = R.id.tvDiscount;
            TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tvNo;
            TextView tvNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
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

            id = R.id.tvReplaceSeries;
            TextView tvReplaceSeries = ViewBindings.findChildViewById(rootView, id);
            if (tvReplaceSeries == null) {
                break missingId;
            }

            id = R.id.tvSeries;
            TextView tvSeries = ViewBindings.findChildViewById(rootView, id);
            if (tvSeries == null) {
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

            id = R.id.tvTaxCode;
            TextView tvTaxCode = ViewBindings.findChildViewById(rootView, id);
            if (tvTaxCode == null) {
                break missingId;
            }

            // Fetched as CustomEditText, like edPayType, edReason and edUpdateType, so the view
            // under this id must be of that class for the cast to pass.
            id = R.id.tvTemplateNoSeries;
            CustomEditText tvTemplateNoSeries = ViewBindings.findChildViewById(rootView, id);
            if (tvTemplateNoSeries == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTotalAmount;
            TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmount == null) {
                break missingId;
            }

            // Last lookup. The order of these checks decides which id is reported when several
            // views are absent, since only the first failure is kept.
            id = R.id.tvUpdateInvoiceInfo;
            TextView tvUpdateInvoiceInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateInvoiceInfo == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view. Nothing earlier checks the
            // class of rootView, so a root of another class throws ClassCastException here, after
            // all lookups have passed.
            return new FragmentAddInvoiceBinding((RelativeLayout) rootView, btnSave, btnSaveAndPublish, edPayExpired,
                    edPayType, edReason, edUpdateType, frameTransparent, ivBack, ivDone, ivRemove, linePayment,
                    linePaymentStatus, lineReason, lnAddInventory, lnAddInventoryV2, lnExtension, lnInventoryDetail,
                    lnInvoiceSale, lnNoDataTaxCode, lnReplaceInvoiceInfo, lnSalePrice, lnStockPrice, lnTaxCode,
                    lnUpdateInvoiceInfo, rcvInventoryDetail, rlPaymentStatus, rlTax, swPayment, tvAmount,
                    tvCustomerName, tvDate, tvDiscount, tvNo, tvReplaceDate, tvReplaceInvoiceInfo, tvReplaceNo,
                    tvReplaceSeries, tvSeries, tvStockTotalAmount, tvTax, tvTaxCode, tvTemplateNoSeries, tvTitle,
                    tvTotalAmount, tvUpdateInvoiceInfo);
        }
        // Turns the numeric id into its full resource name in the form package:type/entry; for
        // example, vn.com.cyretro.meticket:id/tvTitle when tvTitle is the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        // A plain NullPointerException is thrown rather than a dedicated type, so callers that
        // want to handle this failure must catch that class. With the example above, the message
        // reads Missing required view with ID: vn.com.cyretro.meticket:id/tvTitle.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
