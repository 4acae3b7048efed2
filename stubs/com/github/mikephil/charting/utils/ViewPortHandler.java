// Stand-in for MPAndroidChart's ViewPortHandler (not served by any Maven registry): the chart's
// drawing area, only passed through to value formatters.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
