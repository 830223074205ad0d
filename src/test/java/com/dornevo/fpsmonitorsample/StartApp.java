/*
 * Resolves the launcher activity through the package manager and builds it through its full
 * Robolectric lifecycle. It then walks the decor view tree, printing every text, and draws the
 * laid-out decor view into a bitmap that it saves as a PNG. Native graphics mode is used so the
 * drawing gives real pixels.
 */
package com.dornevo.fpsmonitorsample;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Example, not a test: starts the app as Android does (its Application, then the launcher activity
 * that the manifest names), prints the texts on the main screen and writes its picture to
 * target/main-screen.png. Run it with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

  @Test
  public void start() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // asSubclass makes a launcher class that is not an Activity fail here with ClassCastException.
    Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
    System.out.println(app.getClass().getSimpleName() + " started " + launcher.getSimpleName());
    View root = activity.getWindow().getDecorView();
    printTexts(root);
    // The bitmap takes the decor view's laid-out size; a width or height of 0 would make
    // createBitmap throw.
    Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(picture));
    // FileOutputStream needs the target folder to exist and throws FileNotFoundException
    // otherwise.
    try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
      picture.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screenshot: target/main-screen.png");
  }

  private static void printTexts(View view) {
    // TextView subclasses such as buttons are printed too; only ViewGroups are searched deeper,
    // depth first.
    if (view instanceof TextView) {
      System.out.println("text: " + ((TextView) view).getText());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        printTexts(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
