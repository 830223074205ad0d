/*
 * Turns a single click callback into one of three actions, chosen by an integer code that is fixed
 * when the listener is built. Code 0 logs an analytics event and then hands the click to the
 * switch button, code 1 opens a color picker dialog, and code 2 starts FrameActivity. All three
 * branches cast the stored activity to MainActivity.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorShape;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dornevo.fpsmonitor.R;
import com.dornevo.fpsmonitorsample.FrameActivity;
import com.dornevo.fpsmonitorsample.MainActivity;

import fps.sample.ui.binding.MainBindingBase;

import kotlin.Pair;

public final class MainClickListener implements View.OnClickListener {

  /**
   * Picks the branch in onClick; only 0, 1 and 2 are handled.
   */
  public final int action;
  /**
   * Typed as Object but cast to MainActivity in every branch, so any other type fails with a
   * ClassCastException only when the view is clicked.
   */
  public final Object activity;

  @Override
  public final void onClick(View view) {
    switch(this.action) {
      case 0: {
        // Log the click, then forward it to the switch button
        FirebaseAnalytics analytics = ((MainActivity)this.activity).analytics;
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair<>("item_id", 1);
        pairs[1] = new Pair<>("item_name", "点击开关");
        // bundleOf copies each pair into a Bundle; here item_id becomes the int 1.
        Bundle params = BundleKt.bundleOf(pairs);
        analytics.logEvent("select_item", params);
        MainBindingBase binding = ((MainActivity)this.activity).binding;
        // performClick runs whatever listener btnSwitch has, so this click reuses the switch
        // button's handling instead of repeating it.
        binding.btnSwitch.performClick();
        return;
      }
      case 1: {
        // Show the color picker dialog
        int[] presets = ColorPickerDialog.MATERIAL_COLORS;
        FragmentActivity host = (MainActivity)this.activity;
        ColorPickerDialog dialog = new ColorPickerDialog();
        Bundle arguments = new Bundle();
        arguments.putInt("id", 0);
        arguments.putInt("dialogType", ColorPickerDialog.TYPE_CUSTOM);
        arguments.putInt("color", Color.BLACK);
        arguments.putIntArray("presets", presets);
        arguments.putBoolean("alpha", true);
        arguments.putBoolean("allowCustom", true);
        arguments.putBoolean("allowPresets", false);
        arguments.putInt("dialogTitle", R.string.cpv_default_title);
        arguments.putBoolean("showColorShades", true);
        arguments.putInt("colorShape", ColorShape.CIRCLE);
        arguments.putInt("presetsButtonText", R.string.cpv_presets);
        arguments.putInt("customButtonText", R.string.cpv_custom);
        arguments.putInt("selectedButtonText", R.string.cpv_select);
        // The dialog reads its setup from these arguments, so each key must match the name the
        // dialog looks for.
        dialog.setArguments(arguments);
        FragmentManager fragmentManager = host.getSupportFragmentManager();
        // The tag names the dialog within the fragment manager.
        dialog.show(fragmentManager, "color-picker-dialog");
        return;
      }
      case 2: {
        ((MainActivity)this.activity).startActivity(new Intent((MainActivity)this.activity, FrameActivity.class));
        return;
      }
    }
    // Any other action code ends here, and throwing null raises a NullPointerException.
    throw null;
  }


  public MainClickListener(int action, Object activity) {
    this.action = action;
    this.activity = activity;
  }
}
