/*
 * Counts the Activities that are currently started: it adds one on each start callback and
 * subtracts one on each stop callback, and every other lifecycle callback does nothing.
 */
package fps.overlay;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

/** 统计当前处于已启动状态的 Activity 数量。 */
public abstract class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
  /**
   * A value of zero means no Activity is between start and stop. For example, if A starts, B
   * starts and then A stops, the count is 1.
   */
  public AtomicInteger startedCount = new AtomicInteger(0);

  @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

  }

  @Override public void onActivityStarted(Activity activity) {
    startedCount.incrementAndGet();
  }

  @Override public void onActivityResumed(Activity activity) {

  }

  @Override public void onActivityPaused(Activity activity) {

  }

  @Override public void onActivityStopped(Activity activity) {
    startedCount.decrementAndGet();
  }

  @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

  }

  @Override public void onActivityDestroyed(Activity activity) {

  }
}
