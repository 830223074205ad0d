/*
 * Finishes the held `FrameActivity` whenever the view this listener is set on is clicked.
 */
package fps.sample.ui;

import android.view.View;

import com.dornevo.fpsmonitorsample.FrameActivity;

public final class FinishClickListener implements View.OnClickListener {
  public final FrameActivity activity;

  public FinishClickListener(FrameActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.finish();
  }
}
