/*
 * Wraps a LinearLayout form section for stock details, made of ten CustomEditText fields and two
 * nested LinearLayouts. The root doubles as lnInvoiceStock. inflate builds the views from the
 * layout resource and passes the root to bind. bind resolves every child by ID in a fixed order
 * and fails with an exception naming the first one absent. The checked views are then handed to
 * the private constructor, and callers read or fill the inputs through the public final fields,
 * with getRoot giving the root for display.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.CustomEditText;

public final class LayoutAddInvoiceStockBinding implements ViewBinding {

    /**
     * The view given to bind, also stored as lnInvoiceStock. getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each of the ten CustomEditText fields below was found under the root during bind, so none is
     * null once the binding exists.
     */
    @NonNull
    public final CustomEditText edAbout;

    @NonNull
    public final CustomEditText edAgency;

    @NonNull
    public final CustomEditText edCommandNo;

    @NonNull
    public final CustomEditText edContractNo;

    @NonNull
    public final CustomEditText edDay;

    @NonNull
    public final CustomEditText edOwner;

    @NonNull
    public final CustomEditText edStockIn;

    @NonNull
    public final CustomEditText edStockOut;

    @NonNull
    public final CustomEditText edTransport;

    @NonNull
    public final CustomEditText edTransporter;

    /**
     * Not a child: the root itself, cast in bind.
     */
    @NonNull
    public final LinearLayout lnInvoiceStock;

    @NonNull
    public final LinearLayout lnStockAbout;

    @NonNull
    public final LinearLayout lnStockAgency;

    @NonNull
    public static LayoutAddInvoiceStockBinding bind(@NonNull View view) {
        // The ten edit-text lookups nest one inside another, each setting missingId just before
        // searching. The first null leaves that ID in missingId and skips to the throw. Trace: if
        // edAbout through edContractNo are found but edDay is absent, missingId is edDay's ID and
        // no later lookup runs.
        int missingId = R.id.edAbout;
        CustomEditText edAbout = (CustomEditText) ViewBindings.findChildViewById(view, R.id.edAbout);
        if (edAbout != null) {
            missingId = R.id.edAgency;
            CustomEditText edAgency = (CustomEditText) ViewBindings.findChildViewById(view, R.id.edAgency);
            if (edAgency != null) {
                missingId = R.id.edCommandNo;
                CustomEditText edCommandNo = (CustomEditText) ViewBindings.findChildViewById(view, R.id.edCommandNo);
                if (edCommandNo != null) {
                    missingId = R.id.edContractNo;
                    CustomEditText edContractNo = (CustomEditText) ViewBindings.findChildViewById(view, R.id.edContractNo);
                    if (edContractNo != null) {
                        missingId = R.id.edDay;
                        CustomEditText edDay = (CustomEditText) ViewBindings.findChildViewById(view, R.id.edDay);
                        if (edDay != null) {
                            missingId = R.id.edOwner;
                            CustomEditText edOwner = (CustomEditText) ViewBindings.findChildViewById(view, R.id.edOwner);
                            if (edOwner != null) {
                                missingId = R.id.edStockIn;
                                CustomEditText edStockIn = (CustomEditText) ViewBindings.findChildViewById(view, R.id.edStockIn);
                                if (edStockIn != null) {
                                    missingId = R.id.edStockOut;
                                    CustomEditText edStockOut = (CustomEditText) ViewBindings.findChildViewById(view, R.id.edStockOut);
                                    if (edStockOut != null) {
                                        missingId = R.id.edTransport;
                                        CustomEditText edTransport = (CustomEditText) ViewBindings.findChildViewById(view, R.id.edTransport);
                                        if (edTransport != null) {
                                            missingId = R.id.edTransporter;
                                            CustomEditText edTransporter = (CustomEditText) ViewBindings.findChildViewById(view, R.id.edTransporter);
                                            if (edTransporter != null) {
                                                // Reached only after all ten edit texts were found.
                                                // The root is cast, not searched for, so it cannot
                                                // be missing; a root that is not a LinearLayout
                                                // throws ClassCastException.
                                                LinearLayout lnInvoiceStock = (LinearLayout) view;
                                                // From here on, IDs go into nextId, and missingId is
                                                // only updated after the nested checks fall through.
                                                int nextId = R.id.lnStockAbout;
                                                LinearLayout lnStockAbout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lnStockAbout);
                                                if (lnStockAbout != null) {
                                                    nextId = R.id.lnStockAgency;
                                                    LinearLayout lnStockAgency = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lnStockAgency);
                                                    if (lnStockAgency != null) {
                                                        return new LayoutAddInvoiceStockBinding(lnInvoiceStock, edAbout, edAgency, edCommandNo, edContractNo, edDay, edOwner, edStockIn, edStockOut, edTransport, edTransporter, lnInvoiceStock, lnStockAbout, lnStockAgency);
                                                    }
                                                }
                                                // Runs only when the ten edit texts were found but a
                                                // later lookup failed. Trace: lnStockAbout absent
                                                // leaves nextId at its ID. lnStockAbout present but
                                                // lnStockAgency absent leaves nextId at
                                                // lnStockAgency's ID.
                                                missingId = nextId;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the resource name of missingId. Failures among the edit texts
        // skip the nextId copy and keep the ID set at their own step.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static LayoutAddInvoiceStockBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutAddInvoiceStockBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used for layout params only. The root is added to it below, which requires
        // a non-null viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.layout_add_invoice_stock, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Arguments are positional: ten share the CustomEditText type and three the LinearLayout type.
     * The call in bind must list them in this exact order, or fields get the wrong views without
     * any compile error.
     */
    private LayoutAddInvoiceStockBinding(@NonNull LinearLayout rootView, @NonNull CustomEditText edAbout, @NonNull CustomEditText edAgency, @NonNull CustomEditText edCommandNo, @NonNull CustomEditText edContractNo, @NonNull CustomEditText edDay, @NonNull CustomEditText edOwner, @NonNull CustomEditText edStockIn, @NonNull CustomEditText edStockOut, @NonNull CustomEditText edTransport, @NonNull CustomEditText edTransporter, @NonNull LinearLayout lnInvoiceStock, @NonNull LinearLayout lnStockAbout, @NonNull LinearLayout lnStockAgency) {
        this.rootView = rootView;
        this.edAbout = edAbout;
        this.edAgency = edAgency;
        this.edCommandNo = edCommandNo;
        this.edContractNo = edContractNo;
        this.edDay = edDay;
        this.edOwner = edOwner;
        this.edStockIn = edStockIn;
        this.edStockOut = edStockOut;
        this.edTransport = edTransport;
        this.edTransporter = edTransporter;
        this.lnInvoiceStock = lnInvoiceStock;
        this.lnStockAbout = lnStockAbout;
        this.lnStockAgency = lnStockAgency;
    }
}
