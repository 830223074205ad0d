/*
 * Feeds frame times to the shared monitor, opens the chart screen through the main screen's chart
 * button, and checks the average, minimum and plotted points it shows. Each test first resets the
 * static overlay state through MainActivityTest.
 */
package com.dornevo.fpsmonitorsample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageButton;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fps.overlay.core.monitor.frame.FpsMonitor;

@RunWith(RobolectricTestRunner.class)
public class FrameActivityTest {

  @Before
  public void setUp() {
    MainActivityTest.resetOverlay();
  }

  /** Opens the chart screen from the main screen's chart row. */
  private static FrameActivity openChart() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.binding.btnChart.performClick();
    // Builds the chart activity from the intent the click started, so it is opened as the app
    // opens it.
    return Robolectric.buildActivity(FrameActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
  }

  /** One frame after a baseline: the monitor keeps 1000 / ms. */
  private static void sample(FpsMonitor monitor, long startMs, long ms) {
    // doFrame takes nanoseconds: sample(monitor, 3000, 800) passes 3.0e9 then 3.8e9, an 800 ms
    // gap, which is kept as 1.25.
    monitor.doFrame(startMs * 1_000_000L);
    monitor.doFrame((startMs + ms) * 1_000_000L);
  }

  private static ILineDataSet line(FrameActivity activity) {
    return activity.binding.fpsChart.getData().getDataSets().get(0);
  }

  @Test
  public void chartShowsHistoryAverageAndMinimum() {
    sample(MainActivityTest.monitor(), 1000, 1000);
    sample(MainActivityTest.monitor(), 3000, 800);
    FrameActivity activity = openChart();
    // Frames of 1000 and 800 ms give 1.0 and 1.25, so the average is 1.125 and the minimum 1.0.
    assertEquals("1.125", activity.binding.tvAvg.getText().toString());
    assertEquals("1.0", activity.binding.tvMin.getText().toString());
    ILineDataSet line = line(activity);
    assertEquals(2, line.getEntryCount());
    // Points are expected at x 10 and 20, ten apart in history order.
    assertEquals(10f, line.getEntryForIndex(0).getX(), 0f);
    assertEquals(1f, line.getEntryForIndex(0).getY(), 0f);
    assertEquals(20f, line.getEntryForIndex(1).getX(), 0f);
    assertEquals(1.25f, line.getEntryForIndex(1).getY(), 0f);
  }

  @Test
  public void chartWithoutSamplesShowsStartValues() {
    FrameActivity activity = openChart();
    // With an empty history the screen shows 0.0 and a minimum of 1000.0.
    assertEquals("0.0", activity.binding.tvAvg.getText().toString());
    assertEquals("1000.0", activity.binding.tvMin.getText().toString());
    assertEquals(0, line(activity).getEntryCount());
  }

  @Test
  public void navigationButtonClosesChart() {
    FrameActivity activity = openChart();
    // The toolbar's navigation button is one of its ImageButton children, so clicking each such
    // child presses it.
    for (int i = 0; i < activity.binding.toolbar.getChildCount(); i++) {
      View child = activity.binding.toolbar.getChildAt(i);
      if (child instanceof ImageButton) {
        child.performClick();
      }
    }
    assertTrue(activity.isFinishing());
  }

  @Test
  public void fullHistoryWrapsAndChartsOldestFirst() {
    FpsMonitor monitor = MainActivityTest.monitor();
    // Starting at the last slot, the first sample fills it and the next two wrap to slots 0 and 1.
    // The chart must still list all historySize points with the three newest last: 1, 1.25 and
    // 1000/625 = 1.6.
    monitor.sampleIndex = monitor.historySize - 1;
    sample(monitor, 1000, 1000);
    sample(monitor, 3000, 800);
    sample(monitor, 5000, 625);
    ILineDataSet line = line(openChart());
    int last = monitor.historySize - 1;
    assertEquals(monitor.historySize, line.getEntryCount());
    assertEquals(1f, line.getEntryForIndex(last - 2).getY(), 0f);
    assertEquals(1.25f, line.getEntryForIndex(last - 1).getY(), 0f);
    assertEquals(1.6f, line.getEntryForIndex(last).getY(), 0f);
  }
}
