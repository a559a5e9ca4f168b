// Stand-in for the image edit library's PhotoProcessing filters (not served): filterPhoto only.
package com.xinlan.imageeditlibrary.editimage.fliter;

import android.graphics.Bitmap;

public class PhotoProcessing {

    /**
     * Returns the picture through filter index (FilterItemSource.getFilterItems order): 0 original,
     * 1 black and white, 2 sepia, 3 negative, 4 cool; a new bitmap except for 0.
     */
    public static Bitmap filterPhoto(Bitmap bitmap, int index) {
        if (index == 0) {
            return bitmap;
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i], r = c >> 16 & 0xFF, g = c >> 8 & 0xFF, b = c & 0xFF;
            int grey = (r * 77 + g * 150 + b * 29) >> 8;
            if (index == 1) {
                r = g = b = grey;
            } else if (index == 2) {
                r = Math.min(255, grey + 40);
                g = Math.min(255, grey + 15);
                b = Math.max(0, grey - 25);
            } else if (index == 3) {
                r = 255 - r;
                g = 255 - g;
                b = 255 - b;
            } else {
                r = Math.max(0, r - 40);
                b = Math.min(255, b + 50);
            }
            pixels[i] = c & 0xFF000000 | r << 16 | g << 8 | b;
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }
}
