/*
 * Holds the main screen's views as final fields: the chart and color entries, the overlay switch
 * and its container, the color preview image, and the size seek bar with its label. `MainBinding`
 * fills them from its id-mapped array in this constructor's parameter order, which differs from
 * the slot numbers.
 */
package fps.sample.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class MainBindingBase extends ViewDataBinding {

  public final LinearLayout btnChart;

  public final LinearLayout btnColor;

  public final SwitchMaterial btnSwitch;

  public final LinearLayout cvSwitch;

  public final AppCompatImageView ivColor;

  public final AppCompatSeekBar skSize;

  public final TextView tvSize;

  /**
   * Parameters are positional, and three of them share the `LinearLayout` type. Swapping
   * `btnChart`, `btnColor` or `cvSwitch` in a call still compiles but binds the wrong view.
   */
  public MainBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout btnChart, LinearLayout btnColor, SwitchMaterial btnSwitch, LinearLayout cvSwitch, AppCompatImageView ivColor, AppCompatSeekBar skSize, TextView tvSize) {
    super(bindingComponent, root, localFieldCount);
    this.btnChart = btnChart;
    this.btnColor = btnColor;
    this.btnSwitch = btnSwitch;
    this.cvSwitch = cvSwitch;
    this.ivColor = ivColor;
    this.skSize = skSize;
    this.tvSize = tvSize;
  }
}
