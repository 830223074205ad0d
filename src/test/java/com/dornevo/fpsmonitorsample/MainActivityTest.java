/*
 * Drives the main screen under Robolectric and checks how its controls reach the static overlay.
 * The switch adds or removes the overlay window and starts or stops frame counting, and the colour
 * and size rows save preferences and restyle the overlay text. The helpers reset the static state,
 * step the paused choreographer's clock and read the window manager's views. FrameActivityTest
 * reuses resetOverlay and monitor, so they stay package-visible.
 */
package com.dornevo.fpsmonitorsample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;

import fps.monitor.FpsOverlayView;
import fps.overlay.FpsOverlay;
import fps.overlay.core.monitor.frame.FpsMonitor;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  /** The overlay state is static and outlives one test: each test starts from a fresh monitor. */
  static void resetOverlay() {
    FpsOverlay.enabled = false;
    FpsOverlay.fpsLayoutParams = null;
    // Module 0 must be the FpsMonitor: monitor() casts it back, and overlay() reads its first
    // watcher.
    FpsOverlay.callbacks.modules.set(0, new FpsMonitor());
    // Frames then come only as the clock is moved on, as the monitor keeps posting them.
    ShadowChoreographer.setPaused(true);
  }

  static FpsMonitor monitor() {
    return (FpsMonitor) FpsOverlay.callbacks.modules.get(0);
  }

  static void runFrames(int count) {
    for (int i = 0; i < count; i++) {
      // Each call moves the main looper's clock on by 16 ms, letting frame callbacks and other
      // posted work that fall due run.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }
  }

  private static FpsOverlayView overlay() {
    // The monitor's first watcher is cast to the overlay view that the switch shows.
    return (FpsOverlayView) monitor().watchers.get(0);
  }

  private static List<View> windows() {
    // Robolectric's window manager shadow records the views added to it, so the overlay's window
    // can be looked up here.
    ShadowWindowManagerImpl wm = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(WindowManager.class));
    return wm.getViews();
  }

  private static MainActivity launch() {
    return Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  @Before
  public void setUp() {
    resetOverlay();
    // Overlay permission is granted by default; the permission test revokes it first.
    ShadowSettings.setCanDrawOverlays(true);
  }

  @Test
  public void startShowsDefaultSize() {
    MainActivity activity = launch();
    assertTrue(activity.getApplication() instanceof App);
    // With no saved preferences the size falls back to 14, on both the label and the bar.
    assertEquals("14", activity.binding.tvSize.getText().toString());
    assertEquals(14, activity.binding.skSize.getProgress());
  }

  @Test
  public void startRestoresSavedColourAndSize() {
    // commit writes synchronously, so the values are stored before launch reads them.
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putInt("color", Color.GREEN).putInt("size", 30).commit();
    MainActivity activity = launch();
    assertEquals("30", activity.binding.tvSize.getText().toString());
    assertEquals(30, activity.binding.skSize.getProgress());
    assertEquals(Color.GREEN, ((ColorDrawable) activity.binding.ivColor.getBackground()).getColor());
  }

  @Test
  public void switchAddsTopOverlayAndStartsFramesThenRemovesIt() {
    MainActivity activity = launch();
    activity.binding.btnSwitch.performClick();
    assertTrue(FpsOverlay.enabled);
    FpsOverlayView overlay = overlay();
    assertTrue(windows().contains(overlay.overlayView));
    assertEquals(Gravity.TOP, overlay.layoutParams.gravity);
    runFrames(1);
    // One 16 ms step is enough for the monitor to record a frame time.
    assertTrue(monitor().getLastTimeMillis() > 0);

    activity.binding.btnSwitch.performClick();
    assertFalse(windows().contains(overlay.overlayView));
    // Once the switch is off, two more steps leave the monitor's last time at 0.
    runFrames(2);
    assertEquals(0, monitor().getLastTimeMillis());
  }

  @Test
  public void switchWithoutPermissionOpensItsSettings() {
    ShadowSettings.setCanDrawOverlays(false);
    MainActivity activity = launch();
    activity.binding.btnSwitch.performClick();
    Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, intent.getAction());
    // The settings intent names this package as a package: URI, and no overlay window is added
    // while permission is missing.
    assertEquals("package:com.dornevo.fpsmonitor", intent.getDataString());
    assertFalse(windows().contains(overlay().overlayView));
  }

  @Test
  public void switchRowTapTogglesSwitch() {
    MainActivity activity = launch();
    activity.binding.cvSwitch.performClick();
    assertTrue(activity.binding.btnSwitch.isChecked());
    activity.binding.cvSwitch.performClick();
    assertFalse(activity.binding.btnSwitch.isChecked());
  }

  @Test
  public void framesOverHalfASecondGiveARate() {
    MainActivity activity = launch();
    activity.binding.btnSwitch.performClick();
    // Forty 16 ms steps span 640 ms, past half a second, and store exactly one rate, so
    // sampleIndex moves from 0 to 1.
    runFrames(40);
    FpsMonitor monitor = monitor();
    assertEquals(1, monitor.sampleIndex);
    String text = overlay().fpsText.getText().toString();
    assertTrue(text, text.matches("\\d+\\.\\d fps"));
    // The text shows one decimal, so it can differ from the stored rate by rounding; hence the
    // 0.05 tolerance.
    assertEquals(Double.parseDouble(text.replace(" fps", "")), monitor.fpsHistory[0], 0.05);
  }

  @Test
  public void colourRowOpensPickerAndPickedColourIsKept() {
    MainActivity activity = launch();
    activity.binding.btnSwitch.performClick();
    activity.binding.btnColor.performClick();
    // Idling the looper lets the dialog's fragment transaction run, so the dialog can be found by
    // its tag.
    runFrames(1);
    assertTrue(activity.getSupportFragmentManager().findFragmentByTag("color-picker-dialog") instanceof ColorPickerDialog);

    // The pick is sent straight to the callback, which must save the colour, fill the swatch and
    // recolour the overlay text.
    activity.onColorSelected(0, Color.RED);
    assertEquals(Color.RED, PreferenceManager.getDefaultSharedPreferences(activity).getInt("color", 0));
    assertEquals(Color.RED, ((ColorDrawable) activity.binding.ivColor.getBackground()).getColor());
    assertEquals(Color.RED, overlay().fpsText.getCurrentTextColor());
  }

  @Test
  public void userSizeIsKeptAndCodeSizeOnlyLabelled() {
    MainActivity activity = launch();
    activity.binding.btnSwitch.performClick();
    // A key press moves the bar as a user does.
    activity.binding.skSize.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
    int size = activity.binding.skSize.getProgress();
    // The key press must move the bar off the default 14, or the checks below prove nothing.
    assertNotEquals(14, size);
    assertEquals(String.valueOf(size), activity.binding.tvSize.getText().toString());
    assertEquals(size, PreferenceManager.getDefaultSharedPreferences(activity).getInt("size", 0));
    // The saved size is in sp, so the expected text size is converted to pixels with the screen's
    // metrics.
    float shown = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, activity.getResources().getDisplayMetrics());
    assertEquals(shown, overlay().fpsText.getTextSize(), 0.01f);

    // A change made from code updates only the label; the saved size and the overlay's text size
    // keep the user's value.
    activity.binding.skSize.setProgress(40);
    assertEquals("40", activity.binding.tvSize.getText().toString());
    assertEquals(size, PreferenceManager.getDefaultSharedPreferences(activity).getInt("size", 0));
    assertEquals(shown, overlay().fpsText.getTextSize(), 0.01f);
  }
}
