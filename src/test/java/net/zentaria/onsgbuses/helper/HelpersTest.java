/*
 * Exercises the helpers under Robolectric: each test calls the real helper, then reads what the
 * framework recorded, such as the shadow notification tray, the started-activity queue, the
 * suggestions content provider or ShadowLog, instead of the helper's internals.
 */
package net.zentaria.onsgbuses.helper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.SearchManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.SearchRecentSuggestions;
import android.util.Log;

import com.google.android.gms.location.GeofenceStatusCodes;

import java.lang.reflect.Method;
import java.util.List;

import net.zentaria.onsgbuses.R;
import net.zentaria.onsgbuses.app.OnTheRoadActivity;
import net.zentaria.onsgbuses.geofencing.GeofenceErrorMessages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the app's NotificationManager, which records every posted notification so tests
     * can count and read them.
     */
    private final ShadowNotificationManager tray = shadowOf(context.getSystemService(NotificationManager.class));

    @Test
    public void tripNotificationReplacesTheLastOne() {
        NotificationHelper.showNotification(context, "Bus 12 in 5 min", false);
        NotificationHelper.showNotification(context, "Bus 12 arriving", false);
        // Both posts use one slot, so the second replaces the first and the tray keeps only the
        // latest text.
        assertEquals(1, tray.size());
        Notification shown = tray.getNotification(0);
        assertEquals("Bus 12 arriving", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Bus 12 arriving", shown.tickerText.toString());
        assertEquals(R.mipmap.ic_launcher, shown.getSmallIcon().getResId());
        // For a non-alarm notification neither auto-cancel nor insistent is set, so the bitwise
        // AND of the flags with both is zero.
        assertEquals(0, shown.flags & (Notification.FLAG_AUTO_CANCEL | Notification.FLAG_INSISTENT));
    }

    @Test
    public void alarmIsHighPriorityAndInsistentUntilCleared() {
        NotificationHelper.showNotification(context, "Get off at the next stop", true);
        Notification shown = tray.getNotification(0);
        assertEquals(Notification.PRIORITY_HIGH, shown.priority);
        assertEquals(Notification.DEFAULT_ALL, shown.defaults);
        // Masking with FLAG_INSISTENT isolates that bit; it equals the flag only when the alarm
        // keeps alerting until it is cleared.
        assertEquals(Notification.FLAG_INSISTENT, shown.flags & Notification.FLAG_INSISTENT);
        NotificationHelper.cancelNotificationTray(context);
        assertNull(tray.getNotification(0));
    }

    @Test
    public void tappingTheNotificationOpensOnTheRoadActivity() throws Exception {
        NotificationHelper.showNotification(context, "Bus 12 in 5 min", false);
        // Sending the notification's content intent records the activity launch, which
        // getNextStartedActivity then returns.
        tray.getNotification(0).contentIntent.send();
        assertEquals(OnTheRoadActivity.class.getName(),
                shadowOf(context).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void geofenceErrorText() {
        assertEquals("Geofencing is not available now.",
                GeofenceErrorMessages.getErrorString(context, GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE));
        assertEquals("Too many geofences are registered.",
                GeofenceErrorMessages.getErrorString(context, GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES));
        assertEquals("Too many pending intents were given for geofences.",
                GeofenceErrorMessages.getErrorString(context, GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS));
        // -1 is no known status code, so it falls through to the generic text.
        assertEquals("Unknown geofencing error.", GeofenceErrorMessages.getErrorString(context, -1));
    }

    @Test
    public void savedQueriesComeBackForTextTheyContain() throws Exception {
        SearchRecentSuggestions suggestions = new SearchRecentSuggestions(context,
                MyRecentSuggestionProvider.AUTHORITY, MyRecentSuggestionProvider.MODE);
        suggestions.saveRecentQuery("Orchard Road", null);
        suggestions.saveRecentQuery("Bus stop 12", null);
        // The private waitForSave is reached by reflection and blocks until both queued writes
        // land; querying sooner could see neither row.
        Method waitForSave = SearchRecentSuggestions.class.getDeclaredMethod("waitForSave"); // saves run on a thread
        waitForSave.setAccessible(true);
        waitForSave.invoke(suggestions);

        Uri uri = Uri.parse("content://" + MyRecentSuggestionProvider.AUTHORITY + "/"
                + SearchManager.SUGGEST_URI_PATH_QUERY);
        // The selection argument "road" is the text to look for; only "Orchard Road" contains it,
        // so one row comes back and its query column holds that string.
        Cursor found = context.getContentResolver().query(uri, null, null, new String[] {"road"}, null);
        found.moveToFirst();
        assertEquals("Orchard Road", found.getString(found.getColumnIndex(SearchManager.SUGGEST_COLUMN_QUERY)));
        assertEquals(1, found.getCount());
    }

    @Test
    public void showLogFollowsTheDebugFlagAndShowErrorDoesNot() {
        Throwable failure = new IllegalStateException();
        LogHelper.showLog("Trip", "stop reached");
        // IS_DEBUGGING is a shared static, so it is switched off only around the one call that
        // must be hidden and set back before the assertions run.
        LogHelper.IS_DEBUGGING = false;
        LogHelper.showLog("Trip", "hidden");
        LogHelper.showError("Trip", "failed", failure);
        LogHelper.IS_DEBUGGING = true;

        List<ShadowLog.LogItem> logged = ShadowLog.getLogsForTag("Trip");
        // The hidden message is dropped but showError ignores the flag, leaving a DEBUG entry and
        // an ERROR entry that holds the same Throwable.
        assertEquals(2, logged.size());
        assertEquals(Log.DEBUG, logged.get(0).type);
        assertEquals("stop reached", logged.get(0).msg);
        assertEquals(Log.ERROR, logged.get(1).type);
        assertSame(failure, logged.get(1).throwable);
    }
}
