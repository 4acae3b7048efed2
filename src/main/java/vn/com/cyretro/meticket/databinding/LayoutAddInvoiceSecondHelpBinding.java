/*
 * Wraps a LinearLayout help panel with two nested LinearLayouts and a text view. The root itself
 * doubles as lnSecondHelp. inflate builds the tree from the layout resource and passes it to bind.
 * bind resolves each child by ID in order, throwing on the first one missing, and keeps the
 * results in public final fields. getRoot returns the same root.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class LayoutAddInvoiceSecondHelpBinding implements ViewBinding {

    /**
     * Holds the same object as lnSecondHelp.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout lnClickToEdit;

    @NonNull
    public final LinearLayout lnSecondHelp;

    @NonNull
    public final LinearLayout lnSwipeLeft;

    @NonNull
    public final TextView tvHelpSecond;

    @NonNull
    public static LayoutAddInvoiceSecondHelpBinding bind(@NonNull View view) {
        // missingId covers only lnClickToEdit. Later IDs travel in nextId and are copied over just
        // before the throw.
        int missingId = R.id.lnClickToEdit;
        LinearLayout lnClickToEdit = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lnClickToEdit);
        if (lnClickToEdit != null) {
            // The root is taken as lnSecondHelp without a lookup, so it is never reported missing.
            // A root of another type fails with ClassCastException.
            LinearLayout lnSecondHelp = (LinearLayout) view;
            int nextId = R.id.lnSwipeLeft;
            LinearLayout lnSwipeLeft = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lnSwipeLeft);
            if (lnSwipeLeft != null) {
                nextId = R.id.tvHelpSecond;
                TextView tvHelpSecond = (TextView) ViewBindings.findChildViewById(view, R.id.tvHelpSecond);
                if (tvHelpSecond != null) {
                    return new LayoutAddInvoiceSecondHelpBinding(lnSecondHelp, lnClickToEdit, lnSecondHelp, lnSwipeLeft, tvHelpSecond);
                }
            }
            // Runs only after lnClickToEdit was found. Trace: lnSwipeLeft absent gives its ID;
            // lnSwipeLeft present but tvHelpSecond absent gives tvHelpSecond's ID, since nextId
            // moved before that lookup.
            missingId = nextId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static LayoutAddInvoiceSecondHelpBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutAddInvoiceSecondHelpBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent lends layout params only. Attaching happens below, so attachToParent true
        // needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.layout_add_invoice_second_help, viewGroup, false);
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
     * Three arguments share the LinearLayout type and are matched by position, so their order must
     * follow this parameter list.
     */
    private LayoutAddInvoiceSecondHelpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnClickToEdit, @NonNull LinearLayout lnSecondHelp, @NonNull LinearLayout lnSwipeLeft, @NonNull TextView tvHelpSecond) {
        this.rootView = rootView;
        this.lnClickToEdit = lnClickToEdit;
        this.lnSecondHelp = lnSecondHelp;
        this.lnSwipeLeft = lnSwipeLeft;
        this.tvHelpSecond = tvHelpSecond;
    }
}
