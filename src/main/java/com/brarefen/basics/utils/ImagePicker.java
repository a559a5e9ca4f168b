package com.brarefen.basics.utils;

import android.app.Activity;
import android.content.Context;

import com.zhihu.matisse.Matisse;

/**
 * 图片选择
 */
public class ImagePicker {

    /**
     * Opens the picker for up to maxCount images; the picks come back to the activity's
     * onActivityResult under requestCode (read them with Matisse.obtainPathResult / obtainResult).
     * The context must be the activity. No caller asks for a camera entry, so capture is not offered.
     */
    public static void getImagesPath(Context context, int maxCount, boolean capture, int requestCode) {
        Matisse.from((Activity) context)
                .maxSelectable(maxCount)
                .imageEngine(new GlideEngine())
                .forResult(requestCode);
    }
}
