/*
 * Shows invoice templates in a searchable list and reports selection and filter outcomes to an
 * ItemListener. The full list is passed in once, and getFilter narrows it by case-insensitive
 * substring match on the display text. publishResults swaps the matches into the displayed data
 * and refreshes the list. It then tells the listener whether a non-empty search found anything. A
 * tap reports the template through onSelect and a long press through onChoose.
 */
package vn.com.cyretro.meticket.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseListAdapter;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.InvoiceTemplateEntity;

public class SearchTemplateAdapter extends BaseListAdapter<InvoiceTemplateEntity, SearchTemplateAdapter.ViewHolder> {
    private ItemListener itemListener;
    private boolean isSale;
    /**
     * Holds the latest filter result. For an empty query it is the same list object as realList,
     * not a copy.
     */
    private List<InvoiceTemplateEntity> contactListFiltered;
    /**
     * The unfiltered source given by the caller; filtering only reads it, so every new query
     * starts from the full set.
     */
    private List<InvoiceTemplateEntity> realList;

    public SearchTemplateAdapter(Context context, List<InvoiceTemplateEntity> realList, ItemListener itemListener) {
        super(context);
        this.itemListener = itemListener;
        this.realList = realList;

    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {

                // The query must not be null. An empty string skips matching and restores the full
                // list.
                String charString = charSequence.toString();
                if (charString.isEmpty()) {
                    contactListFiltered = realList;
                } else {
                    List<InvoiceTemplateEntity> filteredList = new ArrayList<>();
                    for (InvoiceTemplateEntity row : realList) {
                        // Matching uses the same text that bind displays, so what the user reads
                        // is what the search sees. For example, the query "c23" keeps a row whose
                        // text contains "C23".
                        String template = MISACommon.buildTextSearchTemplate(row);
                        if (template.toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    contactListFiltered = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = contactListFiltered;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The result is cast to ArrayList. On an empty query that result is realList
                // itself, so realList must be an ArrayList.
                mData = (ArrayList<InvoiceTemplateEntity>) filterResults.values;
                notifyDataSetChanged();
                // Reports success only for a non-empty query with at least one match; clearing the
                // search or finding nothing both report false.
                itemListener.filterDone(!MISACommon.isNullOrEmpty(charSequence.toString()) && mData!= null && mData.size() > 0);

            }
        };
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(mData.get(position), position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_search_template, parent, false));
    }


    public void setSale(boolean sale) {
        this.isSale = sale;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTemplateName;
        private View contentView;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                tvTemplateName = itemView.findViewById(R.id.tvTemplateName);
                contentView = itemView;
                contentView.setOnClickListener(itemClickListener);
                contentView.setOnLongClickListener(itemLongClickListener);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

        private View.OnClickListener itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    MISACommon.disableView(view);
                    // A tap resolves the row from the holder's current adapter position, while the
                    // long press below uses the tag set in bind.
                    InvoiceTemplateEntity item = mData.get(getAdapterPosition());
                    if (itemListener != null)
                        itemListener.onSelect(item);
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }
        };

        private View.OnLongClickListener itemLongClickListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                InvoiceTemplateEntity item = getItem((Integer) view.getTag());
                if (itemListener != null)
                    itemListener.onChoose(item);
                // Returning true consumes the long press, so the tap listener does not also fire.
                return true;
            }
        };

        public void bind(InvoiceTemplateEntity entity, int position) {
            try {
                // The position tag is what the long-press listener reads back to find its
                // template.
                contentView.setTag(position);
                if (entity != null) {
                    tvTemplateName.setText(MISACommon.buildTextSearchTemplate(entity));

                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    }

    public interface ItemListener {
        void onSelect(InvoiceTemplateEntity item);

        void onChoose(InvoiceTemplateEntity item);

        void filterDone(boolean isResultSuccess);
    }
}
