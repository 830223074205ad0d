// Stand-in for MPAndroidChart (not served by any registry): what a line chart reads of a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/**
 * Declares these members itself; in MPAndroidChart they come from parent data-set interfaces.
 */
public interface ILineDataSet {
  int getEntryCount();

  Entry getEntryForIndex(int index);

  int getColor();

  float getLineWidth();

  float getCircleRadius();

  void setValueTextColor(int color);
}
