/*
 * Shows a list of email address strings, each with a delete icon. bind sets the text and enables
 * the icon according to isSelect. A click removes that address from the data, tells the
 * ItemListener if one is set, and refreshes the whole list.
 */
package vn.com.cyretro.meticket.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseListAdapter;
import vn.com.cyretro.meticket.common.MISACommon;

public class EmailAdapter extends BaseListAdapter<String, EmailAdapter.ViewHolder> {
    private ItemListener itemListener;
    /**
     * True by default. setSelect does not refresh the list, so a change affects only rows bound
     * afterwards.
     */
    private boolean isSelect = true;

    public EmailAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(mInflater.inflate(R.layout.item_email, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.bind(mData.get(i), i);
    }

    @Override
    public Filter getFilter() {
        return null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View contentView;
        private TextView tvEmail;
        private ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            contentView = itemView;
            tvEmail = itemView.findViewById(R.id.tvEmail);
            ivDelete = itemView.findViewById(R.id.ivDelete);
        }

        public void bind(String item, int position) {
            try {
                tvEmail.setText(MISACommon.getStringData(item));
                ivDelete.setEnabled(isSelect);
                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // Removes by the position captured when the row was bound. The full
                            // refresh below keeps that position in step with the data.
                            getData().remove(position);
                            if (itemListener != null) {
                                itemListener.onClickDelete();
                            }
                            // A full refresh rebinds every row, so each delete listener gets the
                            // position the row now holds.
                            notifyDataSetChanged();
                        } catch (Exception ex) {
                            MISACommon.handleException(ex);
                        }
                    }
                });
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public interface ItemListener {
        void onClickDelete();
    }
}
