/*
 * Base Activity that gets the `FirebaseAnalytics` instance in `onCreate`, after the superclass
 * call, so subclasses can log events from then on.
 */
package fps.sample.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

public class MainBaseActivity extends AppCompatActivity {

  public FirebaseAnalytics analytics;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.analytics = FirebaseAnalytics.getInstance(this);
  }
}
