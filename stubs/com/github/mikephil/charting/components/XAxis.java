// Stand-in for MPAndroidChart (not served by any registry): keeps where the x axis is placed.
package com.github.mikephil.charting.components;

public class XAxis {
  public enum XAxisPosition { BOTTOM }

  /**
   * Defaults to BOTTOM here; MPAndroidChart defaults to TOP.
   */
  private XAxisPosition position = XAxisPosition.BOTTOM;

  public void setPosition(XAxisPosition position) {
    this.position = position;
  }
}
