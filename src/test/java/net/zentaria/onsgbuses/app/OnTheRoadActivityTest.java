/*
 * Checks that the launcher intent the package manager resolves for this package builds, under
 * Robolectric, an OnTheRoadActivity whose window is shown.
 */
package net.zentaria.onsgbuses.app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OnTheRoadActivityTest {

    /** The app's start: the launcher intent, resolved through the package manager, starts its activity. */
    @Test
    public void launcherStartsIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the intent's component name, not a hard-coded type, so a manifest
        // that points the launcher elsewhere fails the check; setup() drives the activity through
        // resume.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertTrue(activity instanceof OnTheRoadActivity && activity.getWindow().getDecorView().isShown());
    }
}
