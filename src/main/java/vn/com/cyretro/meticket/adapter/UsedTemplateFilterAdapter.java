/*
 * Shows used invoice templates as a multi-select filter. The selection is held in
 * listChooseTemplate, a list of template strings shared with the caller through the constructor,
 * getter and setter. Each row's choose flag is recomputed from that list on every bind. Rows with
 * option type 0 are single templates that toggle their own string in the list; a row of any other
 * type acts as a "choose all" row that fills or empties the list. A tap updates the list and the
 * flags, then rebinds the affected rows so the highlighting follows.
 */
package vn.com.cyretro.meticket.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseListAdapter;
import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.UsedTemplate;

public class UsedTemplateFilterAdapter extends BaseListAdapter<UsedTemplate, UsedTemplateFilterAdapter.ViewHolder> {

    private List<String> listChooseTemplate;
    private boolean isSale;
    private ItemListener itemListener;
    private UsedTemplate chooseTemplate;

    public UsedTemplateFilterAdapter(Context context, List<String> listChooseTemplate, ItemListener itemListener) {
        super(context);
        this.itemListener = itemListener;
        // A null argument is replaced by an empty list, so bind and the click handler can call
        // indexOf, add and remove without null checks.
        if (listChooseTemplate == null) {
            this.listChooseTemplate = new ArrayList<>();
        } else {
            this.listChooseTemplate = listChooseTemplate;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(getData().get(position), position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(this.mInflater.inflate(R.layout.item_used_template_filter, parent, false));
    }

    @Override
    public Filter getFilter() {
        return null;
    }

    public List<String> getListChooseTemplate() {
        return listChooseTemplate;
    }

    public void setListChooseTemplate(List<String> listChooseTemplate) {
        this.listChooseTemplate = listChooseTemplate;
    }


    public void setSale(boolean sale) {
        isSale = sale;
    }

    public interface ItemListener {
        void onChoose(String object);
        void onSelect(String object);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTemplate;
        private ImageView ivInvoiceRoot;
        private RelativeLayout rlInvoiceRoot;
        private View contentView;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                tvTemplate = itemView.findViewById(R.id.tvTemplate);
                ivInvoiceRoot = itemView.findViewById(R.id.ivInvoiceRoot);
                rlInvoiceRoot = itemView.findViewById(R.id.rlInvoiceRoot);
                this.contentView = itemView;
                this.contentView.setOnClickListener(itemClickListener);
                this.contentView.setOnLongClickListener(itemLongClickListener);
                this.contentView.setOnClickListener(clickItem);
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }


        /**
         * A highlighted row shows the root icon and the selected background; an unhighlighted one
         * hides the icon and uses a grey background.
         */
        private void focusTemplate(boolean isTemplate) {
            try {
                if (isTemplate) {
                    ivInvoiceRoot.setVisibility(View.VISIBLE);
                    tvTemplate.setBackgroundResource(R.drawable.view_selected_filter);
                } else {
                    ivInvoiceRoot.setVisibility(View.GONE);
                    tvTemplate.setBackgroundResource(R.drawable.bg_gray_no_border_radius_2dp);
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }

        public void bind(UsedTemplate data, int position) {
            try {
                if (data != null) {
                    if (data.getOptionType() == 0) {
                        // The entity flag is rewritten here so it always mirrors
                        // listChooseTemplate. The click handler reads that flag to decide between
                        // adding and removing.
                        if (listChooseTemplate.indexOf(data.getTemplate()) >= 0) {
                            focusTemplate(true);
                            getData().get(position).setChoose(true);
                        } else {
                            getData().get(position).setChoose(false);
                            focusTemplate(false);
                        }
                        tvTemplate.setText(data.getTemplate());
                    } else {
                        tvTemplate.setText(context.getString(R.string.choose_all));
                        // The choose-all row looks selected only when the list holds as many
                        // strings as there are rows, for example 4 rows and 4 chosen strings.
                        focusTemplate(listChooseTemplate.size() == getData().size());
                    }

                }
                // Set even when the item is null. The long-click handler uses this tag to look the
                // item up.
                this.contentView.setTag(position);
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }

        private View.OnClickListener itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    MISACommon.disableView(v);
                    FirebaseAnalyticsCommon.logKeyEventFirebase(context, "List_Invoice_Detail");
                    UsedTemplate item = getItem((Integer) v.getTag());
                    if (itemListener != null) {
                        itemListener.onSelect(item.getTemplate());
                    }
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }
            }
        };

        private View.OnLongClickListener itemLongClickListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Looks the item up by the tag position from bind and passes its template string
                // to onChoose. Returning true consumes the long press.
                UsedTemplate item = getItem((Integer) v.getTag());
                if (itemListener != null) {
                    itemListener.onChoose(item.getTemplate());
                }
                return true;
            }
        };

        private final View.OnClickListener clickItem = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NO_POSITION means the row is being removed or its position is not known yet, so
                // the tap is ignored.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                chooseTemplate = getData().get(getAdapterPosition());
                if (chooseTemplate.getOptionType() == 0) {
                    // Toggle: a chosen template has its first matching string removed from the
                    // list; an unchosen one is appended.
                    if (getData().get(getAdapterPosition()).isChoose()) {
                        getData().get(getAdapterPosition()).setChoose(false);
                        listChooseTemplate.remove(chooseTemplate.getTemplate());
                    } else {
                        getData().get(getAdapterPosition()).setChoose(true);
                        listChooseTemplate.add(chooseTemplate.getTemplate());
                    }
                    notifyItemChanged(getAdapterPosition());
                    // The last row is rebound as well, because a choose-all row's highlight
                    // depends on the list size after this toggle.
                    notifyItemChanged(getData().size() - 1);
                } else {
                    getData().get(getAdapterPosition()).setChoose(true);
                    // If not everything is chosen, the list is rebuilt from every row's template
                    // string, including this row's own; otherwise it is emptied. Example: 4 rows
                    // with 2 chosen gives 2 ≠ 4, so the list becomes all 4 strings and bind then
                    // highlights every row.
                    if (listChooseTemplate.size() != getData().size()) {
                        listChooseTemplate.clear();
                        for (UsedTemplate template : getData()) {
                            listChooseTemplate.add(template.getTemplate());
                        }
                    } else {
                        listChooseTemplate.clear();
                    }
                    // Every row's highlight depends on the new list, so the whole list is rebound.
                    notifyDataSetChanged();
                }
            }
        };
    }
}
