package fps.sample.ui;

import android.app.Application;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.CompoundButton;

import b.h.b.f_2;

import fps.overlay.FpsOverlay;
import fps.overlay.OverlayLayoutParams;
import com.alvetor.overlay.monitor.FpsMonitor;
import fps.monitor.FpsListener;
import com.alvetor.overlay.monitor.meter.FpsMeter;
import fps.monitor.FpsOverlayView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dornevo.fpsmonitorsample.MainActivity;

import e.c_2;
import e.e_2;
import e.g.a.a;

public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
  public final MainActivity mainActivity;

  public ToggleCheckListener(MainActivity activity) {
    this.mainActivity = activity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    if (isChecked) {
      // Runs the one-time setup: top-gravity layout, lifecycle callbacks and module attachment.
      // Later checks reuse it.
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

      // Runs on every check, so modules restart after a previous uncheck.
      for (FpsMonitor monitor : FpsOverlay.callbacks.modules) {
        a<? super WindowManager.LayoutParams, e_2> layoutParams = FpsOverlay.fpsLayoutParams;
        // 布局参数只应用一次
        if (layoutParams != null && monitor instanceof FpsMeter) {
          for (FpsListener listener : ((FpsMeter) monitor).listeners) {
            if (listener instanceof FpsOverlayView) {
              layoutParams.a(((FpsOverlayView) listener).layoutParams);
            }
          }
          // Cleared after the first FpsMeter, so later meters and later toggles keep their current
          // layout params.
          FpsOverlay.fpsLayoutParams = null;
        }
        monitor.start();
      }
    } else {
      // Unchecking only stops modules. The callbacks stay registered and enabled stays true.
      for (FpsMonitor fpsMonitor : FpsOverlay.callbacks.modules) {
        fpsMonitor.stop();
      }
    }

    // Logs each toggle as a select_item event with the new checked state.
    Bundle bundle = f_2.d(new c_2[]{new c_2<String, Integer>("item_id", 2), new c_2<String, String>("item_name", "开关"), new c_2<String, Boolean>("content", isChecked)});
    FirebaseAnalytics firebaseAnalytics = mainActivity.analytics;

    firebaseAnalytics.a_4.c((String) null, "select_item", bundle, false, true, (String) null);
  }
}
