/*
 * Gives both picker libraries one image loader, which draws each thumbnail centre-cropped through
 * Glide.
 */
package com.brarefen.basics.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Loads the pickers' thumbnails with Glide.
 */
public class GlideEngine implements ImageEngine, com.zhihu.matisse.engine.ImageEngine {
    @Override
    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        // centerCrop fills the whole view and cuts off whatever overflows.
        Glide.with(context).load(uri).centerCrop().into(imageView);
    }
}
