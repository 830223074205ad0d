/*
 * Holds the frame layout's chart, toolbar, and average and minimum text views as final fields, set
 * once from `FrameBinding`'s constructor after `ViewDataBinding` is initialized.
 */
package fps.sample.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

public abstract class FrameBindingBase extends ViewDataBinding {

  public final LineChart fpsChart;

  public final Toolbar toolbar;

  public final TextView tvAvg;

  public final TextView tvMin;

  public FrameBindingBase(Object bindingComponent, View root, int localFieldCount, LineChart fpsChart, Toolbar toolbar, TextView tvAvg, TextView tvMin) {
    // `FrameBinding` passes 0 here as `localFieldCount`, because it observes no fields.
    super(bindingComponent, root, localFieldCount);
    this.fpsChart = fpsChart;
    this.toolbar = toolbar;
    this.tvAvg = tvAvg;
    this.tvMin = tvMin;
  }
}
