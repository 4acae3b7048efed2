/*
 * Wraps a row layout whose root is a RelativeLayout holding an image view and a text view. Either
 * inflate method builds the view tree from the layout resource and passes it to bind. bind finds
 * both children by ID and stores them, with the root, in final fields. Callers then read the
 * public fields directly, and getRoot returns that same root.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class ItemUsedTemplateFilterBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivInvoiceRoot;

    @NonNull
    public final RelativeLayout rlInvoiceRoot;

    @NonNull
    public final TextView tvTemplate;

    @NonNull
    public static ItemUsedTemplateFilterBinding bind(@NonNull View view) {
        // missingId holds the ID currently being looked for, so the exception names the first
        // child not found. Trace: if ivInvoiceRoot is found but tvTemplate is absent, the later
        // assignment swaps in tvTemplate's ID before the throw.
        int missingId = R.id.ivInvoiceRoot;
        AppCompatImageView ivInvoiceRoot = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivInvoiceRoot);
        if (ivInvoiceRoot != null) {
            // The root is cast rather than looked up, so it can never be reported as missing. A
            // root of another type throws ClassCastException here.
            RelativeLayout rlInvoiceRoot = (RelativeLayout) view;
            int nextId = R.id.tvTemplate;
            TextView tvTemplate = (TextView) ViewBindings.findChildViewById(view, R.id.tvTemplate);
            if (tvTemplate != null) {
                return new ItemUsedTemplateFilterBinding(rlInvoiceRoot, ivInvoiceRoot, rlInvoiceRoot, tvTemplate);
            }
            missingId = nextId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ItemUsedTemplateFilterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemUsedTemplateFilterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent lets its layout params apply to the root, while false keeps the root
        // unattached. The root is added by hand below, so attachToParent true needs a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_used_template_filter, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so every instance comes from bind with all views already found.
     */
    private ItemUsedTemplateFilterBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivInvoiceRoot, @NonNull RelativeLayout rlInvoiceRoot, @NonNull TextView tvTemplate) {
        this.rootView = rootView;
        this.ivInvoiceRoot = ivInvoiceRoot;
        this.rlInvoiceRoot = rlInvoiceRoot;
        this.tvTemplate = tvTemplate;
    }
}
