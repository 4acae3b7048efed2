/*
 * Holds typed, final references to the views of the fragment_detail_receipt_a5 layout, whose top
 * view is a RelativeLayout. A caller either inflates the layout through one of the two inflate
 * overloads, both of which end in bind, or calls bind directly on a view it already inflated. bind
 * resolves each required id in a fixed order. It then either builds the binding with every
 * reference set or throws, naming the first id it could not find. The fields never change after
 * construction, so they describe the view tree as it was when bind ran.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.controller.issuetickets.choosedetails.petroleum.makeinvoicepertroleum.MSNestedScrollView;
import vn.com.cyretro.meticket.customview.CurrencyEditText;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and every instance
 * has passed bind's checks.
 */
public final class FragmentDetailReceiptA5Binding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type is narrowed to RelativeLayout so
     * callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextInputEditText edContentCode;

    @NonNull
    public final TextInputEditText edContentName;

    @NonNull
    public final TextInputEditText edFeeCode;

    @NonNull
    public final TextInputEditText edFeeName;

    /**
     * The only field typed with the project's CurrencyEditText class; bind requires the view with
     * this id to be of that class.
     */
    @NonNull
    public final CurrencyEditText edtTotalAmount;

    @NonNull
    public final LinearLayout frmBottom;

    @NonNull
    public final FrameLayout frmCustomField;

    @NonNull
    public final AppCompatImageView ivAddCustomer;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivDropdown;

    @NonNull
    public final AppCompatImageView ivRemoveCustomer;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llFee;

    @NonNull
    public final LinearLayout lnCustomField;

    @NonNull
    public final LinearLayout lnCustomer;

    @NonNull
    public final LinearLayout lnHasCustomer;

    @NonNull
    public final LinearLayout lnToolbar;

    @NonNull
    public final LinearLayout lnTotalAmount;

    @NonNull
    public final MSNestedScrollView nestedScorllView;

    @NonNull
    public final RelativeLayout rlPaymentMethod;

    /**
     * The same object as rootView: bind casts the root to fill this field instead of looking it up
     * by id.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final TextInputLayout tilContentCode;

    @NonNull
    public final TextInputLayout tilContentName;

    @NonNull
    public final TextInputLayout tilFeeCode;

    @NonNull
    public final TextInputLayout tilFeeName;

    @NonNull
    public final AppCompatTextView tvCustomerName;

    @NonNull
    public final AppCompatTextView tvCustomerTaxCode;

    @NonNull
    public final AppCompatTextView tvPaymentMethod;

    @NonNull
    public final AppCompatTextView tvPreview;

    @NonNull
    public final AppCompatTextView tvPublish;

    @NonNull
    public final AppCompatTextView tvSave;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvTitleMethod;

    @NonNull
    public final AppCompatTextView tvTotalAmount;

    @NonNull
    public final View vLine1;

    private FragmentDetailReceiptA5Binding(@NonNull RelativeLayout rootView,
            @NonNull TextInputEditText edContentCode, @NonNull TextInputEditText edContentName,
            @NonNull TextInputEditText edFeeCode, @NonNull TextInputEditText edFeeName,
            @NonNull CurrencyEditText edtTotalAmount, @NonNull LinearLayout frmBottom,
            @NonNull FrameLayout frmCustomField, @NonNull AppCompatImageView ivAddCustomer,
            @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivDropdown,
            @NonNull AppCompatImageView ivRemoveCustomer, @NonNull LinearLayout llContent,
            @NonNull LinearLayout llFee, @NonNull LinearLayout lnCustomField,
            @NonNull LinearLayout lnCustomer, @NonNull LinearLayout lnHasCustomer,
            @NonNull LinearLayout lnToolbar, @NonNull LinearLayout lnTotalAmount,
            @NonNull MSNestedScrollView nestedScorllView, @NonNull RelativeLayout rlPaymentMethod,
            @NonNull RelativeLayout rlRoot, @NonNull TextInputLayout tilContentCode,
            @NonNull TextInputLayout tilContentName, @NonNull TextInputLayout tilFeeCode,
            @NonNull TextInputLayout tilFeeName, @NonNull AppCompatTextView tvCustomerName,
            @NonNull AppCompatTextView tvCustomerTaxCode,
            @NonNull AppCompatTextView tvPaymentMethod, @NonNull AppCompatTextView tvPreview,
            @NonNull AppCompatTextView tvPublish, @NonNull AppCompatTextView tvSave,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleMethod,
            @NonNull AppCompatTextView tvTotalAmount, @NonNull View vLine1) {
        this.rootView = rootView;
        this.edContentCode = edContentCode;
        this.edContentName = edContentName;
        this.edFeeCode = edFeeCode;
        this.edFeeName = edFeeName;
        this.edtTotalAmount = edtTotalAmount;
        this.frmBottom = frmBottom;
        this.frmCustomField = frmCustomField;
        this.ivAddCustomer = ivAddCustomer;
        this.ivBack = ivBack;
        this.ivDropdown = ivDropdown;
        this.ivRemoveCustomer = ivRemoveCustomer;
        this.llContent = llContent;
        this.llFee = llFee;
        this.lnCustomField = lnCustomField;
        this.lnCustomer = lnCustomer;
        this.lnHasCustomer = lnHasCustomer;
        this.lnToolbar = lnToolbar;
        this.lnTotalAmount = lnTotalAmount;
        this.nestedScorllView = nestedScorllView;
        this.rlPaymentMethod = rlPaymentMethod;
        this.rlRoot = rlRoot;
        this.tilContentCode = tilContentCode;
        this.tilContentName = tilContentName;
        this.tilFeeCode = tilFeeCode;
        this.tilFeeName = tilFeeName;
        this.tvCustomerName = tvCustomerName;
        this.tvCustomerTaxCode = tvCustomerTaxCode;
        this.tvPaymentMethod = tvPaymentMethod;
        this.tvPreview = tvPreview;
        this.tvPublish = tvPublish;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
        this.tvTitleMethod = tvTitleMethod;
        this.tvTotalAmount = tvTotalAmount;
        this.vLine1 = vLine1;
    }

    /**
     * Returns the view handed to bind. After inflate with attachToParent true, this view is
     * already a child of the parent.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout's top view gets no layout params from a parent and is
     * not attached anywhere.
     */
    @NonNull
    public static FragmentDetailReceiptA5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentDetailReceiptA5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater build layout params from it while still
        // returning the layout's own top view. With true, the inflater would return the parent,
        // and bind's cast to RelativeLayout would then apply to the wrong view.
        View root = inflater.inflate(R.layout.fragment_detail_receipt_a5, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation so that bind receives the layout root
            // rather than the parent.
            parent.addView(root);
        }
        // Throws NullPointerException from bind if any required id is absent from the inflated
        // tree.
        return bind(root);
    }

    /**
     * Looks up each view under rootView in declaration order and stops at the first one that is
     * null. The id variable keeps the failing id for the error message after the labeled block.
     */
    @NonNull
    public static FragmentDetailReceiptA5Binding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // The success path returns from inside this block, so the code after it runs only when a
        // break fires. When that happens, id still holds the id of the lookup that failed.
        missingId: {
            id = R.id.edContentCode;
            TextInputEditText edContentCode = ViewBindings.findChildViewById(rootView, id);
            if (edContentCode == null) {
                break missingId;
            }

            id = R.id.edContentName;
            TextInputEditText edContentName = ViewBindings.findChildViewById(rootView, id);
            if (edContentName == null) {
                break missingId;
            }

            id = R.id.edFeeCode;
            TextInputEditText edFeeCode = ViewBindings.findChildViewById(rootView, id);
            if (edFeeCode == null) {
                break missingId;
            }

            id = R.id.edFeeName;
            TextInputEditText edFeeName = ViewBindings.findChildViewById(rootView, id);
            if (edFeeName == null) {
                break missingId;
            }

            id = R.id.edtTotalAmount;
            // Assigning the generic lookup result to a CurrencyEditText local checks the view's
            // class. A view of another class under this id therefore fails with
            // ClassCastException, not the missing-view error.
            CurrencyEditText edtTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (edtTotalAmount == null) {
                break missingId;
            }

            id = R.id.frmBottom;
            LinearLayout frmBottom = ViewBindings.findChildViewById(rootView, id);
            if (frmBottom == null) {
                break missingId;
            }

            id = R.id.frmCustomField;
            FrameLayout frmCustomField = ViewBindings.findChildViewById(rootView, id);
            if (frmCustomField == null) {
                break missingId;
            }

            id = R.id.ivAddCustomer;
            AppCompatImageView ivAddCustomer = ViewBindings.findChildViewById(rootView, id);
            if (ivAddCustomer == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivDropdown;
            AppCompatImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
            if (ivDropdown == null) {
                break missingId;
            }

            id = R.id.ivRemoveCustomer;
            AppCompatImageView ivRemoveCustomer = ViewBindings.findChildViewById(rootView, id);
            if (ivRemoveCustomer == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.llFee;
            LinearLayout llFee = ViewBindings.findChildViewById(rootView, id);
            if (llFee == null) {
                break missingId;
            }

            id = R.id.lnCustomField;
            LinearLayout lnCustomField = ViewBindings.findChildViewById(rootView, id);
            if (lnCustomField == null) {
                break missingId;
            }

            id = R.id.lnCustomer;
            LinearLayout lnCustomer = ViewBindings.findChildViewById(rootView, id);
            if (lnCustomer == null) {
                break missingId;
            }

            id = R.id.lnHasCustomer;
            LinearLayout lnHasCustomer = ViewBindings.findChildViewById(rootView, id);
            if (lnHasCustomer == null) {
                break missingId;
            }

            id = R.id.lnToolbar;
            LinearLayout lnToolbar = ViewBindings.findChildViewById(rootView, id);
            if (lnToolbar == null) {
                break missingId;
            }

            id = R.id.lnTotalAmount;
            LinearLayout lnTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (lnTotalAmount == null) {
                break missingId;
            }

            id = R.id.nestedScorllView;
            // As with the other typed locals, the view found under this id must be an
            // MSNestedScrollView, or the assignment throws ClassCastException.
            MSNestedScrollView nestedScorllView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScorllView == null) {
                break missingId;
            }

            id = R.id.rlPaymentMethod;
            RelativeLayout rlPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (rlPaymentMethod == null) {
                break missingId;
            }

            // The root is cast rather than found by id. A root that is not a RelativeLayout throws
            // ClassCastException here, and that exception carries no resource name.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.tilContentCode;
            TextInputLayout tilContentCode = ViewBindings.findChildViewById(rootView, id);
            if (tilContentCode == null) {
                break missingId;
            }

            id = R.id.tilContentName;
            TextInputLayout tilContentName = ViewBindings.findChildViewById(rootView, id);
            if (tilContentName == null) {
                break missingId;
            }

            id = R.id.tilFeeCode;
            TextInputLayout tilFeeCode = ViewBindings.findChildViewById(rootView, id);
            if (tilFeeCode == null) {
                break missingId;
            }

            id = R.id.tilFeeName;
            TextInputLayout tilFeeName = ViewBindings.findChildViewById(rootView, id);
            if (tilFeeName == null) {
                break missingId;
            }

            id = R.id.tvCustomerName;
            AppCompatTextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerName == null) {
                break missingId;
            }

            id = R.id.tvCustomerTaxCode;
            AppCompatTextView tvCustomerTaxCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerTaxCode == null) {
                break missingId;
            }

            id = R.id.tvPaymentMethod;
            AppCompatTextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentMethod == null) {
                break missingId;
            }

            id = R.id.tvPreview;
            AppCompatTextView tvPreview = ViewBindings.findChildViewById(rootView, id);
            if (tvPreview == null) {
                break missingId;
            }

            id = R.id.tvPublish;
            AppCompatTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
            if (tvPublish == null) {
                break missingId;
            }

            id = R.id.tvSave;
            AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleMethod;
            AppCompatTextView tvTitleMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleMethod == null) {
                break missingId;
            }

            id = R.id.tvTotalAmount;
            AppCompatTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmount == null) {
                break missingId;
            }

            id = R.id.vLine1;
            // Declared as plain View, so any view class with this id satisfies the lookup.
            View vLine1 = ViewBindings.findChildViewById(rootView, id);
            if (vLine1 == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded. The root is cast again for the rootView
            // parameter, so rootView and rlRoot end up as the same object.
            return new FragmentDetailReceiptA5Binding((RelativeLayout) rootView, edContentCode,
                    edContentName, edFeeCode, edFeeName, edtTotalAmount, frmBottom, frmCustomField,
                    ivAddCustomer, ivBack, ivDropdown, ivRemoveCustomer, llContent, llFee,
                    lnCustomField, lnCustomer, lnHasCustomer, lnToolbar, lnTotalAmount,
                    nestedScorllView, rlPaymentMethod, rlRoot, tilContentCode, tilContentName,
                    tilFeeCode, tilFeeName, tvCustomerName, tvCustomerTaxCode, tvPaymentMethod,
                    tvPreview, tvPublish, tvSave, tvTitle, tvTitleMethod, tvTotalAmount, vLine1);
        }
        // Because lookups run in order, only the first absent view is reported. For example, if
        // both tvSave and vLine1 are missing, the message names tvSave. getResourceName returns
        // the "package:type/entry" form, such as "vn.com.cyretro.meticket:id/tvSave".
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown so that a missing view fails at bind time instead of at
        // some later field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
