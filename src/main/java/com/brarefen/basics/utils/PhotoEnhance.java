package com.brarefen.basics.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * Brightness, saturation and contrast of one picture, each on the seek bar's 0-255 scale with 127
 * leaving the picture as it is.
 */
public class PhotoEnhance {
    private final Bitmap bitmap;
    private float brightness = 127, saturation = 127, contrast = 127;
    // one matrix per value, rebuilt by handleImage for the value that changed
    private final ColorMatrix saturationMatrix = new ColorMatrix();
    private final ColorMatrix brightnessMatrix = new ColorMatrix();
    private final ColorMatrix contrastMatrix = new ColorMatrix();

    public PhotoEnhance(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public void setSaturation(int saturation) {
        this.saturation = saturation;
    }

    public void setContrast(int contrast) {
        this.contrast = contrast;
    }

    public float getBrightness() {
        return brightness;
    }

    public float getSaturation() {
        return saturation;
    }

    public float getContrast() {
        return contrast;
    }

    /**
     * Rebuilds the matrix of type (0 saturation, 1 brightness, 2 contrast) from its value and
     * returns a new bitmap with all three matrices applied.
     */
    public Bitmap handleImage(int type) {
        if (type == 0) {
            // 0 is grey, 127 unchanged, 255 about twice as saturated
            saturationMatrix.setSaturation(saturation / 127f);
        } else if (type == 1) {
            // adds (value - 127) to each colour channel
            float offset = brightness - 127;
            brightnessMatrix.set(new float[]{1, 0, 0, 0, offset, 0, 1, 0, 0, offset, 0, 0, 1, 0, offset, 0, 0, 0, 1, 0});
        } else if (type == 2) {
            // scales each channel's distance from mid grey (128); 0 gives flat grey
            float scale = contrast / 127f, offset = 128 * (1 - scale);
            contrastMatrix.set(new float[]{scale, 0, 0, 0, offset, 0, scale, 0, 0, offset, 0, 0, scale, 0, offset, 0, 0, 0, 1, 0});
        }
        ColorMatrix all = new ColorMatrix();
        all.postConcat(saturationMatrix);
        all.postConcat(brightnessMatrix);
        all.postConcat(contrastMatrix);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(all));
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }
}
