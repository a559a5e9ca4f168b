/*
 * An image view that scales its picture to fill itself and, while it has no drawable, draws a
 * centred prompt over a grey background.
 */
package com.brarefen.basics.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A collage slot: shows a prompt until setBitmap fills it with the picture.
 */
public class ImgPingJieItemView extends AppCompatImageView {
    private final Paint promptPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ImgPingJieItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        setBackgroundColor(0xFFE0E0E0);
        promptPaint.setColor(0xFF757575);
        promptPaint.setTextAlign(Paint.Align.CENTER);
        // 14 scaled pixels, so the prompt follows the user's font size.
        promptPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setBitmap(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getDrawable() == null) {
            // The text's baseline sits at the centre, so the text stands a little above the
            // middle.
            canvas.drawText("+ 添加图片", getWidth() / 2f, getHeight() / 2f, promptPaint);
        }
    }
}
