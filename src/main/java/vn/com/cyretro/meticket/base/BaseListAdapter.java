/*
 * RecyclerView adapter base that holds its items in mData. setData reconciles mData with a new
 * list through per-item delete, move and insert calls, each followed by the matching notifyItem
 * call, so rows animate instead of the whole list refreshing. add(V), addAll and clear change
 * mData without notifying, so callers must notify the adapter themselves.
 */
package vn.com.cyretro.meticket.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base list adapter
 *
 * @param <V> : class chứa các item
 * @param <K> : class chứa view holder của item
 */
public abstract class BaseListAdapter<V, K extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<K> implements Filterable {
    public LayoutInflater mInflater;
    public Context context;
    protected List<V> mData = new ArrayList<>();

    public BaseListAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Linear search by equals; a null element never matches and returns -1.
     */
    private int getPosition(List<V> mDatas, V element) {
        for (int i = 0, s = mDatas.size(); i < s; i++) {
            V e = mDatas.get(i);
            if (element != null && element.equals(e)){
                return i;
            } else {
                continue;
            }
        }
        return -1;
    }

    private void move(List<V> mDatas, int fromPosition, int toPosition) {
        mDatas.add(toPosition, mDatas.remove(fromPosition));
    }


    /**
     * add item to recyclerview
     */
    public void add(int position, V item) {
        mData.add(position, item);
        this.notifyItemInserted(position);
    }

    /**
     * delete item  from recyclclerView
     */
    public void delete(int position) {
        mData.remove(position);
        this.notifyItemRemoved(position);
    }

    public void moveEntity(int fromPosition, int toPosition) {
        move(mData, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Example: old [A, B, C], new [C, A, D]. The first pass deletes B, leaving [A, C]. The second
     * pass moves C from 1 to 0, giving [C, A], finds A already at 1, and inserts D at 2, giving
     * [C, A, D]. The last loop then trims anything past the new size.
     */
    public void setData(List<V> listData) {
        for (int i = mData.size() - 1; i >= 0; i--) {
            V n = mData.get(i);
            int newPosition = getPosition(listData, n);
            if (newPosition < 0){
                delete(i);
            }
        }

        for (int i = 0; i < listData.size(); ++i) {
            V e = listData.get(i);
            int newPosition = -1;
            // The search starts at i because positions below i already hold the first i items of
            // the new list, so duplicate items are matched one per slot.
            for (int j = i; j < mData.size(); j++) {
                if (e != null && e.equals(mData.get(j))) {
                    newPosition = j;
                    break;
                }
            }

            if(newPosition < 0) {
                add(i, e);
            } else {
                if (newPosition != i){
                    // bring the existing item to the position it has in the new list
                    moveEntity(newPosition, i);
                }
            }
        }
        // Removes leftover trailing items. For example, old [A, A] with new [A] keeps both copies
        // in the first pass, and the second copy is deleted here.
        for (int i = mData.size() - 1; i >= listData.size(); i--) {
            delete(i);
        }
    }

    /**
     * add item to recyclerview
     */
    public void add(V item) {
        mData.add(item);
    }

    /**
     * thêm tất cả các item vào
     */
    public void addAll(List<V> listData) {
        mData.addAll(listData);
    }

    /**
     * xóa toàn bộ item
     */
    public void clear() {
        mData.clear();
    }

    /**
     * lấy list data
     */
    public List<V> getData() {
        return mData;
    }

    /**
     * lấy item ở vị trí position
     */
    public V getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public abstract K onCreateViewHolder(@NonNull ViewGroup parent, int viewType);


    @Override
    public abstract void onBindViewHolder(K holder, int position);

}
