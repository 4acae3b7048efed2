/*
 * Drop-down adapter that suggests printer IP addresses while the user types. It shows and returns
 * items from fullList, and its filter replaces fullList with matches found in mOriginalValues, a
 * copy of the list given at construction. Filtering is a case-insensitive substring match after
 * Vietnamese diacritics are stripped. Each row reports clicks through the IItemClick listener with
 * the shown text and position.
 */
package vn.com.cyretro.meticket.controller.more.printseting;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.MISACommon;

public class ListViewSuggestIpPrinterAdapter extends ArrayAdapter<String> implements
        Filterable {

    private Context context;
    private LayoutInflater inflater;
    private List<String> fullList;
    private List<String> mOriginalValues;


    private SuggestFilter mFilter;

    private IItemClick onItemClick;

    public IItemClick getOnItemClick() {
        return onItemClick;
    }

    public void setOnItemClick(IItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface IItemClick {
        void onItemClick(String codeObject, int position);
    }


    public ListViewSuggestIpPrinterAdapter(Context context, List<String> listOfItems) {
        // Only the row layout is passed to ArrayAdapter, so its internal list stays empty; getItem
        // and getCount are overridden to read fullList instead.
        super(context, R.layout.item_auto_complete);
        this.context = context;
        this.fullList = listOfItems;
        // A separate copy is kept because publishResults reassigns fullList; without it, narrowing
        // once would lose the addresses that were filtered out.
        this.mOriginalValues = new ArrayList<>(fullList);
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public Filter getFilter() {
        // One filter instance is created lazily and reused for every query.
        if (mFilter == null) {
            mFilter = new SuggestFilter();
        }
        return mFilter;
    }


    @NonNull
    @Override
    public View getView(final int position, View convertView,
                        @NonNull ViewGroup parent) {
        SuggestItemHolder viewSuggestionHolder;
        try {
            if (convertView == null) {
                convertView = inflater.inflate(
                        R.layout.item_auto_complete_suggest_ip_printer_item, parent, false);
                viewSuggestionHolder = new SuggestItemHolder();
                viewSuggestionHolder.rootView = convertView.findViewById(R.id.root);
                viewSuggestionHolder.ipAddressView = (TextView) convertView
                        .findViewById(R.id.tvIpAddress);
                convertView.setTag(viewSuggestionHolder);
            } else {
                viewSuggestionHolder = (SuggestItemHolder) convertView.getTag();
            }
            // The listener is replaced on every bind, so a recycled row reports its current
            // position rather than the one it was first inflated for.
            viewSuggestionHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClick != null) {
                        onItemClick.onItemClick(fullList.get(position), position);
                    }

                }
            });
            String ipAddress = fullList.get(position);
            // Backgrounds alternate by position. Position 0, the first visible row, gets the
            // odd-row selector, and position 1 gets the even-row selector.
            if (position % 2 == 0){
                viewSuggestionHolder.rootView.setBackgroundResource(R.drawable.selector_odd_row);
            } else {
                viewSuggestionHolder.rootView.setBackgroundResource(R.drawable.selector_even_row);
            }
            if (TextUtils.isEmpty(ipAddress)) {
                viewSuggestionHolder.ipAddressView.setText("");
            } else {
                viewSuggestionHolder.ipAddressView.setText(ipAddress);
            }
        } catch (Exception e) {
            // Any failure while binding is passed to handleException, and whatever convertView
            // holds at that point is still returned.
            MISACommon.handleException(e);
        }
        return convertView;
    }

    @Override
    public String getItem(int position) {
        return fullList.get(position);
    }

    @Override
    public int getCount() {
        return fullList.size();
    }

    public class SuggestFilter extends Filter {
        public Object lock = new Object();

        @Override
        public FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            // If no snapshot of the original values exists yet, it is rebuilt from the list
            // currently shown.
            if (mOriginalValues == null && lock != null) {
                synchronized (lock) {
                    mOriginalValues = new ArrayList<>(fullList);
                }
            }
            // An empty or null query restores a fresh copy of all original addresses.
            if (prefix == null || prefix.length() == 0) {
                synchronized (lock) {
                    ArrayList<String> list = new ArrayList<>(mOriginalValues);
                    results.values = list;
                    results.count = list.size();
                }
            } else {

                // The query is lowercased and then stripped of diacritics. Values are stripped and
                // then lowercased, so both sides end up in the same form before comparing.
                String prefixString = MISACommon.removeVietnameseSign(prefix.toString().toLowerCase(Locale.getDefault()));

                final List<String> values = mOriginalValues;
                final int count = values.size();

                final List<String> newValues = new ArrayList<>(
                        count);

                for (int i = 0; i < count; i++) {
                    String value = values.get(i);
                    if (!TextUtils.isEmpty(value)
                            && MISACommon.removeVietnameseSign(value).toLowerCase(Locale.getDefault()).contains(prefixString)) {
                        newValues.add(values.get(i));
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            }

            return results;

        }

        @Override
        public void publishResults(CharSequence constraint,
                                      FilterResults results) {
            // Null result values become an empty list, so getCount never reads a null list.
            if (results.values != null) {
                fullList = (ArrayList<String>) results.values;

            } else {
                fullList = new ArrayList<>();
            }
            // With zero matches the adapter is invalidated rather than merely changed.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

    public class SuggestItemHolder {
        public View rootView;
        public TextView ipAddressView;
    }
}
