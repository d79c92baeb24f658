/*
 * Maps a geofencing status code from Google Play services location APIs to a localized message
 * from the app's string resources. The class has only a static lookup method, and its private
 * constructor prevents instances.
 */
package net.zentaria.onsgbuses.geofencing;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.location.GeofenceStatusCodes;

import net.zentaria.onsgbuses.R;

/**
 * Error messages for geofencing
 *
 */
public class GeofenceErrorMessages {
    // Suppresses default constructor for noninstantiability
    private GeofenceErrorMessages() {
    }

    /**
     * Three known codes each get their own string; any other code, including success, falls
     * through to the generic unknown-error string.
     */
    public static String getErrorString(Context context, int errorCode) {
        Resources mResources = context.getResources();
        switch (errorCode) {
            case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE:
                return mResources.getString(R.string.geofence_not_available);
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
                return mResources.getString(R.string.geofence_too_many_geofences);
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
                return mResources.getString(R.string.geofence_too_many_pending_intents);
            default:
                return mResources.getString(R.string.unknown_geofence_error);
        }
    }
}
