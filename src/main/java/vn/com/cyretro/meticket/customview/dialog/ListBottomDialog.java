/*
 * A bottom sheet that lists BaseItem options in a RecyclerView and reports the tapped row to the
 * caller. The caller builds it with newInstance, which stores the preselected item and the
 * selection listener, and then calls setListData, which flags the matching OptionRadioInvoice
 * entry. Later, onCreateView binds the views, creates the adapter and hands it the list. Row
 * events come back through ListOptionListener: clickItem goes to ISelectedListener, while
 * feedbackNPS and ratingPoint go to the optional INPSListener, and each then closes the sheet.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import vn.com.cyretro.meticket.Interface.INPSListener;
import vn.com.cyretro.meticket.Interface.ListOptionListener;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.adapter.ListOptionAdapter;
import vn.com.cyretro.meticket.base.BaseItem;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.OptionRadioInvoice;

public class ListBottomDialog extends BottomSheetDialogFragment implements ListOptionListener {
    private ISelectedListener listener;
    private List<BaseItem> listData;
    private INPSListener npsListener;
    /**
     * Compared with list items in setListData, so it must be set before that call; newInstance
     * sets it.
     */
    private BaseItem chooseItem;
    /**
     * Assigned by ButterKnife.bind in initView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.rcvData)
    RecyclerView rcvData;
    private ListOptionAdapter adapter;

    /**
     * Runs only from onCreateView, so calling setListData after the view exists does not refresh
     * the adapter. An exception here, such as a null adapter after initRecyclerview failed, is
     * passed to handleException.
     */
    private void bindData() {
        try {
            adapter.setData(listData);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Needs rcvData already bound, so it runs after ButterKnife.bind in initView. The dialog
     * passes itself as the adapter's listener, which is how the ListOptionListener callbacks below
     * can be reached.
     */
    private void initRecyclerview() {
        try {
            adapter = new ListOptionAdapter(getContext(), this);
            rcvData.setHasFixedSize(true);
            rcvData.setLayoutManager(new LinearLayoutManager(this.getContext()));
            rcvData.setAdapter(adapter);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void initView(View view) {
        try {
            unbinder = ButterKnife.bind(this, view);
            initRecyclerview();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The item and listener go straight into fields, not arguments; the data list is supplied
     * afterwards through setListData.
     */
    public static ListBottomDialog newInstance(BaseItem choseItem, ISelectedListener listener) {
        Bundle args = new Bundle();
        ListBottomDialog fragment = new ListBottomDialog();
        fragment.setListener(listener);
        fragment.setChooseItem(choseItem);
        return fragment;
    }

    /**
     * With no selection listener the tap is ignored and the sheet stays open; otherwise the item
     * is reported before dismiss.
     */
    @Override
    public void clickItem(BaseItem item) {
        if (listener != null) {
            listener.selectedItem(item);
            dismiss();
        }
    }

    /**
     * dismissAllowingStateLoss lets the sheet close even after the host activity has saved its
     * state.
     */
    @Override
    public void feedbackNPS(int point, String content) {
        if (npsListener != null) {
            npsListener.feedbackNPS(point, content);
            dismissAllowingStateLoss();
        }
    }

    /**
     * Runs when the user cancels the dialog, not when a callback calls dismiss; it tells the NPS
     * listener the survey was abandoned.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        try {
            if (npsListener != null) {
                npsListener.cancelSurvey();
            }
            ContextCommon.hideKeyBoard(getActivity());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @OnClick({})
    public void onClickDialog(View v) {
        try {
            MISACommon.disableView(v);
            switch (v.getId()) {

                default:
                    break;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflate step binds the views first, then bindData fills the adapter that
        // initRecyclerview created.
        View view = inflater.inflate(R.layout.dialog_list_option, container, false);

        initView(view);
        bindData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears rcvData through the binding; unbinder is set only if ButterKnife.bind succeeded
        // in initView.
        unbinder.unbind();
    }

    @Override
    public void ratingPoint(int point) {
        if (npsListener != null) {
            npsListener.sendRatingPoint(point);
            dismissAllowingStateLoss();
        }
    }

    /**
     * Stores the list as given and sets flags on its items in place; a null list throws from the
     * loop. An item is flagged only when both it and chooseItem are OptionRadioInvoice and their
     * texts match once '%' is removed. For example, chosen text "10%" and item text "10" both
     * become "10", so that item gets isSelected. Items that do not match keep their existing
     * flags.
     */
    public void setListData(List<BaseItem> data) {
        this.listData = data;
        for (BaseItem item : data) {
            if (item instanceof OptionRadioInvoice && (chooseItem instanceof OptionRadioInvoice)) {
                if (((OptionRadioInvoice) item).getText().replace("%", "").equals(((OptionRadioInvoice) chooseItem).getText().replace("%", ""))) {
                    listData.get(listData.indexOf(item)).isSelected = true;
                }
            }
        }
    }

    public void setChooseItem(BaseItem chooseItem) {
        this.chooseItem = chooseItem;
    }

    public void setListener(ISelectedListener listener) {
        this.listener = listener;
    }

    public void setNpsListener(INPSListener npsListener) {
        this.npsListener = npsListener;
    }

    /**
     * Receives the chosen row from clickItem just before the sheet closes.
     */
    public interface ISelectedListener {
        void selectedItem(BaseItem item);
    }
}
