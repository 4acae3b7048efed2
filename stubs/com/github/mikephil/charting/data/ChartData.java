// Stand-in for MPAndroidChart's ChartData (not served by any Maven registry): the data sets of a
// chart; notifyDataChanged recomputes each set's range.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends DataSet<?>> {
    protected final List<T> mDataSets = new ArrayList<>();

    @SafeVarargs
    public ChartData(T... dataSets) {
        for (T set : dataSets) {
            mDataSets.add(set);
        }
    }

    public void notifyDataChanged() {
        for (T set : mDataSets) {
            set.notifyDataSetChanged();
        }
    }

    public void setDrawValues(boolean enabled) {
        for (T set : mDataSets) {
            set.setDrawValues(enabled);
        }
    }
}
