// Stand-in for MPAndroidChart (not served by any registry): the text a chart draws at its foot.
package com.github.mikephil.charting.components;

public class Description {
  /**
   * Starts empty here; in MPAndroidChart it starts as "Description Label".
   */
  private String text = "";

  public void setText(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }
}
