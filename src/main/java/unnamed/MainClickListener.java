package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import app.ui.main.databinding.ActivityMainBinding;

import b.l.b.c0;
import b.l.b.o;

import c.f.a.a.f_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dornevo.fpsmonitor.R;
import com.dornevo.fpsmonitorsample.FrameActivity;
import com.dornevo.fpsmonitorsample.MainActivity;

import kotlin.Pair;

public final class MainClickListener implements View.OnClickListener {

  public final int action;
  public final Object activity;

  @Override
  public final void onClick(View view) {
    switch(this.action) {
      case 0: {
        // Log the click, then forward it to the switch button
        FirebaseAnalytics analytics = ((MainActivity)this.activity).analytics;
        Pair[] pairs = new Pair[2];
        Integer itemId = 1;
        pairs[0] = new Pair<>("item_id", itemId);
        pairs[1] = new Pair<>("item_name", "点击开关");
        Bundle params = BundleKt.bundleOf(pairs);
        analytics.a_4.c(null, "select_item", params, false, true, null);
        ActivityMainBinding binding = ((MainActivity)this.activity).binding;
        // performClick runs the switch button's registered click listener, if any, as if the
        // button were tapped.
        binding.btnSwitch.performClick();
        return;
      }
      case 1: {
        // Show the color picker dialog
        int[] defaultPresets = f_2.E0;
        int[] presets = f_2.E0;
        o host = (MainActivity)this.activity;
        f_2 dialog = new f_2();
        Bundle arguments = new Bundle();
        arguments.putInt("id", 0);
        arguments.putInt("dialogType", 0);
        arguments.putInt("color", -16777216);
        arguments.putIntArray("presets", presets);
        arguments.putBoolean("alpha", true);
        arguments.putBoolean("allowCustom", true);
        arguments.putBoolean("allowPresets", false);
        arguments.putInt("dialogTitle", R.string.cpv_default_title);
        arguments.putBoolean("showColorShades", true);
        arguments.putInt("colorShape", 1);
        arguments.putInt("presetsButtonText", R.string.cpv_presets);
        arguments.putInt("customButtonText", R.string.cpv_custom);
        arguments.putInt("selectedButtonText", R.string.cpv_select);
        dialog.j0(arguments);
        c0 fragmentManager = host.n();
        dialog.h0 = false;
        dialog.i0 = true;
        b.l.b.a transaction = new b.l.b.a(fragmentManager);
        // The tag lets this dialog instance be looked up in the fragment manager later.
        transaction.e(0, dialog, "color-picker-dialog", 1);
        transaction.d(false);
        return;
      }
      case 2: {
        ((MainActivity)this.activity).startActivity(new Intent((MainActivity)this.activity, FrameActivity.class));
        return;
      }
    }
    // Any action other than 0, 1 or 2 ends here, and throwing null raises a NullPointerException.
    throw null;
  }


  /**
   * The second argument is stored untyped, but every action casts it to MainActivity, so any other
   * object causes a ClassCastException on click.
   */
  public MainClickListener(int action, Object fpsMonitor) {
    this.action = action;
    this.activity = fpsMonitor;
  }
}
