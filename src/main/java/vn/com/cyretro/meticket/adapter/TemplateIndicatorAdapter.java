/*
 * Drives a row of page-indicator dots. Each IndicatorEntity is drawn as a filled dot when selected
 * and as a hollow ring otherwise. setSelected moves the highlight: it clears the flag on every
 * entity, sets it on one, and rebinds the whole list.
 */
package vn.com.cyretro.meticket.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseListAdapter;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.IndicatorEntity;

public class TemplateIndicatorAdapter extends BaseListAdapter<IndicatorEntity, TemplateIndicatorAdapter.ViewHolder> {
    public TemplateIndicatorAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(getData().get(position), position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(this.mInflater.inflate(R.layout.item_template_indicator, parent, false));
    }

    @Override
    public Filter getFilter() {
        return null;
    }

    /**
     * Example: with three dots and position 1, the flags become false, true, false, and the dots
     * render as ring, dot, ring. Exceptions go to handleException instead of propagating.
     */
    public void setSelected(int position) {
        try {
            for (IndicatorEntity entity : getData())
                entity.setSelected(false);
            getItem(position).setSelected(true);
            notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private View contentView;
        private View viewIndicator;

        public ViewHolder(View itemView) {
            super(itemView);
            this.contentView = itemView;
            viewIndicator = itemView.findViewById(R.id.viewIndicator);
        }

        /**
         * The dot's look comes only from the entity's flag. setSelected therefore has to update
         * the flags before it notifies.
         */
        public void bind(IndicatorEntity data, int position) {
            try {
                if (data.isSelected())
                    viewIndicator.setBackgroundResource(R.drawable.circular_primary_dot);
                else
                    viewIndicator.setBackgroundResource(R.drawable.circular_primary_border);
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    }
}
