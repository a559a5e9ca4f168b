/*
 * Adds layout attributes that resize a TextView's compound drawable on one side, given a width and
 * a height in dp. Each adapter converts both values to pixels and sets the bounds of the existing
 * drawable on that side. It then hands all four drawables back so the TextView lays them out at
 * the new size.
 */
package com.brarefen.basics.binding.drawable;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.ConvertUtils;

public class DrawableBindingAdapters {

    @BindingAdapter({"drawableR_w", "drawableR_h"})
    public static void setRightDrawableSize(TextView view, int w, int h) {
        int width = ConvertUtils.dp2px(w);
        int height = ConvertUtils.dp2px(h);
        // getCompoundDrawables returns left, top, right and bottom in that order, so index 2 is
        // the right drawable. It must already be set in the layout, or setBounds is called on
        // null.
        Drawable[] drawables = view.getCompoundDrawables();
        drawables[2].setBounds(0, 0, width, height);
        // setCompoundDrawables uses each drawable's current bounds, which is why the bounds are
        // set first. For example, w = 24 on a density-3 screen gives 72 px.
        view.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    @BindingAdapter({"drawableT_w", "drawableT_h"})
    public static void setTopDrawableSize(TextView view, int w, int h) {
        int width = ConvertUtils.dp2px(w);
        int height = ConvertUtils.dp2px(h);
        Drawable[] drawables = view.getCompoundDrawables();
        drawables[1].setBounds(0, 0, width, height);
        view.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);

    }

    @BindingAdapter({"drawableB_w", "drawableB_h"})
    public static void setBottomDrawableSize(TextView view, int w, int h) {
        int width = ConvertUtils.dp2px(w);
        int height = ConvertUtils.dp2px(h);
        Drawable[] drawables = view.getCompoundDrawables();
        drawables[3].setBounds(0, 0, width, height);
        view.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);

    }

    @BindingAdapter({"drawableL_w", "drawableL_h"})
    public static void setLeftDrawableSize(TextView view, int w, int h) {
        int width = ConvertUtils.dp2px(w);
        int height = ConvertUtils.dp2px(h);
        Drawable[] drawables = view.getCompoundDrawables();
        drawables[0].setBounds(0, 0, width, height);
        view.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }


}
