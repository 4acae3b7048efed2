/*
 * Shows a bottom sheet listing ExtKeyPair items and reports the one the user taps. Callers chain
 * setListItem, setSelectedItem, setTitle and setListener before showing it. onViewCreated reads
 * these values once, marks the preselected item, shows the title if there is one, builds the
 * adapter and copies the list into it. A row tap goes from ItemViewHolder.onItemClick to the
 * adapter's listener, which is the lambda in initRecyclerview; it forwards the item to the
 * caller's listener and dismisses the sheet. The ButterKnife binding made in onViewCreated is
 * released in onDestroyView.
 */
package vn.com.cyretro.meticket.customview.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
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
import vn.com.cyretro.meticket.base.ExtKeyPair;
import vn.com.cyretro.meticket.common.MISACommon;

public class SingleSelectDialog<T extends ExtKeyPair> extends BottomSheetDialogFragment {
    Unbinder unbinder;
    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R.id.rcvData)
    RecyclerView rcvData;

    private List<T> listData;
    private ISelectedListener<T> listener;
    private String title = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only affects the dialog if it is called before the dialog is created, which is
        // why it runs in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_list_option, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Each item's isSelected is rewritten from whether its key == the chosen item's key, which
        // clears flags left over from an earlier showing. With no chosen item or no list, the
        // flags stay as they were.
        if (this.chooseItem != null && this.listData != null) {
            for (T p : this.listData) {
                p.isSelected = p.key == this.chooseItem.key;
            }
        }
        if (title != null) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        }
        // initRecyclerview must run first because bindData calls adapter.setData; without an
        // adapter, that call would only end in bindData's catch.
        initRecyclerview();
        bindData();
    }

    private void bindData() {
        try {
            // The list is copied, so a null listData shows as an empty list, and later edits to
            // the caller's list appear only after another setData.
            adapter.setData(listData);
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }


    private T chooseItem;

    public SingleSelectDialog<T> setListItem(List<T> data) {
        this.listData = data;
        return this;
    }

    public SingleSelectDialog<T> setSelectedItem(T data) {
        this.chooseItem = data;
        return this;
    }

    public SingleSelectDialog<T> setListener(ISelectedListener<T> listener) {
        this.listener = listener;
        return this;
    }

    public SingleSelectDialog<T> setTitle(String title) {
        this.title = title;
        return this;
    }

    private ItemAdapter<T> adapter;

    private void initRecyclerview() {
        try {
            // The adapter starts empty and is filled by bindData. A tap forwards the item and then
            // dismisses with dismissAllowingStateLoss, which does not throw if the host state has
            // already been saved.
            adapter = new ItemAdapter<>(getContext(), null, item -> {
                if (listener != null)
                    listener.selectedItem(item);
                dismissAllowingStateLoss();
            });
            rcvData.setHasFixedSize(true);
            rcvData.setLayoutManager(new LinearLayoutManager(getContext()));
            rcvData.setAdapter(adapter);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public interface ISelectedListener<T extends ExtKeyPair> {
        void selectedItem(T item);
    }

    public static class ItemAdapter<T extends ExtKeyPair> extends RecyclerView.Adapter<ItemViewHolder<T>> {
        public List<T> items = new ArrayList<>();
        public Context context;
        public ISelectedListener<T> listener;

        /**
         * setData keeps items a private non-null copy, even when null is passed.
         */
        public ItemAdapter(Context context, List<T> items, ISelectedListener<T> listener) {
            this.context = context;
            setData(items);
            this.listener = listener;
        }

        @NonNull
        @Override
        public ItemViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_single_select, parent, false);
            return new ItemViewHolder<>(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder<T> holder, int position) {
            holder.bind(items.get(position), listener);
        }

        @Override
        public int getItemCount() {
            return items != null ? items.size() : 0;
        }

        public void setData(List<T> items) {
            this.items.clear();
            if (items != null) {
                this.items.addAll(items);
            }
        }
    }

    public static class ItemViewHolder<T extends ExtKeyPair> extends RecyclerView.ViewHolder {
        public AppCompatImageView checkIcon;
        public AppCompatTextView contentText;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.checkIcon = itemView.findViewById(R.id.ivChecked);
            this.contentText = itemView.findViewById(R.id.tvContent);
        }

        /**
         * value is rendered as HTML and the radio icon follows isSelected. The click listener is
         * reset on each bind because holders are reused for other items.
         */
        public void bind(T item, ISelectedListener<T> listener) {
            contentText.setText(Html.fromHtml(item.value));
            if (item.isSelected) {
                checkIcon.setImageResource(R.drawable.ic_radio_seclected_v2);
            } else {
                checkIcon.setImageResource(R.drawable.ic_radio_check_none);
            }
            itemView.setOnClickListener(v -> onItemClick(listener, item, v));
        }

        /**
         * The method is static and takes raw types so that any ExtKeyPair item reaches the
         * listener; disableView is applied to the row before the callback runs.
         */
        public static void onItemClick(ISelectedListener listener, ExtKeyPair item, View v) {
            MISACommon.disableView(v);
            if (listener != null)
                listener.selectedItem(item);
        }
    }
}
