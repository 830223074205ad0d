// Stand-in for MPAndroidChart (not served by any registry): only the members this app calls. It
// keeps what it is given and draws each data set's points as a line, scaled to the view.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public abstract class BarLineChartBase extends View {
  private final XAxis xAxis = new XAxis();
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private LineData data;
  private Description description;
  private boolean dragEnabled;
  private boolean doubleTapToZoomEnabled;
  private boolean touchEnabled;

  public BarLineChartBase(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Here it only stores the data and redraws; MPAndroidChart's setData also works out ranges and
   * offsets from the data.
   */
  public void setData(LineData data) {
    this.data = data;
    invalidate();
  }

  public LineData getData() {
    return data;
  }

  public XAxis getXAxis() {
    return xAxis;
  }

  public void setDescription(Description description) {
    this.description = description;
  }

  /**
   * These touch flags are only stored and nothing here reads them, unlike MPAndroidChart, which
   * applies them to its touch handling.
   */
  public void setDragEnabled(boolean enabled) {
    dragEnabled = enabled;
  }

  public void setDoubleTapToZoomEnabled(boolean enabled) {
    doubleTapToZoomEnabled = enabled;
  }

  public void setTouchEnabled(boolean enabled) {
    touchEnabled = enabled;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float density = getResources().getDisplayMetrics().density;
    float pad = 16 * density;
    if (description != null) {
      paint.setColor(0xFF000000);
      paint.setTextSize(pad);
      canvas.drawText(description.getText(), pad, getHeight() - pad / 4, paint);
    }
    // With no data, only the description is drawn; MPAndroidChart draws its no-data text instead.
    if (data == null) {
      return;
    }
    float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0, maxY = -Float.MAX_VALUE;
    for (ILineDataSet set : data.getDataSets()) {
      for (int i = 0; i < set.getEntryCount(); i++) {
        Entry e = set.getEntryForIndex(i);
        minX = Math.min(minX, e.getX());
        maxX = Math.max(maxX, e.getX());
        minY = Math.min(minY, e.getY());
        maxY = Math.max(maxY, e.getY());
      }
    }
    float w = getWidth() - 2 * pad, h = getHeight() - 2 * pad;
    float sx = maxX > minX ? w / (maxX - minX) : 0, sy = maxY > minY ? h / (maxY - minY) : 0;
    for (ILineDataSet set : data.getDataSets()) {
      paint.setColor(set.getColor());
      paint.setStrokeWidth(set.getLineWidth() * density);
      float px = 0, py = 0;
      for (int i = 0; i < set.getEntryCount(); i++) {
        Entry e = set.getEntryForIndex(i);
        float x = pad + (e.getX() - minX) * sx, y = pad + h - (e.getY() - minY) * sy;
        if (i > 0) {
          canvas.drawLine(px, py, x, y, paint);
        }
        canvas.drawCircle(x, y, set.getCircleRadius(), paint);
        px = x;
        py = y;
      }
    }
  }
}
