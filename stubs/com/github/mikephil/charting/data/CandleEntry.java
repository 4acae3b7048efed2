// Stand-in for MPAndroidChart's CandleEntry (not served by any Maven registry): an entry whose
// value is its high.
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
    private final float high;

    public CandleEntry(float x, float high) {
        super(x, high);
        this.high = high;
    }

    public float getHigh() {
        return high;
    }
}
