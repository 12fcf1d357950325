/*
 * Follows the launch path end to end: resolves the launcher intent, runs that activity, then polls
 * until it starts its next screen and runs that too. Text is gathered depth first from the decor
 * view, and the picture is drawn from the same root.
 */
package com.nordavia.texculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its host would: the manifest's launcher activity first, then the screen it
 * opens. Prints that screen's visible text and writes its picture to target/screen.png.
 * Run by name: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity launcher = show(launch);

        Intent next = null;
        // Polls every 100 ms for at most 10 s; if nothing starts, next stays null and show fails
        // on it.
        for (int waited = 0; next == null && waited < 10000; waited += 100) {
            Thread.sleep(100);
            next = shadowOf(launcher).getNextStartedActivity();
        }
        Activity screen = show(next);
        View root = screen.getWindow().getDecorView();
        StringBuilder text = new StringBuilder();
        collectText(root, text);
        System.out.println(screen.getClass().getSimpleName() + ":" + text);

        // The bitmap takes the decor view's laid-out size, and a zero width or height makes
        // createBitmap throw; native graphics mode lets draw yield real pixels.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // Relative to the working directory; the target folder must already exist.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static Activity show(Intent intent) throws ClassNotFoundException {
        // Passes the intent on so the activity gets its extras; a class that is not an Activity
        // makes asSubclass throw.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void collectText(View view, StringBuilder text) {
        // A hidden or fully transparent view is skipped with its whole subtree, so only text a
        // user could see is printed.
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() == 0) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
