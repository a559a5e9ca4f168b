package com.brarefen.basics.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;

public class ViewDrawableUtils {

    /**
     * Puts the drawable under the text, sized widthDp x heightDp (the tabs' underline).
     */
    public static void setDrawable(TextView view, int resId, int widthDp, int heightDp) {
        Drawable drawable = ContextCompat.getDrawable(view.getContext(), resId);
        drawable.setBounds(0, 0, SizeUtils.dp2px(widthDp), SizeUtils.dp2px(heightDp));
        view.setCompoundDrawables(null, null, null, drawable);
    }
}
