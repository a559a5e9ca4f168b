package com.brarefen.basics.ui.image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.utils.BitmapUtil;
import com.brarefen.basics.widget.view.sticker.ImageEditorView;
import com.cdjjx.hj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TieZhiActivityTest extends ImageJobTest {
    static final int PICTURE = Color.rgb(220, 220, 200), RED = 0xFFE53935, GREEN = 0xFF43A047;

    @Test
    public void twoStickersThenSave() throws Exception {
        String path = picture(PICTURE, PICTURE);
        TieZhiActivity activity = start(TieZhiActivity.class, host -> TieZhiActivity.goTieZhiActivity(host, path));
        RecyclerView grid = activity.findViewById(R.id.recyclerview);

        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        Bitmap shown = BitmapUtil.loadBitmapFromView(activity.findViewById(R.id.iv_img_edit));
        assertTrue(count(shown, RED, 30) > 500 && count(shown, GREEN, 30) > 500);

        Bitmap saved = save(activity);
        assertTrue(count(saved, RED, 50) > 300 && count(saved, GREEN, 50) > 300);
        assertEquals(0, count(saved, FRAME, 80));
    }

    @Test
    public void selectionFollowsLastStickerAndLeavesNoFrameWhenCleared() {
        Activity host = Robolectric.setupActivity(Activity.class);
        ImageEditorView editor = new ImageEditorView(host, null);
        editor.layout(0, 0, 200, 200);
        editor.addBitmap(square(Color.RED));
        editor.addBitmap(square(Color.BLUE));
        // red at 80..120, blue 24 px further down and right
        Bitmap shown = BitmapUtil.loadBitmapFromView(editor);
        assertTrue(near(shown.getPixel(104, 130), FRAME, 10) && !near(shown.getPixel(80, 90), FRAME, 10));

        touch(editor, MotionEvent.ACTION_DOWN, 90, 90);
        touch(editor, MotionEvent.ACTION_MOVE, 120, 90);
        shown = BitmapUtil.loadBitmapFromView(editor);
        assertTrue(near(shown.getPixel(110, 90), FRAME, 10) && !near(shown.getPixel(104, 130), FRAME, 10));
        assertTrue(near(shown.getPixel(140, 90), Color.RED, 10));

        editor.clearSelection();
        assertEquals(0, count(BitmapUtil.loadBitmapFromView(editor), FRAME, 10));
    }

    static Bitmap square(int color) {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0));
    }
}
