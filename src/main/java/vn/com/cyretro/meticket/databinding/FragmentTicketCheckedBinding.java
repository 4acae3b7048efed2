/*
 * Builds a typed holder for the views of the fragment_ticket_checked layout so callers reach each
 * widget through a field instead of looking it up by id. Callers either inflate the layout through
 * one of the inflate overloads, which hand the new view tree to bind, or call bind directly on a
 * tree they already have. bind looks up every required child by its resource id, stops with a
 * NullPointerException that names the first id it cannot find, and only then passes all the views
 * to the private constructor. After that the binding only holds references and does no further
 * lookups, so each field points at the view found when bind ran.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.customview.MISAViewPager;

/**
 * ViewBinding sinh ra từ layout <code>fragment_ticket_checked.xml</code>.
 * 
 * <p>
 * Lớp này dùng để truy cập các View trong layout một cách an toàn với kiểu
 * có sẵn.
 * </p>
 */
public final class FragmentTicketCheckedBinding implements ViewBinding {

    /**
     * Holds the same view object that was passed to bind, cast to LinearLayout; getRoot hands it
     * back unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    // ===== Các view trong layout =====

    /** Nút quay lại (ImageView) */
    @NonNull
    public final AppCompatImageView ivBack;

    /** Nút lọc (ImageView) */
    @NonNull
    public final AppCompatImageView ivFilter;

    /** Biểu tượng hiển thị khi không có quyền truy cập */
    @NonNull
    public final AppCompatImageView ivNoPermission;

    /** Layout vùng lọc */
    @NonNull
    public final LinearLayout lnFilter;

    /** Layout khi người dùng có quyền */
    @NonNull
    public final LinearLayout lnHasPermission;

    /** Layout khi người dùng không có quyền */
    @NonNull
    public final FrameLayout lnNoPermission;

    /** Vùng tab */
    @NonNull
    public final LinearLayout lnTab;

    /** RadioButton Biên nhận */
    @NonNull
    public final RadioButton rbReceipt;

    /** RadioButton Vé */
    @NonNull
    public final RadioButton rbTicket;

    /** Nhóm RadioButton */
    @NonNull
    public final RadioGroup rgTab;

    /** ViewPager hiển thị vé */
    @NonNull
    public final MISAViewPager ticketViewPager;

    /** Text nút lọc */
    @NonNull
    public final TextView tvFilter;

    /** Sub title */
    @NonNull
    public final AppCompatTextView tvSubTitle;

    /** Số lượng vé */
    @NonNull
    public final TextView tvTicketCount;

    /** Title chính */
    @NonNull
    public final TextView tvTitle;

    /** Title lỗi */
    @NonNull
    public final AppCompatTextView tvTitleError;

    /** Tổng tiền */
    @NonNull
    public final TextView tvTotalAmount;

    /** Tổng tiền ở bottom */
    @NonNull
    public final TextView tvTotalAmountBottom;

    /** Tổng số tiền */
    @NonNull
    public final TextView tvTotalMoney;

    /**
     * Khởi tạo binding. Chỉ nên được gọi bởi các phương thức factory dưới đây.
     */
    private FragmentTicketCheckedBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivFilter,
            @NonNull AppCompatImageView ivNoPermission,
            @NonNull LinearLayout lnFilter,
            @NonNull LinearLayout lnHasPermission,
            @NonNull FrameLayout lnNoPermission,
            @NonNull LinearLayout lnTab,
            @NonNull RadioButton rbReceipt,
            @NonNull RadioButton rbTicket,
            @NonNull RadioGroup rgTab,
            @NonNull MISAViewPager ticketViewPager,
            @NonNull TextView tvFilter,
            @NonNull AppCompatTextView tvSubTitle,
            @NonNull TextView tvTicketCount,
            @NonNull TextView tvTitle,
            @NonNull AppCompatTextView tvTitleError,
            @NonNull TextView tvTotalAmount,
            @NonNull TextView tvTotalAmountBottom,
            @NonNull TextView tvTotalMoney) {

        // The constructor only stores references; every null check has already happened in bind,
        // so the NonNull fields hold only because bind is the sole caller.
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivFilter = ivFilter;
        this.ivNoPermission = ivNoPermission;
        this.lnFilter = lnFilter;
        this.lnHasPermission = lnHasPermission;
        this.lnNoPermission = lnNoPermission;
        this.lnTab = lnTab;
        this.rbReceipt = rbReceipt;
        this.rbTicket = rbTicket;
        this.rgTab = rgTab;
        this.ticketViewPager = ticketViewPager;
        this.tvFilter = tvFilter;
        this.tvSubTitle = tvSubTitle;
        this.tvTicketCount = tvTicketCount;
        this.tvTitle = tvTitle;
        this.tvTitleError = tvTitleError;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalAmountBottom = tvTotalAmountBottom;
        this.tvTotalMoney = tvTotalMoney;
    }

    /** Trả về phần gốc của binding. */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This is the view the hosting fragment or activity shows, and it is the tree all the
        // other fields were found in.
        return rootView;
    }

    /**
     * Tạo binding bằng LayoutInflater, không gắn vào parent.
     */
    @NonNull
    public static FragmentTicketCheckedBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false inflates a detached tree, so the root's XML layout
        // parameters are not resolved against any container.
        return inflate(inflater, null, false);
    }

    /**
     * Tạo binding bằng LayoutInflater.
     */
    @NonNull
    public static FragmentTicketCheckedBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation always runs with attachToRoot false, even when attaching is requested, so the
        // inflater returns the layout's own root rather than the parent. Passing the parent still
        // lets the inflater build the root's layout params from the parent's type.
        View root = inflater.inflate(R.layout.fragment_ticket_checked, parent, false);
        // Attaching calls addView on parent, so a caller asking for attachToParent must supply a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the layout's own root in both branches, so lookups see the same tree
        // whether or not it was added to parent.
        return bind(root);
    }

    /**
     * Gắn binding vào view đã inflate sẵn.
     */
    @NonNull
    public static FragmentTicketCheckedBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup so the error message always names the view that
        // failed, not an earlier one.
        int id; // Biến tạm lưu ID để báo lỗi nếu thiếu view

        id = R.id.ivBack;
        // findChildViewById searches only below rootView; the cast throws ClassCastException if a
        // view with this id exists but is of another class.
        AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
            // getResourceName turns the numeric id into its full resource name, so a missing back
            // button reports a name ending in id/ivBack rather than a raw number.
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ivFilter;
        AppCompatImageView ivFilter = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        // Same check as above through the missing helper, which builds an identical message;
        // lookups run in declaration order and the first absent view aborts the whole bind.
        if (ivFilter == null) { throw missing(rootView, id); }

        id = R.id.ivNoPermission;
        AppCompatImageView ivNoPermission = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivNoPermission == null) { throw missing(rootView, id); }

        id = R.id.lnFilter;
        LinearLayout lnFilter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (lnFilter == null) { throw missing(rootView, id); }

        id = R.id.lnHasPermission;
        LinearLayout lnHasPermission = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (lnHasPermission == null) { throw missing(rootView, id); }

        id = R.id.lnNoPermission;
        FrameLayout lnNoPermission = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (lnNoPermission == null) { throw missing(rootView, id); }

        id = R.id.lnTab;
        LinearLayout lnTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (lnTab == null) { throw missing(rootView, id); }

        id = R.id.rbReceipt;
        RadioButton rbReceipt = (RadioButton) ViewBindings.findChildViewById(rootView, id);
        if (rbReceipt == null) { throw missing(rootView, id); }

        id = R.id.rbTicket;
        RadioButton rbTicket = (RadioButton) ViewBindings.findChildViewById(rootView, id);
        if (rbTicket == null) { throw missing(rootView, id); }

        id = R.id.rgTab;
        RadioGroup rgTab = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
        if (rgTab == null) { throw missing(rootView, id); }

        id = R.id.ticketViewPager;
        // The pager must be exactly the custom MISAViewPager class or a subclass, not a plain
        // ViewPager, or the cast fails.
        MISAViewPager ticketViewPager = (MISAViewPager) ViewBindings.findChildViewById(rootView, id);
        if (ticketViewPager == null) { throw missing(rootView, id); }

        id = R.id.tvFilter;
        TextView tvFilter = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvFilter == null) { throw missing(rootView, id); }

        id = R.id.tvSubTitle;
        // Declared as AppCompatTextView while tvTitle and others are plain TextView, so the layout
        // must supply AppCompat widgets for this id and tvTitleError.
        AppCompatTextView tvSubTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvSubTitle == null) { throw missing(rootView, id); }

        id = R.id.tvTicketCount;
        TextView tvTicketCount = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTicketCount == null) { throw missing(rootView, id); }

        id = R.id.tvTitle;
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) { throw missing(rootView, id); }

        id = R.id.tvTitleError;
        AppCompatTextView tvTitleError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTitleError == null) { throw missing(rootView, id); }

        id = R.id.tvTotalAmount;
        TextView tvTotalAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTotalAmount == null) { throw missing(rootView, id); }

        id = R.id.tvTotalAmountBottom;
        TextView tvTotalAmountBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTotalAmountBottom == null) { throw missing(rootView, id); }

        id = R.id.tvTotalMoney;
        TextView tvTotalMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTotalMoney == null) { throw missing(rootView, id); }

        // Reached only when all nineteen lookups succeeded; rootView itself must be a LinearLayout
        // or this cast throws ClassCastException.
        return new FragmentTicketCheckedBinding(
                (LinearLayout) rootView, ivBack, ivFilter, ivNoPermission, lnFilter,
                lnHasPermission, lnNoPermission, lnTab, rbReceipt, rbTicket, rgTab,
                ticketViewPager, tvFilter, tvSubTitle, tvTicketCount, tvTitle,
                tvTitleError, tvTotalAmount, tvTotalAmountBottom, tvTotalMoney);
    }

    /** Tạo exception khi thiếu view theo ID */
    private static NullPointerException missing(@NonNull View rootView, int id) {
        // Returns rather than throws the exception so call sites can write throw missing(...) and
        // the compiler sees each null branch end there.
        return new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
