/*
 * Turns the FPS overlay on or off from a switch and logs each change to analytics. The first time
 * it is turned on, it registers the shared lifecycle callbacks and attaches every monitor to the
 * `Application`. Each turn-on then applies any pending layout adjuster to `FpsOverlayView`
 * watchers and starts the monitors, and each turn-off stops them.
 */
package fps.sample.ui;

import android.app.Application;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.core.os.BundleKt;

import fps.overlay.FpsOverlay;
import fps.overlay.OverlayLayoutParams;
import com.alvetor.overlay.monitor.FpsMonitor;
import fps.monitor.FpsListener;
import fps.monitor.FpsOverlayView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dornevo.fpsmonitorsample.MainActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
  public final MainActivity mainActivity;

  public ToggleCheckListener(MainActivity activity) {
    this.mainActivity = activity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    if (isChecked) {
      // `enabled` guards the one-time setup, so turning the switch on again does not register the
      // callbacks twice or re-attach monitors. Nothing here resets it, so turning off only stops
      // the monitors.
      if (!FpsOverlay.enabled) {
        final Application application = mainActivity.getApplication();
        FpsOverlay.fpsLayoutParams = OverlayLayoutParams.instance;
        FpsOverlay.OverlayCallbacks callbacks = FpsOverlay.callbacks;

        application.registerActivityLifecycleCallbacks(callbacks);

        for (FpsMonitor fpsMonitor : callbacks.modules) {
          fpsMonitor.attach(application);
        }
        FpsOverlay.enabled = true;
      }

      for (FpsMonitor monitor : FpsOverlay.callbacks.modules) {
        Function1<? super WindowManager.LayoutParams, Unit> layoutParams = FpsOverlay.fpsLayoutParams;
        // 布局参数只应用一次
        if (layoutParams != null && monitor instanceof fps.overlay.core.monitor.frame.FpsMonitor) {
          for (FpsListener listener : ((fps.overlay.core.monitor.frame.FpsMonitor) monitor).watchers) {
            if (listener instanceof FpsOverlayView) {
              // The adjuster changes the view's own `LayoutParams` object, which
              // `FpsOverlayView.start` later passes to `addView`, so the gravity takes effect when
              // the view is added.
              layoutParams.invoke(((FpsOverlayView) listener).layoutParams);
            }
          }
          // Cleared after the first FpsMonitor, so later monitors and later toggles keep their current
          // layout params.
          FpsOverlay.fpsLayoutParams = null;
        }
        // Each monitor is started even when no adjuster is pending.
        monitor.start();
      }
    } else {
      for (FpsMonitor fpsMonitor : FpsOverlay.callbacks.modules) {
        fpsMonitor.stop();
      }
    }

    // The event records the switch's new state under "content", with a fixed `item_id` of 2.
    Bundle bundle = BundleKt.bundleOf(new Pair[]{new Pair<String, Integer>("item_id", 2), new Pair<String, String>("item_name", "开关"), new Pair<String, Boolean>("content", isChecked)});
    FirebaseAnalytics firebaseAnalytics = mainActivity.analytics;

    firebaseAnalytics.logEvent("select_item", bundle);
  }
}
