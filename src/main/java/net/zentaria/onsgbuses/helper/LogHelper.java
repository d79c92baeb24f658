/*
 * Thin wrappers over Android logging: debug messages print only while IS_DEBUGGING is true, and
 * errors always print.
 */
package net.zentaria.onsgbuses.helper;

import android.util.Log;

public class LogHelper {
    static boolean IS_DEBUGGING = true;

    public static void showLog(String TAG, String MSG) {
        if (IS_DEBUGGING) {
            Log.d(TAG, MSG);
        }
    }

    public static void showError(String TAG, String MSG, Throwable EXP) {
        Log.e(TAG, MSG, EXP);
    }
}
