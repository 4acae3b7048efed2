/*
 * Shows a bottom-sheet list of eight time-range choices, marking the one the caller passed in as
 * selected. newInstance hands over the current choice and a selection callback as plain fields and
 * leaves the arguments bundle empty. When the view is built, onCreateView binds the views,
 * configures the RecyclerView, creates the adapter with a row binder that carries the callback,
 * and then fills the list. That order is required, because initData uses both the adapter and
 * rvData.
 */
package vn.com.cyretro.meticket.controller.checktickets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.CommonEnum;
import vn.com.cyretro.meticket.controller.checktickets.binder.ItemTypeTimeBinder;
import vn.com.cyretro.meticket.customview.multitype.MultiTypeAdapter;
import vn.com.cyretro.meticket.entity.ItemTime;

public class FilterTimeFragment extends BottomSheetDialogFragment {
    /**
     * Backing list handed to the adapter; it holds the same ItemTime objects as itemTimeList,
     * typed as Object for adapter.setItems.
     */
    private List<Object> objectList;
    private List<ItemTime> itemTimeList;
    private MultiTypeAdapter adapter;
    /**
     * Callback given to the row binder; it is set only through newInstance.
     */
    private ItemTypeTimeBinder.ITimeSelect iTimeSelect;
    /**
     * The caller's current time range, used only to pick which row starts selected.
     */
    private ItemTime itemTime;

    @BindView(R.id.rvData)
    RecyclerView rvData;

    @BindView(R.id.tvFilterSearch)
    TextView tvFilterSearch;

    public FilterTimeFragment() {
    }

    /**
     * Khởi tạo dữ liệu
     *
     */
    private void initData() {
        // Both lists are rebuilt on every onCreateView, so the rows are always fresh ItemTime
        // objects with at most one selected.
        objectList = new ArrayList<>();
        itemTimeList = new ArrayList<>();
        // The order of these adds is the order in which the rows appear.
        itemTimeList.add(new ItemTime(CommonEnum.TimeTypeEnum.Today.getValue()));
        itemTimeList.add(new ItemTime(CommonEnum.TimeTypeEnum.ThisMonth.getValue()));
        itemTimeList.add(new ItemTime(CommonEnum.TimeTypeEnum.ThisQuarter.getValue()));
        itemTimeList.add(new ItemTime(CommonEnum.TimeTypeEnum.ThisYear.getValue()));
        itemTimeList.add(new ItemTime(CommonEnum.TimeTypeEnum.LastMonth.getValue()));
        itemTimeList.add(new ItemTime(CommonEnum.TimeTypeEnum.LastQuarter.getValue()));
        itemTimeList.add(new ItemTime(CommonEnum.TimeTypeEnum.LastYear.getValue()));
        itemTimeList.add(new ItemTime(CommonEnum.TimeTypeEnum.Option.getValue()));

        // Only the first entry with an equal type is marked. If itemTime's type matches none of
        // the eight, or itemTime is null after the fragment was recreated, nothing is selected.
        for (ItemTime item : itemTimeList) {
            if (itemTime != null && item.getType() == itemTime.getType()) {
                item.setSelect(true);
                break;
            }
        }
        objectList.addAll(itemTimeList);
        // adapter must already exist here; registerAdapter runs just before initData in
        // onCreateView.
        adapter.setItems(objectList);
        rvData.setAdapter(adapter);
    }

    public static FilterTimeFragment newInstance(ItemTime itemTime,
                                                 ItemTypeTimeBinder.ITimeSelect iTimeSelect) {
        // The bundle is empty; itemTime and iTimeSelect exist only as fields on this instance.
        Bundle args = new Bundle();
        FilterTimeFragment fragment = new FilterTimeFragment();
        fragment.setArguments(args);
        fragment.iTimeSelect = iTimeSelect;
        fragment.itemTime = itemTime;
        return fragment;
    }

    /**
     * đăng ký adapter với các typebinder tương ứng
     *
     */
    private void registerAdapter() {
        adapter = new MultiTypeAdapter();
        // getContext() is available here because registerAdapter is called from onCreateView,
        // while the fragment is attached.
        adapter.register(ItemTime.class, new ItemTypeTimeBinder(getContext(), iTimeSelect));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must come before the dialog is created, which happens after onCreate, so the
        // custom bottom-sheet theme takes effect.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_filter_time, container, false);
        // Fills rvData and tvFilterSearch; the rvData calls that follow would otherwise hit a null
        // field.
        ButterKnife.bind(this, rootView);
        // Tells RecyclerView that item changes do not alter its own size, so it can skip a full
        // relayout for them.
        rvData.setHasFixedSize(true);
        rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        registerAdapter();
        initData();
        addEvent();
        return rootView;
    }

    private void addEvent() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
