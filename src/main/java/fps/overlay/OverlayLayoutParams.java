package fps.overlay;

import android.view.Gravity;
import android.view.WindowManager;

import e.e_2;
import e.g.a.a;
import e.g.b.c_2;

/** 把FPS悬浮窗放置在屏幕顶部。 */
public final class OverlayLayoutParams extends c_2 implements a<WindowManager.LayoutParams, e_2> {
  public static final OverlayLayoutParams instance = new OverlayLayoutParams();

  public OverlayLayoutParams() {
    super(1);
  }

  /**
   * Only gravity changes, pinning the overlay to the top edge; other fields keep their values.
   */
  @Override
  public e_2 a(WindowManager.LayoutParams layoutParams) {
    layoutParams.gravity = Gravity.TOP;
    return e_2.a;
  }
}
