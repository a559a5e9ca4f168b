package com.brarefen.basics.widget.view.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A picture fitted into the view with stickers (bitmaps, or text drawn into one) over it. The
 * sticker last added or touched carries a selection frame, and a drag moves it.
 */
public class ImageEditorView extends View {
    private final List<Bitmap> stickers = new ArrayList<>();
    private final List<RectF> places = new ArrayList<>();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint framePaint = new Paint();
    private final float density;
    private Bitmap image;
    // index of the framed sticker, -1 for none
    private int selected = -1;
    private float lastX, lastY;

    public ImageEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        framePaint.setColor(0xFFFF00FF);
    }

    public void setImageBitmap(Bitmap bitmap) {
        image = bitmap;
        invalidate();
    }

    /**
     * Adds a sticker near the centre, shrunk to at most half the view, each one a little further
     * down and right so that they do not hide each other; it becomes the selected one.
     */
    public void addBitmap(Bitmap bitmap) {
        float scale = Math.min(1f, Math.min(getWidth(), getHeight()) / 2f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        float w = bitmap.getWidth() * scale, h = bitmap.getHeight() * scale;
        float shift = stickers.size() % 5 * 24 * density;
        float left = (getWidth() - w) / 2 + shift, top = (getHeight() - h) / 2 + shift;
        stickers.add(bitmap);
        places.add(new RectF(left, top, left + w, top + h));
        selected = stickers.size() - 1;
        invalidate();
    }

    public void addText(String text, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(32 * getResources().getDisplayMetrics().scaledDensity);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(paint.measureText(text)) + 1, (int) Math.ceil(metrics.descent - metrics.ascent), Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, 0, -metrics.ascent, paint);
        addBitmap(bitmap);
    }

    /**
     * Takes the frame off, e.g. before the view is captured.
     */
    public void clearSelection() {
        selected = -1;
        invalidate();
    }

    public void clearAll() {
        stickers.clear();
        places.clear();
        clearSelection();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // the topmost sticker under the finger, or none
            selected = -1;
            for (int i = 0; i < places.size(); i++) {
                if (places.get(i).contains(x, y)) {
                    selected = i;
                }
            }
            invalidate();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && selected >= 0) {
            places.get(selected).offset(x - lastX, y - lastY);
            invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (image != null) {
            float scale = Math.min(getWidth() / (float) image.getWidth(), getHeight() / (float) image.getHeight());
            float w = image.getWidth() * scale, h = image.getHeight() * scale;
            canvas.drawBitmap(image, null, new RectF((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2), bitmapPaint);
        }
        for (int i = 0; i < stickers.size(); i++) {
            canvas.drawBitmap(stickers.get(i), null, places.get(i), bitmapPaint);
        }
        if (selected >= 0) {
            canvas.drawRect(places.get(selected), framePaint);
        }
    }
}
