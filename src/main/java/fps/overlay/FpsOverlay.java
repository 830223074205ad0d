/*
 * Holds process-wide overlay state in static fields: whether the monitors have been set up, a
 * one-shot layout-params adjuster, and the lifecycle callbacks object that owns the monitor list.
 */
package fps.overlay;

import android.view.WindowManager;

import com.alvetor.overlay.monitor.FpsMonitor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * FPS悬浮窗的全局状态：是否已绑定、待应用的布局参数以及各个监视模块。
 */
public final class FpsOverlay {
  public static boolean enabled = false;
  public static Function1<? super WindowManager.LayoutParams, Unit> fpsLayoutParams = null;
  public static final OverlayCallbacks callbacks = new OverlayCallbacks();

  public static final FpsOverlay instance = new FpsOverlay();

  public static final class OverlayCallbacks extends ActivityLifecycleTracker {
    /**
     * The list is mutable and starts with one frame `FpsMonitor`.
     */
    public final List<FpsMonitor> modules = new ArrayList<>(Arrays.asList(new FpsMonitor[]{new fps.overlay.core.monitor.frame.FpsMonitor()}));
  }
}
