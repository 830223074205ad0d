// Stand-in for MPAndroidChart (not served by any registry): the line chart view of activity_frame.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Adds nothing to its base here; MPAndroidChart's LineChart installs its own line renderer.
 */
public class LineChart extends BarLineChartBase {
  public LineChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
