package com.brarefen.basics.utils;

import android.content.Context;

import com.cdjjx.hj.R;

public class VTBStringUtils {
    /**
     * What the user is told after refusing a permission.
     */
    public static String getPersmissionsPrompt(Context context) {
        return context.getString(R.string.permissions_prompt);
    }
}
