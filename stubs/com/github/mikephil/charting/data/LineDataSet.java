// Stand-in for MPAndroidChart (not served by any registry): a labelled list of points and how
// they are drawn.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {
  private final List<Entry> entries;
  private final String label;
  private int color = 0xFF000000;
  private int circleColor;
  private int valueTextColor;
  private float lineWidth = 1f;
  private float circleRadius;
  private float cubicIntensity;
  private boolean drawCircles;
  private boolean drawFilled;
  private boolean highlightEnabled;
  private boolean drawHorizontalHighlightIndicator;
  private boolean drawVerticalHighlightIndicator;

  public LineDataSet(List<Entry> entries, String label) {
    this.entries = entries;
    this.label = label;
  }

  @Override
  public int getEntryCount() {
    return entries.size();
  }

  @Override
  public Entry getEntryForIndex(int index) {
    return entries.get(index);
  }

  @Override
  public int getColor() {
    return color;
  }

  @Override
  public float getLineWidth() {
    return lineWidth;
  }

  @Override
  public float getCircleRadius() {
    // Gives 0 unless circles are turned on, unlike MPAndroidChart, whose getter returns the set
    // radius and which draws circles by default.
    return drawCircles ? circleRadius : 0f;
  }

  @Override
  public void setValueTextColor(int color) {
    valueTextColor = color;
  }

  public void setColor(int color) {
    this.color = color;
  }

  public void setCircleColor(int color) {
    circleColor = color;
  }

  /**
   * Setters here only store; MPAndroidChart clamps line width and cubic intensity.
   */
  public void setLineWidth(float width) {
    lineWidth = width;
  }

  public void setCircleRadius(float radius) {
    circleRadius = radius;
  }

  public void setCubicIntensity(float intensity) {
    cubicIntensity = intensity;
  }

  public void setDrawCircles(boolean draw) {
    drawCircles = draw;
  }

  public void setDrawFilled(boolean filled) {
    drawFilled = filled;
  }

  public void setHighlightEnabled(boolean enabled) {
    highlightEnabled = enabled;
  }

  public void setDrawHorizontalHighlightIndicator(boolean enabled) {
    drawHorizontalHighlightIndicator = enabled;
  }

  public void setDrawVerticalHighlightIndicator(boolean enabled) {
    drawVerticalHighlightIndicator = enabled;
  }
}
