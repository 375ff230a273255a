package com.prilatra.yyyt.bookkeeper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app under Robolectric, its host here: launches MainActivity, prints the texts on the
 * screen and writes app/target/screenshots/start.png. With -Dtaps=id,id,... it then taps those
 * views (by id name) in turn, follows any activity a tap starts, and prints and shoots the screen
 * after each tap (start-1.png, ...). Not part of the test suite (the name matches no test pattern):
 * mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dtaps=iv_switch]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

  @Test
  public void start() throws Exception {
    // On a device utilcode's own provider hands it the application; Robolectric starts no providers.
    Utils.init(RuntimeEnvironment.getApplication());
    Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    show(activity, "start");
    Application app = RuntimeEnvironment.getApplication();
    int n = 0;
    for (String name : System.getProperty("taps", "").split(",")) {
      if (name.isEmpty()) continue;
      int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
      View view = activity.findViewById(id);
      System.out.println("== tap " + name + (view == null ? " (not on screen)" : ""));
      if (view != null) view.performClick();
      ShadowLooper.idleMainLooper();
      Intent next = shadowOf(app).getNextStartedActivity();
      if (next != null && next.getComponent() != null) {
        Class<? extends Activity> type =
            Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        activity = Robolectric.buildActivity(type, next).setup().get();
      }
      show(activity, "start-" + (++n));
    }
  }

  private static void show(Activity activity, String shot) throws Exception {
    ShadowLooper.idleMainLooper();
    View root = activity.getWindow().getDecorView();
    System.out.println("== " + activity.getClass().getSimpleName() + " (" + shot + ".png)");
    printTexts(root);
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File dir = new File("screenshots");
    dir.mkdirs();
    try (FileOutputStream out = new FileOutputStream(new File(dir, shot + ".png"))) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }

  private static void printTexts(View view) {
    if (!view.isShown()) return;
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      String id = "";
      if (view.getId() != View.NO_ID) {
        try {
          id = view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException madeAtRunTime) {
          // an id from View.generateViewId() has no name
        }
      }
      System.out.println(id + ": " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
    }
  }
}
