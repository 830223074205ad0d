/*
 * Shows a frame-rate reading in a floating window and keeps it current. `start` adds `overlayView`
 * to `windowManager`, `updateFps` writes formatted text into `fpsText`, and `stop` removes the
 * view. The `attached` flag is shared by `start` and `stop`, so each add is paired with one
 * remove.
 */
package fps.monitor;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * 在应用程序上显示数字FPS计。
 */
public final class FpsOverlayView implements FpsListener {
  public Application application;
  public final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
  public WindowManager windowManager;
  public boolean attached;
  public View overlayView;
  public TextView fpsText;
  /**
   * Formats with one decimal digit and a quoted literal suffix. For example, 59.94 becomes "59.9
   * fps", and 0.5 becomes ".5 fps" because the integer digit is optional.
   */
  public final DecimalFormat fpsFormat = new DecimalFormat("#.0' fps'");

  @Override public void start() {
    // If the app may not draw overlays, this opens the system permission screen for this package
    // and returns without adding the view, so `start` must be called again after the user grants
    // it.
    if (!Settings.canDrawOverlays(application)) {
      // `FLAG_ACTIVITY_NEW_TASK` is needed because the Activity is started from an `Application`
      // context rather than from an Activity.
      application.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
          Uri.parse("package:" + application.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
      return;
    }

    // Repeated `start` calls add the view only once, because `attached` stays true until `stop`
    // runs.
    if (!this.attached) {
      if (this.windowManager != null) {
        this.windowManager.addView(this.overlayView, this.layoutParams);
      }

      this.attached = true;
    }
  }

  @Override public void updateFps(double fps) {
    if (this.fpsText != null) {
      this.fpsText.setText(fpsFormat.format(fps));
    }
  }

  @Override public void stop() {
    if (this.attached) {
      if (this.windowManager != null) {
        this.windowManager.removeView(this.overlayView);
      }

      this.attached = false;
    }
  }
}
