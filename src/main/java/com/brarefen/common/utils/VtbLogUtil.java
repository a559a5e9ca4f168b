/*
 * Writes debug messages to logcat under one fixed tag.
 */
package com.brarefen.common.utils;

import android.util.Log;

public class VtbLogUtil {
    private static final String TAG = "VtbLogUtil";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
