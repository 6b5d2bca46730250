package com.cynorio.hindismsshayari;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start: runs it as a launcher does and prints the rows its first screen shows.
 * Run with: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Follows whichever activity the manifest marks as launcher rather than naming a class.
        // With no such activity this is null, and the next line throws.
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> screen =
                Class.forName(start.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start and resume, so the list has laid out its rows.
        ViewGroup rows = Robolectric.buildActivity(screen, start).setup().get()
                .findViewById(R.id.recyclerView);
        // Only rows the list has laid out as children are printed.
        for (int i = 0; i < rows.getChildCount(); i++) {
            System.out.println(((TextView) rows.getChildAt(i).findViewById(R.id.tvTitle)).getText());
        }
    }
}
