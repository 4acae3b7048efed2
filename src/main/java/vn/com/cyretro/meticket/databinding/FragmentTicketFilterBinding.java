package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

/**
 * ViewBinding tự sinh ra từ tệp layout <code>fragment_ticket_filter.xml</code>.
 *
 * <p>Lớp này dùng để truy cập trực tiếp đến các thành phần giao diện (view) được
 * khai báo trong layout.</p>
 */
public final class FragmentTicketFilterBinding implements ViewBinding {

    // Gốc (root) của layout – tức giao diện cha chứa tất cả các view bên trong
    @NonNull
    private final LinearLayout rootView;

    // === Các view có trong layout fragment_ticket_filter.xml ===

    /** Trường nhập mã cần tra cứu */
    @NonNull
    public final AppCompatEditText edtSearchCode;

    /** Nút quay lại */
    @NonNull
    public final AppCompatImageView ivBack;

    /** Biểu tượng minh họa khi không có dữ liệu */
    @NonNull
    public final AppCompatImageView ivMemberCardNoData;

    /** Biểu tượng địa điểm */
    @NonNull
    public final AppCompatImageView ivPlace;

    /** Biểu tượng cài đặt */
    @NonNull
    public final AppCompatImageView ivSetting;

    /** Layout hỗ trợ làm mới (swipe-to-refresh) */
    @NonNull
    public final SwipeRefreshLayout mSwipe;

    /** Danh sách hiển thị dữ liệu */
    @NonNull
    public final RecyclerView rvData;

    /** Văn bản hiển thị khi không có dữ liệu */
    @NonNull
    public final TextView tvMemberCardNoData;

    /** Văn bản hiển thị tên địa điểm */
    @NonNull
    public final AppCompatTextView tvPlace;

    /** Tiêu đề chính của màn hình */
    @NonNull
    public final TextView tvTitle;

    /** Tiêu đề phần kết quả */
    @NonNull
    public final TextView tvTitleResult;

    /** Vùng hiển thị khi không có dữ liệu */
    @NonNull
    public final RelativeLayout viewNoData;

    /** Hàm khởi tạo riêng của binding — chỉ dùng nội bộ */
    private FragmentTicketFilterBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatEditText edtSearchCode,
            @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivMemberCardNoData,
            @NonNull AppCompatImageView ivPlace,
            @NonNull AppCompatImageView ivSetting,
            @NonNull SwipeRefreshLayout mSwipe,
            @NonNull RecyclerView rvData,
            @NonNull TextView tvMemberCardNoData,
            @NonNull AppCompatTextView tvPlace,
            @NonNull TextView tvTitle,
            @NonNull TextView tvTitleResult,
            @NonNull RelativeLayout viewNoData
    ) {
        // All fields are final and assigned only here, so every view belongs to the same inflated
        // layout as rootView.
        this.rootView = rootView;
        this.edtSearchCode = edtSearchCode;
        this.ivBack = ivBack;
        this.ivMemberCardNoData = ivMemberCardNoData;
        this.ivPlace = ivPlace;
        this.ivSetting = ivSetting;
        this.mSwipe = mSwipe;
        this.rvData = rvData;
        this.tvMemberCardNoData = tvMemberCardNoData;
        this.tvPlace = tvPlace;
        this.tvTitle = tvTitle;
        this.tvTitleResult = tvTitleResult;
        this.viewNoData = viewNoData;
    }

    /**
     * Trả về phần gốc của giao diện (root view).
     * Đây là LinearLayout chứa toàn bộ nội dung.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the exact view given to bind, not a new inflation, so the views in the public
        // fields are children of this object.
        return rootView;
    }

    /**
     * Tạo binding từ LayoutInflater.
     * Dùng khi cần khởi tạo binding mà chưa có parent view.
     */
    @NonNull
    public static FragmentTicketFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout_* attributes on the XML root are not applied as
        // LayoutParams. They must be supplied when the view is attached.
        return inflate(inflater, null, false);
    }

    /**
     * Tạo binding, có thể chọn parent hoặc attachToParent.
     */
    @NonNull
    public static FragmentTicketFilterBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // Nạp layout XML từ file fragment_ticket_filter.xml
        View root = inflater.inflate(R.layout.fragment_ticket_filter, parent, false);
        // The inflate call above passes false so it returns the inflated LinearLayout instead of
        // parent. Attaching, if requested, happens here by hand.
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        // Binding runs after addView, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    /**
     * Liên kết các view trong layout với đối tượng binding.
     * Nếu bất kỳ view nào không tồn tại thì báo lỗi NullPointerException.
     */
    @NonNull
    public static FragmentTicketFilterBinding bind(@NonNull View rootView) {

        int id; // Biến tạm để lưu ID tài nguyên của view

        // id is updated before each lookup so the exception names the resource that failed, in the
        // form "package:id/edtSearchCode".
        id = R.id.edtSearchCode;
        // A view with this ID but an incompatible class throws ClassCastException here, not the
        // missing-view message.
        AppCompatEditText edtSearchCode =
                (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
        // Checks run in field order and stop at the first absent view. No binding object exists
        // until every view has been found.
        if (edtSearchCode == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ivBack;
        AppCompatImageView ivBack =
                (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ivMemberCardNoData;
        AppCompatImageView ivMemberCardNoData =
                (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivMemberCardNoData == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ivPlace;
        AppCompatImageView ivPlace =
                (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivPlace == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ivSetting;
        AppCompatImageView ivSetting =
                (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivSetting == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.mSwipe;
        SwipeRefreshLayout mSwipe =
                (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
        if (mSwipe == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rvData;
        RecyclerView rvData =
                (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (rvData == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvMemberCardNoData;
        TextView tvMemberCardNoData =
                (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvMemberCardNoData == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvPlace;
        AppCompatTextView tvPlace =
                (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvPlace == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvTitle;
        TextView tvTitle =
                (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvTitleResult;
        TextView tvTitleResult =
                (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTitleResult == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // This is the last child lookup. After it, the root itself is cast to LinearLayout, so a
        // layout with a different root type fails even when every child is present.
        id = R.id.viewNoData;
        RelativeLayout viewNoData =
                (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (viewNoData == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Tạo và trả về đối tượng binding hoàn chỉnh
        return new FragmentTicketFilterBinding(
                (LinearLayout) rootView,
                edtSearchCode,
                ivBack,
                ivMemberCardNoData,
                ivPlace,
                ivSetting,
                mSwipe,
                rvData,
                tvMemberCardNoData,
                tvPlace,
                tvTitle,
                tvTitleResult,
                viewNoData
        );
    }
}
