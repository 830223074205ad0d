/*
 * Shows the recorded FPS history as a line chart, together with its average and minimum. onCreate
 * binds activity_frame and sets up the toolbar. It then finds the first FpsMonitor among
 * FpsOverlay.callbacks.modules and copies its ring buffer out in chronological order. Finally it
 * plots one point per sample and computes the summary values shown in tvAvg and tvMin.
 */
package com.dornevo.fpsmonitorsample;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fps.overlay.FpsOverlay;
import fps.overlay.core.monitor.frame.FpsMonitor;
import fps.sample.ui.FinishClickListener;
import fps.sample.ui.binding.FrameBindingBase;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.dornevo.fpsmonitor.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class FrameActivity extends AppCompatActivity {
	/**
	 * Assigned in onCreate; each later read is preceded by a null check that throws an
	 * uninitialized-property exception.
	 */
	public FrameBindingBase binding;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_frame);
		Intrinsics.checkExpressionValueIsNotNull(viewDataBinding, "DataBindingUtil.setConte\u2026 R.layout.activity_frame)");
		binding = (FrameBindingBase) viewDataBinding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		Toolbar toolbar = binding.toolbar;
		setSupportActionBar(toolbar);

		FrameBindingBase frameBindingBase = binding;
		if (frameBindingBase == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		Toolbar toolbar1 = frameBindingBase.toolbar;

		toolbar1.setNavigationOnClickListener(new FinishClickListener(this));
		FrameBindingBase frameBindingBase2 = binding;
		if (frameBindingBase2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		LineChart lineChart = frameBindingBase2.fpsChart;

		lineChart.setDragEnabled(true);
		lineChart.setDoubleTapToZoomEnabled(true);
		lineChart.setTouchEnabled(true);
		Description description = new Description();
		description.setText("毫秒(ms)");
		lineChart.setDescription(description);

		XAxis xAxis = lineChart.getXAxis();
		Intrinsics.checkExpressionValueIsNotNull(xAxis, "xAxis");
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

		// Stays empty if no FpsMonitor is registered, in which case the chart gets no entries, avg
		// stays 0.0 and min stays 1000.0.
		double[] array = new double[0];
		for (com.alvetor.overlay.monitor.FpsMonitor monitor : FpsOverlay.callbacks.modules) {
			if (monitor instanceof FpsMonitor) {
				FpsMonitor fpsMonitor = (FpsMonitor) monitor;
				// sampleIndex counts every sample ever taken, so capping it at historySize gives
				// the number of valid slots.
				array = new double[Math.min(fpsMonitor.sampleIndex, fpsMonitor.historySize)];
				// Slot the next sample will overwrite, which holds the oldest sample once the
				// buffer has filled.
				int j = fpsMonitor.sampleIndex % fpsMonitor.historySize;

				// Once the ring buffer has wrapped, copy it out oldest sample first
				if (fpsMonitor.sampleIndex > fpsMonitor.historySize) {
					// Example with historySize 5 and sampleIndex 7: j is 2, so slots 2..4 go to
					// positions 0..2 and then slots 0..1 go to positions 3..4.
					System.arraycopy(fpsMonitor.fpsHistory, j, array, 0, fpsMonitor.historySize - j);
					System.arraycopy(fpsMonitor.fpsHistory, 0, array, fpsMonitor.historySize - j, j);
				} else {
					// Also covers sampleIndex equal to historySize, where j is 0 and a straight
					// copy is already in order.
					System.arraycopy(fpsMonitor.fpsHistory, 0, array, 0, fpsMonitor.sampleIndex);
				}
				// Only the first FpsMonitor found is charted.
				break;
			}
		}

		ArrayList<Entry> entries = new ArrayList<>();
		int length = array.length;
		double avg = 0.0;
		for (int i = 0; i < length; i++) {
			double fps = array[i];
			// Dividing each sample before summing yields the mean without a separate division; for
			// an empty array the body never runs, so no division by zero occurs.
			avg += (fps / array.length);
		}

		// Acts as an upper bound that any sample below 1000 replaces.
		double min = 1000.0;
		int lastX = 0;
		for (int i = 0; i < length; i++) {
			double fps = array[i];
			// Points are spaced 10 units apart, so the first sits at x = 10, the second at 20, and
			// so on.
			int x = lastX + 10;
			entries.add(new Entry(x, (float) fps));
			if (fps < min) {
				min = fps;
			}
			lastX = x;
		}

		LineDataSet dataSet = new LineDataSet(entries, "FPS");
		Context context = getApplicationContext();
		// One resource color is used for the line, the circles and the value labels, so the series
		// has a single style.
		int color = context.getColor(R.color.colorPrimary);
		dataSet.setCircleColor(color);
		dataSet.setColor(color);

		dataSet.setCubicIntensity(0.2f);
		dataSet.setDrawCircles(true);
		dataSet.setDrawFilled(false);
		dataSet.setLineWidth(1.8f);
		dataSet.setCircleRadius(4.0f);
		dataSet.setHighlightEnabled(true);
		dataSet.setDrawHorizontalHighlightIndicator(false);
		dataSet.setDrawVerticalHighlightIndicator(false);

		LineData lineData = new LineData(dataSet);
		List<ILineDataSet> dataSets = lineData.getDataSets();

		// LineData was built from one data set, so this loop styles only that set's value labels.
		for (ILineDataSet iLineDataSet : dataSets) {
			iLineDataSet.setValueTextColor(color);
		}

		FrameBindingBase frameBindingBase3 = binding;
		if (frameBindingBase3 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		BarLineChartBase barLineChartBase = frameBindingBase3.fpsChart;

		Intrinsics.checkExpressionValueIsNotNull(barLineChartBase, "binding.fpsChart");
		barLineChartBase.setData(lineData);

		FrameBindingBase frameBindingBase4 = binding;
		if (frameBindingBase4 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		TextView textView = frameBindingBase4.tvAvg;

		Intrinsics.checkExpressionValueIsNotNull(textView, "binding.tvAvg");
		// Shown as the raw double, without rounding.
		textView.setText(String.valueOf(avg));

		FrameBindingBase frameBindingBase5 = binding;
		if (frameBindingBase5 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		TextView textView1 = frameBindingBase5.tvMin;

		Intrinsics.checkExpressionValueIsNotNull(textView1, "binding.tvMin");
		textView1.setText(String.valueOf(min));
	}
}
