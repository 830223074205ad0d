/*
 * Checks that the sample's mapper rejects a view whose tag names a different layout from the id it
 * is asked to bind.
 */
package com.dornevo.fpsmonitorsample;

import android.view.View;

import com.dornevo.fpsmonitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

  @Test(expected = IllegalArgumentException.class)
  public void knownLayoutWithOtherTagIsRejected() {
    View view = new View(RuntimeEnvironment.getApplication());
    view.setTag("layout/activity_frame_0");
    // The tag names activity_frame but the id is activity_main, so IllegalArgumentException is
    // expected.
    new DataBinderMapperImpl().getDataBinder(null, view, R.layout.activity_main);
  }
}
