/*
 * Shows a bottom sheet that lists the choices of one kind, picked by the type code given to
 * newInstance, with the entry matching currentSelected marked. onCreateView inflates the layout
 * and calls initView. initView binds the views and sets up the list with an empty adapter, then
 * lets initData fill in the title and the items. Tapping an item goes through itemListener to the
 * caller's ISelectItemListener and closes the sheet. onDestroyView releases the bindings made in
 * initView.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.adapter.SelectItemAdapter;
import vn.com.cyretro.meticket.base.BaseItem;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.GridItem;
import vn.com.cyretro.meticket.entity.SelectItem;
import vn.com.cyretro.meticket.enums.DashBoardPeriodType;
import vn.com.cyretro.meticket.enums.FeedbackType;
import vn.com.cyretro.meticket.enums.InvoiceFilterTimeType;
import vn.com.cyretro.meticket.enums.InvoicePayType;
import vn.com.cyretro.meticket.enums.TaxType;
import vn.com.cyretro.meticket.enums.UpdateInvoiceType;

public class SelectedItemlBottomDialog extends BottomSheetDialogFragment {
    /**
     * Type codes for newInstance; each one selects a title string and the source of list items in
     * initData.
     */
    public static final int TYPE_TAX = 0;
    public static final int TYPE_TIME_TYPE = 1;
    public static final int TYPE_INVOICE_PAY_TYPE = 2;
    public static final int TYPE_DASHBOARD_PERIOD_TYPE = 3;
    public static final int TYPE_FEEDBACK = 4;
    public static final int TYPE_UPDATE_INVOICE_TYPE = 5;
    Unbinder unbinder;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rcvData)
    RecyclerView rcvData;
    private int type;
    private int currentSelected;
    private ISelectItemListener selectItemListener;
    private SelectItemAdapter adapter;
    /**
     * Forwards the tapped item and then dismisses even when no caller listener is set, so a tap
     * always closes the sheet unless an exception is thrown.
     */
    private SelectItemAdapter.ISelectItem itemListener = new SelectItemAdapter.ISelectItem() {
        @Override
        public void onSelect(SelectItem item) {
            try {
                if (selectItemListener != null) {
                    selectItemListener.onSelected(item);
                }
                dismiss();
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }

        }
    };

    private void initData() {
        try {
            // Starts empty, so a type code outside the cases below keeps the layout's own title
            // and shows an empty list.
            List<BaseItem> listTaxItem = new ArrayList<>();
            switch (type) {
                case TYPE_TAX:
                    tvTitle.setText(getString(R.string.inventory_item_choose_tax));
                    listTaxItem = TaxType.getListItem();
                    break;
                case TYPE_TIME_TYPE:
                    tvTitle.setText(getString(R.string.choose_time_type));
                    listTaxItem = InvoiceFilterTimeType.getListFilterItemFromTimeType(getActivity());
                    break;
                case TYPE_INVOICE_PAY_TYPE:
                    tvTitle.setText(getString(R.string.choose_pay_type));
                    listTaxItem = InvoicePayType.getListItem(getActivity());
                    break;
                case TYPE_DASHBOARD_PERIOD_TYPE:
                    tvTitle.setText(getString(R.string.choose_time_type));
                    listTaxItem = DashBoardPeriodType.getListFilterItemFromTimeType(getActivity());
                    break;
                case TYPE_FEEDBACK:
                    tvTitle.setText(getString(R.string.feedback_type_title));
                    listTaxItem = FeedbackType.getListSelectItemFromType(getActivity());
                    break;
                case TYPE_UPDATE_INVOICE_TYPE:
                    tvTitle.setText(getString(R.string.update_invoice_type));
                    listTaxItem = UpdateInvoiceType.getListItem(getActivity());
                    break;
            }
            // Marks the current choice. Items that are not SelectItem are skipped, but a GridItem
            // among them gets currentSelected as its selected position. Among SelectItem entries,
            // the first whose getType equals currentSelected is flagged and the loop stops, so a
            // GridItem after it is not updated. For example, with currentSelected 2 and SelectItem
            // types 0, 1, 2, 3, only the third is marked. If no type matches, nothing is marked.
            for (BaseItem taxItem : listTaxItem) {
                if (!(taxItem instanceof SelectItem))
                {
                    if (taxItem instanceof GridItem)
                    {
                        ((GridItem)taxItem).setSelectedPosition(currentSelected);
                    }
                    continue;
                }

                if (((SelectItem) taxItem).getType() == currentSelected) {
                    ((SelectItem) taxItem).setSelected(true);
                    break;
                }
            }
            // notifyDataSetChanged follows setData so the list redraws with the new items.
            adapter.setData(listTaxItem);
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    private void initView(View view) {
        try {
            unbinder = ButterKnife.bind(this, view);
            // The adapter must exist before initData runs, because initData hands its list to it;
            // that is why it is created with empty data first.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            rcvData.setLayoutManager(layoutManager);
            adapter = new SelectItemAdapter(getActivity(), itemListener);
            adapter.setData(new ArrayList<>());
            rcvData.setAdapter(adapter);
            initData();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    /**
     * type, currentSelected and the listener are set straight on the fields; the Bundle passed to
     * setArguments carries nothing.
     */
    public static SelectedItemlBottomDialog newInstance(int type, int currentSelected, ISelectItemListener selectItemListener) {
        Bundle args = new Bundle();
        SelectedItemlBottomDialog fragment = new SelectedItemlBottomDialog();
        fragment.type = type;
        fragment.currentSelected = currentSelected;
        fragment.selectItemListener = selectItemListener;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the BottomSheetDialog style in onCreate, before the dialog is built, which is
        // when setStyle has to be called.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_item, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned in initView; unbinding clears tvTitle and rcvData once the view is
        // gone.
        unbinder.unbind();
    }

    public interface ISelectItemListener {
        void onSelected(SelectItem selectItem);
    }
}
