/*
 * Wraps a LinearLayout help panel holding three nested LinearLayouts and a text view. inflate
 * builds it from the layout resource and hands it to bind. bind looks the children up in order and
 * stores them in public final fields. lnFirstHelp is not a child but the root itself, so it and
 * getRoot return the same object. Any absent child stops the binding with an exception naming that
 * child.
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

public final class LayoutAddInvoiceFirstHelpBinding implements ViewBinding {

    /**
     * The same object as lnFirstHelp, both coming from the view passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout lnAddInventoryHelp;

    @NonNull
    public final LinearLayout lnCustomerHelp;

    @NonNull
    public final LinearLayout lnFirstHelp;

    @NonNull
    public final LinearLayout lnTemplateHelp;

    @NonNull
    public final TextView tvHelpFist;

    @NonNull
    public static LayoutAddInvoiceFirstHelpBinding bind(@NonNull View view) {
        // The first two lookups set missingId directly. Once the root is cast, the remaining IDs
        // go through nextId and are copied into missingId only when a later lookup fails.
        int missingId = R.id.lnAddInventoryHelp;
        LinearLayout lnAddInventoryHelp = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lnAddInventoryHelp);
        if (lnAddInventoryHelp != null) {
            missingId = R.id.lnCustomerHelp;
            LinearLayout lnCustomerHelp = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lnCustomerHelp);
            if (lnCustomerHelp != null) {
                // The root is used as lnFirstHelp without a lookup, so it cannot be missing; a
                // root that is not a LinearLayout throws ClassCastException.
                LinearLayout lnFirstHelp = (LinearLayout) view;
                int nextId = R.id.lnTemplateHelp;
                LinearLayout lnTemplateHelp = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lnTemplateHelp);
                if (lnTemplateHelp != null) {
                    nextId = R.id.tvHelpFist;
                    TextView tvHelpFist = (TextView) ViewBindings.findChildViewById(view, R.id.tvHelpFist);
                    if (tvHelpFist != null) {
                        return new LayoutAddInvoiceFirstHelpBinding(lnFirstHelp, lnAddInventoryHelp, lnCustomerHelp, lnFirstHelp, lnTemplateHelp, tvHelpFist);
                    }
                }
                // Reached only after lnAddInventoryHelp and lnCustomerHelp were found. Trace: if
                // lnTemplateHelp is absent, nextId still holds its ID and becomes missingId. If
                // lnTemplateHelp is present but tvHelpFist is absent, nextId was already moved to
                // tvHelpFist's ID.
                missingId = nextId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static LayoutAddInvoiceFirstHelpBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutAddInvoiceFirstHelpBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only. The view is attached below, so attachToParent
        // true requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.layout_add_invoice_first_help, viewGroup, false);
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
     * Arguments are positional and five share the LinearLayout type, so their order must match
     * this parameter list. The compiler would accept a swap.
     */
    private LayoutAddInvoiceFirstHelpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnAddInventoryHelp, @NonNull LinearLayout lnCustomerHelp, @NonNull LinearLayout lnFirstHelp, @NonNull LinearLayout lnTemplateHelp, @NonNull TextView tvHelpFist) {
        this.rootView = rootView;
        this.lnAddInventoryHelp = lnAddInventoryHelp;
        this.lnCustomerHelp = lnCustomerHelp;
        this.lnFirstHelp = lnFirstHelp;
        this.lnTemplateHelp = lnTemplateHelp;
        this.tvHelpFist = tvHelpFist;
    }
}
