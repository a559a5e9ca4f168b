package com.brarefen.basics.ui.image;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.cdjjx.hj.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageBeautyActivityTest extends ImageJobTest {
    static final int DARK = Color.rgb(40, 60, 100), LIGHT = Color.rgb(200, 160, 120);

    /** Work scheduled through Rx and not yet run; the next one is held back when holdNext is set. */
    private final AtomicInteger pending = new AtomicInteger();
    private final AtomicBoolean holdNext = new AtomicBoolean();

    @Before
    public void countScheduledWork() {
        RxJavaPlugins.setScheduleHandler(run -> {
            pending.incrementAndGet();
            boolean hold = holdNext.getAndSet(false);
            return () -> {
                if (hold) LockSupport.parkNanos(200_000_000);
                try {
                    run.run();
                } finally {
                    pending.decrementAndGet();
                }
            };
        });
    }

    @Test
    public void brightnessSaturationContrastThenSave() throws Exception {
        String path = picture(DARK, LIGHT);
        ImageBeautyActivity activity = start(ImageBeautyActivity.class, host -> ImageBeautyActivity.goImageBeautyActivity(host, path));
        ImageView image = activity.findViewById(R.id.iv_img_edit);
        SeekBar seekbar = activity.findViewById(R.id.seekbar);

        // brightness is checked at the start
        seekbar.setProgress(180);
        rendered();
        int dark = shown(image, 10), light = shown(image, 50);
        for (int shift : new int[] {0, 8, 16}) {
            assertTrue((dark >> shift & 0xFF) > (DARK >> shift & 0xFF) && (light >> shift & 0xFF) > (LIGHT >> shift & 0xFF));
        }

        activity.findViewById(R.id.radiobutton_three).performClick();
        assertEquals(127, seekbar.getProgress());
        seekbar.setProgress(0);
        rendered();
        dark = shown(image, 10);
        light = shown(image, 50);
        assertTrue(near(dark, Color.rgb(Color.red(dark), Color.red(dark), Color.red(dark)), 2));
        assertTrue(near(light, Color.rgb(Color.red(light), Color.red(light), Color.red(light)), 2));
        int spread = Color.red(light) - Color.red(dark);
        assertTrue(Color.red(dark) > 100 && spread > 60);

        // quick moves on the app's own schedulers, the first render held back: the last value shows
        activity.findViewById(R.id.radiobutton_four).performClick();
        holdNext.set(true);
        for (int progress : new int[] {255, 230, 200, 160, 20}) {
            seekbar.setProgress(progress);
        }
        rendered();
        assertTrue(Color.red(shown(image, 50)) - Color.red(shown(image, 10)) < spread / 4);

        // back on brightness the bar shows its value, and the picture stays
        activity.findViewById(R.id.radiobutton_two).performClick();
        rendered();
        assertEquals(180, seekbar.getProgress());
        Bitmap saved = save(activity);
        assertEquals(60, saved.getWidth());
        assertTrue(near(saved.getPixel(50, 20), shown(image, 50), 6));
    }

    /** Waits until every render started so far has run and what it handed the main thread is shown. */
    private void rendered() {
        while (pending.get() > 0) {
            idle();
            LockSupport.parkNanos(5_000_000);
        }
    }

    /** The shown picture's pixel at x, mid height. */
    static int shown(ImageView image, int x) {
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(x, 20);
    }
}
