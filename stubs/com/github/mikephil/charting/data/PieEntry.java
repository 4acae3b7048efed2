// Stand-in for MPAndroidChart's PieEntry (not served by any Maven registry): a slice value with an
// optional label and attached data.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    private String label;

    public PieEntry(float value) {
        super(0f, value);
    }

    public PieEntry(float value, String label, Object data) {
        super(0f, value, data);
        this.label = label;
    }
}
