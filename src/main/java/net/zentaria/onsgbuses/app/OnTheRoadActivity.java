package net.zentaria.onsgbuses.app;

import android.app.Activity;

/**
 * The app's start, opened from the launcher and from the rider's notification.
 */
public class OnTheRoadActivity extends Activity {
}
