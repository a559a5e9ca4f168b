/*
 * Checks FilterActivity on a 60x40 picture whose halves differ. Tapping a filter tile shows a
 * loading dialog until the filtered picture arrives. A second filter must give a picture that
 * differs from both the original and the first result. Saving must put a JPEG in the album that
 * matches the last shown picture.
 */
package com.brarefen.basics.ui.image;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cdjjx.hj.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterActivityTest extends ImageJobTest {
    /**
     * (10, 20) lies in the left half and (50, 20) in the right half.
     */
    static final int LEFT = Color.rgb(200, 80, 60), RIGHT = Color.rgb(60, 140, 200);

    @Before
    public void filterInline() {
        // Runs io-scheduled work on the calling thread, so the filter computes at once; its result
        // still waits on the main looper.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @Test
    public void twoFiltersThenSave() throws Exception {
        String path = picture(LEFT, RIGHT);
        FilterActivity activity = start(FilterActivity.class, host -> FilterActivity.goFilterActivity(host, path));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        ImageView image = activity.findViewById(R.id.imageEditor);

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        // The dialog is still showing until the looper delivers the result.
        assertTrue(loading.isShowing());
        idle();
        assertFalse(loading.isShowing());
        Bitmap first = shown(image);
        assertTrue(unlike(first, LEFT, RIGHT));

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        Bitmap second = shown(image);
        assertTrue(unlike(second, LEFT, RIGHT) && unlike(second, first.getPixel(10, 20), first.getPixel(50, 20)));

        Bitmap saved = save(activity);
        // Each channel may differ by 8 because the album copy went through JPEG compression.
        assertTrue(near(saved.getPixel(10, 20), second.getPixel(10, 20), 8) && near(saved.getPixel(50, 20), second.getPixel(50, 20), 8));
    }

    static Bitmap shown(ImageView image) {
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    /** Whether either half of the picture differs clearly from the given colours. */
    static boolean unlike(Bitmap bitmap, int left, int right) {
        // A tolerance of 12 per channel: a red channel off by 13 in either sampled pixel counts as
        // unlike.
        return !near(bitmap.getPixel(10, 20), left, 12) || !near(bitmap.getPixel(50, 20), right, 12);
    }
}
