/*
 * Mirrors the size seek bar's value into its label, and for user moves only, saves the value and
 * applies it.
 */
package fps.sample.ui;

import android.preference.PreferenceManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dornevo.fpsmonitorsample.MainActivity;

public final class SizeSeekListener implements SeekBar.OnSeekBarChangeListener {
  public final MainActivity mainActivity;

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    TextView tvSize = mainActivity.binding.tvSize;
    tvSize.setText(String.valueOf(progress));
    // Progress set from code only updates the label. Saving under "size" and applying the text
    // size happen only when the user moves the bar; for example, dragging to 24 stores 24 and
    // applies 24.
    if (fromUser) {
      PreferenceManager.getDefaultSharedPreferences(mainActivity).edit().putInt("size", progress).apply();
      mainActivity.applyTextSize(progress);
    }
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
  }

  public SizeSeekListener(MainActivity activity) {
    this.mainActivity = activity;
  }
}
