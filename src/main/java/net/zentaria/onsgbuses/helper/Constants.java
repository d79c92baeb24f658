package net.zentaria.onsgbuses.helper;

/**
 * Keys and values shared across the app.
 *
 */
public final class Constants {

    private Constants() {
    }

    public static final String
            BUSSTOPS_NUM_NAME = "busStopsNumName",
            SELECTED_IDS = "selectedIds",
            LAST_FOUND = "last_found",
            DIRECTION = "direction",
            BUS_STOP = "busStop",
            IS_ACTIVITY_FOREGROUND = "isActivityForeground",
            IS_LOCKED_DIR = "isLockedDir",
            SERVICE_ID = "service_id",
            IS_ALARM = "isAlarm",
            GEOFENCES_ADDED_KEY = "GEOFENCES_ADDED_KEY";

    /**
     * Used to set an expiration time for a geofence. After this amount of time Location Services
     * stops tracking the geofence.
     */
    public static final long GEOFENCE_EXPIRATION_IN_HOURS = 2;
    /**
     * Computed in long arithmetic: 2 * 60 * 60 * 1000 = 7,200,000 ms. Because the hours value is
     * long, larger hour counts won't overflow int.
     */
    public static final long
            // Geofences expire after two hours.
            GEOFENCE_EXPIRATION_IN_MILLISECONDS =
            GEOFENCE_EXPIRATION_IN_HOURS * 60 * 60 * 1000;
}
