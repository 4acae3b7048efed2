/*
 * Shows a bottom sheet of ticket templates for the user to pick from. Picking one passes it to the
 * caller's listener and closes the sheet. The list is filled at once from the local Realm copy,
 * then replaced by a server fetch of up to 1000 rows. Scrolling to the end fetches more while the
 * last batch was full. Every batch goes through removeExistTemplate, which keeps only templates
 * with custom fields and, outside edit mode, drops templates whose series already has an
 * auto-input template. The fetch callback and the scroll listener share fetchedCount, canLoadMore
 * and the progress view's visibility.
 */
package vn.com.cyretro.meticket.controller.more.settingautoinput;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.adapter.ChooseTemplateAdapter;
import vn.com.cyretro.meticket.base.BaseBottomSheetDialogFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.db.RealmDB;
import vn.com.cyretro.meticket.entity.AutoInputTemplate;
import vn.com.cyretro.meticket.entity.ResultEntityBase;
import vn.com.cyretro.meticket.entity.TicketTemplate;
import vn.com.cyretro.meticket.service.MeInvoiceService;

/**
 * Hiển thị dialog chọn mẫu
 *
 */
public class ChooseTemplateBottomDialog extends BaseBottomSheetDialogFragment {
    /**
     * giải phóng các view đã bind
     */
    Unbinder unbinder;

    /**
     * màn hình empty
     */
    @BindView(R.id.lnEmptyData)
    View lnEmptyData;

    /**
     * Danh sách mẫu hđ
     */
    @BindView(R.id.rcvData)
    RecyclerView rcvData;

    /**
     * progress khi tải thêm dữ liệu
     */
    @BindView(R.id.rlProgress)
    RelativeLayout rlProgress;

    /**
     * tiêu đề màn hình
     */
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * listener click item
     */
    private ISelectItemListener selectItemListener;
    /**
     * adapter recyclerview
     */
    private ChooseTemplateAdapter adapter;
    /**
     * thông báo là có load thêm dc ko
     */
    private boolean canLoadMore;
    /**
     * dang sua mau bao cao set tu dong
     */
    private boolean isEdit = false;
    /**
     * keep subscription
     */
    protected CompositeSubscription compositeSubscription;
    /**
     * list mau bao cao set tu dong
     */
    private List<AutoInputTemplate> autoInputTemplates;
    /**
     * số dòng đã tải từ server, trước khi lọc
     */
    private int fetchedCount;

    /**
     * tạo dialog chọn mẫu
     *
     * @param isEdit           dùng để biết xem đang trong màn sửa mẫu báo cáo set tự động hay là màn chi tiết
     * @param selectItemListener sự kiện chọn mẫu
     */
    public static ChooseTemplateBottomDialog newInstance(boolean isEdit, ISelectItemListener selectItemListener) {
        // The bundle stays empty; the listener and the edit flag live only in plain fields set
        // here.
        Bundle args = new Bundle();
        ChooseTemplateBottomDialog fragment = new ChooseTemplateBottomDialog();
        fragment.selectItemListener = selectItemListener;
        fragment.isEdit = isEdit;
        fragment.setArguments(args);
        // Outside edit mode, the stored auto-input templates are loaded so removeExistTemplate can
        // hide series that already have one; in edit mode the list stays null and no template is
        // hidden by series.
        if (!isEdit)
            fragment.autoInputTemplates = RealmDB.getInstance().getListAutoInputTemplate("");
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the bottom sheet theme before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_choose_template, container, false);
        // A new subscription holder is made for each view, so requests started by this view are
        // released in onDestroyView.
        compositeSubscription = new CompositeSubscription();
        initView(view);
        return view;
    }

    /**
     * onDestroyView
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribes only when requests were added and the holder is still live.
        if (compositeSubscription != null && compositeSubscription.hasSubscriptions() && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
        // unbinder is set in initView, so this assumes initView reached ButterKnife.bind;
        // unbinding nulls the bound view fields.
        unbinder.unbind();
    }

    /**
     * Khỏi tạo view
     *
     * @param view
     */
    private void initView(View view) {
        try {
            // Binding must come first because every following line uses the bound views; then the
            // cached list is shown and the first server request starts.
            unbinder = ButterKnife.bind(this, view);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            rcvData.setLayoutManager(layoutManager);
            // Starting with an empty list keeps adapter.getData() non-null for the scroll check
            // before any data arrives.
            adapter = new ChooseTemplateAdapter(getActivity(), itemListener);
            adapter.setData(new ArrayList<TicketTemplate>());
            rcvData.setAdapter(adapter);
            rcvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Paging is tried only while the device reports a network connection.
                    if (ContextCommon.checkNetwork(getActivity())) {
                        int totalItemCount = layoutManager.getItemCount();
                        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                        // Fires when the last visible row is the last item: with 1000 items and
                        // row 999 visible, 1000 <= 999 + 1. A visible progress view means a
                        // request is already running, which blocks a second one.
                        if (rlProgress.getVisibility() == View.GONE && totalItemCount <= lastVisibleItem + 1) {
                            // The list must be non-empty and the last server batch full before
                            // more rows are asked for.
                            if (canLoadMore && adapter.getData() != null && !adapter.getData().isEmpty()) {
                                callServiceGetData(true, false);
                            }
                        }
                    }
                }
            });
            //nạp dữ liệu
            initData();

            //lấy mẫu báo cáo
            callServiceGetData(false, true);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * lấy dữ liệu
     */
    private void initData() {
        try {
            // Reads the templates already stored locally, so the sheet has content before the
            // server replies.
            List<TicketTemplate> listTemplate = RealmDB.getInstance().getListTicketTemplate("");
            adapter.setData(removeExistTemplate(listTemplate));
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * item listener
     */
    private ChooseTemplateAdapter.ItemListener itemListener = new ChooseTemplateAdapter.ItemListener() {
        @Override
        public void onSelected(TicketTemplate ticketTemplate) {
            try {
                // A missing listener is tolerated; the sheet is dismissed either way.
                if (selectItemListener != null) {
                    selectItemListener.onSelected(ticketTemplate);
                }
                dismiss();
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    };

    /**
     * call api lấy dữ liệu
     *
     * @param isLoadMore
     * @param isFirstLoad
     */
    private void callServiceGetData(boolean isLoadMore, boolean isFirstLoad) {
        try {
            // The first load always starts from offset 0.
            int currentPage = 0;
            if (isLoadMore) {
                // The offset sent is the number of rows already fetched from the server, not a page index.
                currentPage = fetchedCount;
                // Showing progress here also stops the scroll listener from sending another
                // request until this one ends.
                rlProgress.setVisibility(View.VISIBLE);
            }
            compositeSubscription.add(MeInvoiceService.getListTemplateTicket(currentPage, "", 1000, new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T data) {
                    try {
                        ResultEntityBase response = (ResultEntityBase) data;
                        if (response != null && response.isSuccess() && response.getData() != null) {
                            // TypeToken captures the generic List<TicketTemplate> type so the JSON
                            // can be turned into typed objects.
                            Type type = new TypeToken<List<TicketTemplate>>() {
                            }.getType();
                            List<TicketTemplate> listData = MISACommon.convertJsonToList(response.getData(), type);
                            if (listData != null) {
                                // The count uses raw rows before filtering, so the next offset
                                // follows the server's rows. For example, 1000 rows and then 400
                                // more give 1400, even if filtering hid some of them.
                                fetchedCount = isLoadMore ? fetchedCount + listData.size() : listData.size();
                                // A full batch of 1000 means more rows may exist; a shorter batch
                                // ends paging.
                                if (listData.size() < 1000) {
                                    canLoadMore = false;
                                } else {
                                    canLoadMore = true;
                                }
                                // Filtering happens after counting, so hidden rows still advance
                                // the offset.
                                listData = removeExistTemplate(listData);
                            }
                            if (listData != null && !listData.isEmpty()) {
                                if (isLoadMore) {
                                    // The old size marks where new rows begin. For example, 30
                                    // shown plus 12 new notifies positions 30 to 41.
                                    int pos = adapter.getData().size();
                                    adapter.addAll(listData);
                                    adapter.notifyItemRangeInserted(pos, listData.size());
                                    rlProgress.setVisibility(View.GONE);
                                } else {
                                    // On the first load, the server list replaces the cached list
                                    // shown by initData.
                                    adapter.setData(listData);
                                    adapter.notifyDataSetChanged();
                                }

                                lnEmptyData.setVisibility(View.GONE);
                            } else {
                                // When nothing survives filtering, the first load clears the list
                                // and shows the empty view, while load more keeps the rows already
                                // shown.
                                if (!isLoadMore) {
                                    adapter.clear();
                                    adapter.notifyDataSetChanged();
                                    lnEmptyData.setVisibility(View.VISIBLE);
                                }
                                // Paging stops here even when a full batch was filtered down to
                                // nothing.
                                canLoadMore = false;
                                rlProgress.setVisibility(View.GONE);
                            }
                        } else {
                            // An unsuccessful or empty response on the first load clears the list,
                            // including the cached rows from initData.
                            if (!isLoadMore) {
                                adapter.clear();
                                adapter.notifyDataSetChanged();
                            }
                            canLoadMore = false;
                            rlProgress.setVisibility(View.GONE);
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }

                @Override
                public void onError(Throwable error) {
                    try {
                        // On error only the progress view is hidden; canLoadMore keeps its value,
                        // so a later scroll can send the request again.
                        rlProgress.setVisibility(View.GONE);
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }
            }));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * loại bỏ các hóa đơn không có tùy chỉnh trường thông tin
     * và các mẫu đã có trong danh sách mẫu set tự động
     *
     * @param listData
     */
    private List<TicketTemplate> removeExistTemplate(List<TicketTemplate> listData) {
        // First pass keeps only templates with at least one custom field.
        List<TicketTemplate> tempList = new ArrayList<>();
        for (TicketTemplate item : listData
        ) {
            if (item.getListCustomField().size() > 0)
                tempList.add(item);
        }
        // The second pass runs only when auto-input templates were loaded, which happens only
        // outside edit mode.
        if (autoInputTemplates != null && autoInputTemplates.size() > 0) {
            List<TicketTemplate> filterList = new ArrayList<>();
            for (TicketTemplate ticketTemplate : tempList) {
                if (!containTemplate(ticketTemplate.realmGet$InvSeries(), autoInputTemplates)) {
                    filterList.add(ticketTemplate);
                }
            }
            return filterList;
        }
        return tempList;
    }

    /**
     * kiểm tra danh sách có mẫu trùng ký hiệu hay không?
     */
    private boolean containTemplate(String invSeries, List<AutoInputTemplate> list) {
        for (AutoInputTemplate autoInputTemplate : list) {
            // Matching is by exact series string, called on the stored auto-input template's
            // series.
            if (autoInputTemplate.realmGet$InvSeries().equals(invSeries)) {
                return true;
            }
        }
        return false;
    }

    /**
     * interface lắng nghe sự kiện chọn item
     */
    public interface ISelectItemListener {
        /***
         * @param data data click
         */
        void onSelected(TicketTemplate data);
    }
}
