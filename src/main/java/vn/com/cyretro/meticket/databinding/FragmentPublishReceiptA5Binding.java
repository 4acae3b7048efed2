/*
 * Holds typed references to the views in the fragment_publish_receipt_a5 layout so that callers
 * reach them without repeated lookups. Either inflate overload builds the layout and passes its
 * root to bind. bind looks up each of the twenty-nine child ids in a fixed order and throws at the
 * first one that is absent. Only after every lookup succeeds does the private constructor store
 * the views. The object keeps no other state, and getRoot returns the same root that bind
 * received.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.suke.widget.SwitchButton;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.CustomEditText;

/**
 * Every public field is final and set once by the private constructor. An instance can only come
 * from bind or inflate, which return only after every view has been found.
 */
public final class FragmentPublishReceiptA5Binding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot. Its static type is FrameLayout because bind casts
     * the root it receives to that class.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public field takes its name from a layout id and has the matching type. If a view
     * exists under the id but has a different class, bind fails with a ClassCastException instead
     * of returning a binding.
     */
    @NonNull
    public final EditText edEmailSingle;

    @NonNull
    public final TextInputEditText edReceiver;

    @NonNull
    public final AppCompatImageView ivPerson;

    @NonNull
    public final LinearLayout lnAction;

    @NonNull
    public final LinearLayout lnDate;

    @NonNull
    public final LinearLayout lnEmailSingle;

    @NonNull
    public final LinearLayout lnInvoiceSingle;

    @NonNull
    public final LinearLayout lnMultipleInvoice;

    @NonNull
    public final LinearLayout lnUpdateDate;

    @NonNull
    public final RecyclerView rcvEmailSingle;

    @NonNull
    public final RecyclerView rvSendTicket;

    /**
     * SwitchButton comes from the com.suke.widget library, so the layout must declare that class
     * under this id for the lookup in bind to succeed.
     */
    @NonNull
    public final SwitchButton swPublish;

    @NonNull
    public final SwitchButton swPublishSingle;

    @NonNull
    public final TextInputLayout tilReceiver;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCancelSingle;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvDone;

    @NonNull
    public final TextView tvEmailSingle;

    /**
     * Typed as CustomEditText from the app's customview package rather than TextView, because bind
     * assigns the lookup result to that type.
     */
    @NonNull
    public final CustomEditText tvReceiver;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvTicketDate;

    @NonNull
    public final TextView tvTicketNo;

    @NonNull
    public final TextView tvTicketPrice;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleSingle;

    @NonNull
    public final TextView tvTitleTicket;

    @NonNull
    public final TextView tvTriangle;

    /**
     * Typed as plain View, so a view of any class under this id satisfies its lookup in bind.
     */
    @NonNull
    public final View viewSpace;

    /**
     * Private, so bind is the only route to an instance. It stores the references without checking
     * them and relies on bind having already rejected nulls.
     */
    private FragmentPublishReceiptA5Binding(
        @NonNull FrameLayout rootView,
        @NonNull EditText edEmailSingle,
        @NonNull TextInputEditText edReceiver,
        @NonNull AppCompatImageView ivPerson,
        @NonNull LinearLayout lnAction,
        @NonNull LinearLayout lnDate,
        @NonNull LinearLayout lnEmailSingle,
        @NonNull LinearLayout lnInvoiceSingle,
        @NonNull LinearLayout lnMultipleInvoice,
        @NonNull LinearLayout lnUpdateDate,
        @NonNull RecyclerView rcvEmailSingle,
        @NonNull RecyclerView rvSendTicket,
        @NonNull SwitchButton swPublish,
        @NonNull SwitchButton swPublishSingle,
        @NonNull TextInputLayout tilReceiver,
        @NonNull TextView tvCancel,
        @NonNull TextView tvCancelSingle,
        @NonNull TextView tvCount,
        @NonNull TextView tvDone,
        @NonNull TextView tvEmailSingle,
        @NonNull CustomEditText tvReceiver,
        @NonNull TextView tvSend,
        @NonNull TextView tvTicketDate,
        @NonNull TextView tvTicketNo,
        @NonNull TextView tvTicketPrice,
        @NonNull TextView tvTitle,
        @NonNull TextView tvTitleSingle,
        @NonNull TextView tvTitleTicket,
        @NonNull TextView tvTriangle,
        @NonNull View viewSpace
    ) {
        this.rootView = rootView;
        this.edEmailSingle = edEmailSingle;
        this.edReceiver = edReceiver;
        this.ivPerson = ivPerson;
        this.lnAction = lnAction;
        this.lnDate = lnDate;
        this.lnEmailSingle = lnEmailSingle;
        this.lnInvoiceSingle = lnInvoiceSingle;
        this.lnMultipleInvoice = lnMultipleInvoice;
        this.lnUpdateDate = lnUpdateDate;
        this.rcvEmailSingle = rcvEmailSingle;
        this.rvSendTicket = rvSendTicket;
        this.swPublish = swPublish;
        this.swPublishSingle = swPublishSingle;
        this.tilReceiver = tilReceiver;
        this.tvCancel = tvCancel;
        this.tvCancelSingle = tvCancelSingle;
        this.tvCount = tvCount;
        this.tvDone = tvDone;
        this.tvEmailSingle = tvEmailSingle;
        this.tvReceiver = tvReceiver;
        this.tvSend = tvSend;
        this.tvTicketDate = tvTicketDate;
        this.tvTicketNo = tvTicketNo;
        this.tvTicketPrice = tvTicketPrice;
        this.tvTitle = tvTitle;
        this.tvTitleSingle = tvTitleSingle;
        this.tvTitleTicket = tvTitleTicket;
        this.tvTriangle = tvTriangle;
        this.viewSpace = viewSpace;
    }

    /**
     * Returns the exact root view passed to bind, narrowed to FrameLayout, as the ViewBinding
     * interface requires.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The root therefore gets no layout params from a
     * parent, and the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static FragmentPublishReceiptA5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPublishReceiptA5Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps LayoutInflater returning the layout's own root rather than the
        // parent, which bind needs for its FrameLayout cast. When the parent is non-null it still
        // supplies the layout params.
        View root = inflater.inflate(R.layout.fragment_publish_receipt_a5, parent, false);
        // Attaching is done by hand after inflation. When attachToParent is true the parent must
        // be non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so the lookups operate on the same root whether or
        // not it was added to the parent.
        return bind(root);
    }

    /**
     * Accepts an already inflated root, which must be a FrameLayout containing every required id.
     * Otherwise it throws rather than returning a partial binding.
     */
    @NonNull
    public static FragmentPublishReceiptA5Binding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, which is reported below.
        int id;
        // Each successful lookup falls through to the next. A null result breaks out of the
        // labeled block with id still holding the failing id, which skips the return.
        missingId: {
            id = R.id.edEmailSingle;
            // findChildViewById searches below rootView for the id and returns null when it is
            // absent. The null check is what turns a missing view into a reported error.
            EditText edEmailSingle = ViewBindings.findChildViewById(rootView, id);
            if (edEmailSingle == null) {
                break missingId;
            }

            id = R.id.edReceiver;
            TextInputEditText edReceiver = ViewBindings.findChildViewById(rootView, id);
            if (edReceiver == null) {
                break missingId;
            }

            id = R.id.ivPerson;
            AppCompatImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
            if (ivPerson == null) {
                break missingId;
            }

            id = R.id.lnAction;
            LinearLayout lnAction = ViewBindings.findChildViewById(rootView, id);
            if (lnAction == null) {
                break missingId;
            }

            id = R.id.lnDate;
            LinearLayout lnDate = ViewBindings.findChildViewById(rootView, id);
            if (lnDate == null) {
                break missingId;
            }

            id = R.id.lnEmailSingle;
            LinearLayout lnEmailSingle = ViewBindings.findChildViewById(rootView, id);
            if (lnEmailSingle == null) {
                break missingId;
            }

            id = R.id.lnInvoiceSingle;
            LinearLayout lnInvoiceSingle = ViewBindings.findChildViewById(rootView, id);
            if (lnInvoiceSingle == null) {
                break missingId;
            }

            id = R.id.lnMultipleInvoice;
            LinearLayout lnMultipleInvoice = ViewBindings.findChildViewById(rootView, id);
            if (lnMultipleInvoice == null) {
                break missingId;
            }

            id = R.id.lnUpdateDate;
            LinearLayout lnUpdateDate = ViewBindings.findChildViewById(rootView, id);
            if (lnUpdateDate == null) {
                break missingId;
            }

            id = R.id.rcvEmailSingle;
            RecyclerView rcvEmailSingle = ViewBindings.findChildViewById(rootView, id);
            if (rcvEmailSingle == null) {
                break missingId;
            }

            id = R.id.rvSendTicket;
            RecyclerView rvSendTicket = ViewBindings.findChildViewById(rootView, id);
            if (rvSendTicket == null) {
                break missingId;
            }

            id = R.id.swPublish;
            SwitchButton swPublish = ViewBindings.findChildViewById(rootView, id);
            if (swPublish == null) {
                break missingId;
            }

            id = R.id.swPublishSingle;
            SwitchButton swPublishSingle = ViewBindings.findChildViewById(rootView, id);
            if (swPublishSingle == null) {
                break missingId;
            }

            id = R.id.tilReceiver;
            TextInputLayout tilReceiver = ViewBindings.findChildViewById(rootView, id);
            if (tilReceiver == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvCancelSingle;
            TextView tvCancelSingle = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelSingle == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvDone;
            TextView tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }

            id = R.id.tvEmailSingle;
            TextView tvEmailSingle = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailSingle == null) {
                break missingId;
            }

            id = R.id.tvReceiver;
            CustomEditText tvReceiver = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiver == null) {
                break missingId;
            }

            id = R.id.tvSend;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.tvTicketDate;
            TextView tvTicketDate = ViewBindings.findChildViewById(rootView, id);
            if (tvTicketDate == null) {
                break missingId;
            }

            id = R.id.tvTicketNo;
            TextView tvTicketNo = ViewBindings.findChildViewById(rootView, id);
            if (tvTicketNo == null) {
                break missingId;
            }

            id = R.id.tvTicketPrice;
            TextView tvTicketPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTicketPrice == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleSingle;
            TextView tvTitleSingle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleSingle == null) {
                break missingId;
            }

            id = R.id.tvTitleTicket;
            TextView tvTitleTicket = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTicket == null) {
                break missingId;
            }

            id = R.id.tvTriangle;
            TextView tvTriangle = ViewBindings.findChildViewById(rootView, id);
            if (tvTriangle == null) {
                break missingId;
            }

            id = R.id.viewSpace;
            View viewSpace = ViewBindings.findChildViewById(rootView, id);
            if (viewSpace == null) {
                break missingId;
            }

            // Reached only when all twenty-nine lookups succeed. The arguments must stay in the
            // constructor's parameter order, because many share a type and a swapped pair would
            // still compile.
            return new FragmentPublishReceiptA5Binding((FrameLayout) rootView, edEmailSingle,
                edReceiver, ivPerson, lnAction, lnDate, lnEmailSingle, lnInvoiceSingle,
                lnMultipleInvoice, lnUpdateDate, rcvEmailSingle, rvSendTicket, swPublish,
                swPublishSingle, tilReceiver, tvCancel, tvCancelSingle, tvCount, tvDone,
                tvEmailSingle, tvReceiver, tvSend, tvTicketDate, tvTicketNo, tvTicketPrice,
                tvTitle, tvTitleSingle, tvTitleTicket, tvTriangle, viewSpace);
        }
        // Converts the numeric id left by the break into its resource name so the message is
        // readable. For example, if tvCount and tvDone are both absent, the checks stop at
        // tvCount, which is looked up first, and only it is named.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws a NullPointerException instead of returning null, so callers never receive a
        // binding with unset fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
