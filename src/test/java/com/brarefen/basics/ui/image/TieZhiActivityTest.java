/*
 * Opens the sticker screen on a plain picture, taps the first two sticker cells, and counts pixels
 * close to RED and close to GREEN, first in the edited view and then in the saved image. The saved
 * image must also hold no pixel within 80 of FRAME.
 */
package com.brarefen.basics.ui.image;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.utils.BitmapUtil;
import com.cdjjx.hj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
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

        // Adapter positions 0 and 1 are tapped in order, and the looper is idled once after both.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        Bitmap shown = BitmapUtil.loadBitmapFromView(activity.findViewById(R.id.iv_img_edit));
        assertTrue(count(shown, RED, 30) > 500 && count(shown, GREEN, 30) > 500);

        Bitmap saved = save(activity);
        // The saved check uses a wider tolerance and a lower count than the on-screen check.
        assertTrue(count(saved, RED, 50) > 300 && count(saved, GREEN, 50) > 300);
        assertEquals(0, count(saved, FRAME, 80));
    }
}
