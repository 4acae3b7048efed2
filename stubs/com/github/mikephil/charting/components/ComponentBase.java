// Stand-in for MPAndroidChart's ComponentBase (not served by any Maven registry): a chart part
// that can be switched on and off.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
