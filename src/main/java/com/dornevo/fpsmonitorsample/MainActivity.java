/*
 * Settings screen for the FPS overlay that lets the user choose the overlay's text color and size.
 * Both values are saved in default SharedPreferences under "color" and "size". They are pushed to
 * each FpsOverlayView watching an FpsMonitor in FpsOverlay.callbacks.modules. onCreate binds
 * activity_main, attaches listeners to its controls and then restores the saved values, while
 * onColorSelected saves and applies a newly picked color.
 */
package com.dornevo.fpsmonitorsample;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fps.overlay.FpsOverlay;
import fps.monitor.FpsListener;
import fps.overlay.core.monitor.frame.FpsMonitor;
import fps.monitor.FpsOverlayView;
import fps.sample.ui.MainBaseActivity;
import fps.sample.ui.SizeSeekListener;
import fps.sample.ui.ToggleCheckListener;
import fps.sample.ui.binding.MainBindingBase;

import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.dornevo.fpsmonitor.R;

import kotlin.jvm.internal.Intrinsics;

import unnamed.MainClickListener;

public final class MainActivity extends MainBaseActivity implements ColorPickerDialogListener {
	public MainBindingBase binding;

	@Override
	public void onColorSelected(int dialogId, int color) {
		Log.d("FpsSample", "onColorSelected ".concat(String.valueOf(color)));
		// apply() updates the in-memory preferences at once and writes to disk in the background.
		PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("color", color).apply();
		applyColor(color);
	}

	@Override
	public void onDialogDismissed(int dialogId) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);

		Intrinsics.checkExpressionValueIsNotNull(viewDataBinding, "DataBindingUtil.setConte\u2026, R.layout.activity_main)");
		MainBindingBase mainBindingBase = (MainBindingBase) viewDataBinding;
		binding = mainBindingBase;

		// One MainClickListener class serves three views, told apart by the int passed in: 0 for
		// cvSwitch, 1 for btnColor and 2 for btnChart.
		mainBindingBase.cvSwitch.setOnClickListener(new MainClickListener(0, this));

		MainBindingBase mainBindingBase3 = binding;
		if (mainBindingBase3 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		mainBindingBase3.btnSwitch.setOnCheckedChangeListener(new ToggleCheckListener(this));
		MainBindingBase mainBindingBase4 = binding;
		if (mainBindingBase4 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		mainBindingBase4.btnColor.setOnClickListener(new MainClickListener(1, this));
		MainBindingBase mainBindingBase6 = binding;
		if (mainBindingBase6 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		mainBindingBase6.btnChart.setOnClickListener(new MainClickListener(2, this));
		MainBindingBase mainBindingBase7 = binding;
		if (mainBindingBase7 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		mainBindingBase7.skSize.setOnSeekBarChangeListener(new SizeSeekListener(this));

		// With no saved value the default 0 is applied, which as an ARGB color is fully
		// transparent.
		int color = PreferenceManager.getDefaultSharedPreferences(this).getInt("color", 0);
		applyColor(color);
		// Falls back to a size of 14 when nothing has been saved.
		int size = PreferenceManager.getDefaultSharedPreferences(this).getInt("size", 14);

		MainBindingBase mainBindingBase9 = binding;
		if (mainBindingBase9 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		SeekBar seekBar = mainBindingBase9.skSize;

		Intrinsics.checkExpressionValueIsNotNull(seekBar, "binding.skSize");
		// setProgress only notifies the seek bar listener when the value changes, so applyTextSize
		// is called directly to cover the unchanged case.
		seekBar.setProgress(size);
		applyTextSize(size);
	}

	/**
	 * Colors the ivColor swatch and then the fpsText of each FpsOverlayView watcher on each
	 * FpsMonitor module; watchers whose fpsText is still null are skipped and keep their old
	 * color.
	 */
	public final void applyColor(int color) {
		// Throws if called before onCreate has assigned binding.
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		binding.ivColor.setBackgroundColor(color);
		for (com.alvetor.overlay.monitor.FpsMonitor monitor : FpsOverlay.callbacks.modules) {
			if (monitor instanceof FpsMonitor) {
				for (FpsListener listener : ((FpsMonitor) monitor).watchers) {
					if (listener instanceof FpsOverlayView) {
						TextView fpsText = ((FpsOverlayView) listener).fpsText;

						if (fpsText != null) {
							fpsText.setTextColor(color);
						}
					}
				}
			}
		}
	}

	/**
	 * Walks the same modules and watchers as applyColor but needs no binding;
	 * TextView.setTextSize(float) interprets size in sp.
	 */
	public final void applyTextSize(int size) {
		for (com.alvetor.overlay.monitor.FpsMonitor monitor : FpsOverlay.callbacks.modules) {
			
			if (monitor instanceof FpsMonitor) {
				for (FpsListener listener : ((FpsMonitor) monitor).watchers) {
					if (listener instanceof FpsOverlayView) {
						TextView fpsText = ((FpsOverlayView) listener).fpsText;
						if (fpsText != null) {
							fpsText.setTextSize(size);
						}
					}
				}
			}
		
		}
	}
}
