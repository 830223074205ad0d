/*
 * A Kotlin function object that sets a window's gravity to `TOP`. Callers use it through the
 * shared `instance`.
 */
package fps.overlay;

import android.view.Gravity;
import android.view.WindowManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** 把FPS悬浮窗放置在屏幕顶部。 */
public final class OverlayLayoutParams extends Lambda<Unit> implements Function1<WindowManager.LayoutParams, Unit> {
  public static final OverlayLayoutParams instance = new OverlayLayoutParams();

  public OverlayLayoutParams() {
    // Passes arity 1 to Kotlin's `Lambda` base, matching the single `LayoutParams` argument of
    // `invoke`.
    super(1);
  }

  @Override
  public Unit invoke(WindowManager.LayoutParams layoutParams) {
    layoutParams.gravity = Gravity.TOP;
    return Unit.INSTANCE;
  }
}
