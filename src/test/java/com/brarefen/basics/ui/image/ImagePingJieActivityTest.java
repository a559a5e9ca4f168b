/*
 * Drives the picture-joining screen under Robolectric with native graphics. It fills slots from
 * the media picker, switches between template, poster and free modes, and checks both the shown
 * layout and the saved JPEG. Both tests share one activity field, which start() sets and every
 * helper reads, so start() has to run before tap, pixel, layoutImg or opened. Picker results are
 * delivered with MediaFiles.pick against the intent that opened() pulled from the activity's
 * started-for-result queue. tap idles the main looper, so each click's posted work is done before
 * the next assertion.
 */
package com.brarefen.basics.ui.image;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brarefen.basics.MediaFiles;
import com.brarefen.basics.databinding.LayoutImgPingjieMoban4Binding;
import com.cdjjx.hj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePingJieActivityTest extends ImageJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    private ImagePingJieActivity activity;

    @Test
    public void slotsFillPosterReplacesTemplateFreeModeSavesOneJpeg() throws Exception {
        // Two solid 40x40 pictures in the media store, so a slot's top-left pixel tells which one
        // it shows.
        String red = picture(Color.RED), green = picture(Color.GREEN);
        start();
        tap(R.id.item_pingjie_one);
        // Tapping a slot must ask the picker for exactly one picture; the intent is kept so
        // results can be delivered against it.
        Intent open = opened(1);
        MediaFiles.pick(activity, open, red);
        assertEquals(Color.RED, (int) pixel(R.id.item_pingjie_one));
        // the target is reset: a result no tap asked for lands nowhere; a cancel changes nothing
        MediaFiles.pick(activity, open, green);
        tap(R.id.item_pingjie_two);
        // Delivering no paths stands for a cancel of the second slot's picker.
        MediaFiles.pick(activity, opened(1));
        assertEquals(Color.RED, (int) pixel(R.id.item_pingjie_one));
        // Slot two never got a picture, so its ImageView still has no drawable.
        assertNull(pixel(R.id.item_pingjie_two));

        // Kept to prove that the poster switch puts in a new child rather than reusing the
        // template view.
        View template = layoutImg().getChildAt(0);
        tap(R.id.tv_two);
        tap(R.id.v_model_three);
        assertNotSame(template, layoutImg().getChildAt(0));
        // The new layout starts empty: the red picture in slot one does not carry over.
        assertNull(pixel(R.id.item_pingjie_one));

        tap(R.id.tv_three);
        tap(R.id.v_model_two);
        // Free mode asks for up to four pictures at once; two are returned.
        MediaFiles.pick(activity, opened(4), red, green);
        Bitmap jpeg = save(activity);
        // free model two's background (only its circle holds both dark points), the pictures 24dp apart
        int w = jpeg.getWidth(), h = jpeg.getHeight(), d = (int) (24 * activity.getResources().getDisplayMetrics().density);
        // JPEG compression shifts colours, so each probe goes through near with a tolerance of 24
        // rather than an equality check; probe points are fractions of the saved size, e.g. for a
        // 1000-pixel-wide image w * 84 / 100 is 840.
        assertTrue(near(0xFFC8E6C9, jpeg.getPixel(4, 4), 24));
        assertTrue(near(0xFF2E7D32, jpeg.getPixel(w * 84 / 100, h / 2), 24));
        assertTrue(near(0xFF2E7D32, jpeg.getPixel(w * 3 / 4, h * 3 / 4), 24));
        // Red is probed 15 pixels up and left of centre, and green d - 5 past centre on both axes;
        // at density 1, d is 24, so green is read at (w/2 + 19, h/2 + 19).
        assertTrue(near(Color.RED, jpeg.getPixel(w / 2 - 15, h / 2 - 15), 24));
        assertTrue(near(Color.GREEN, jpeg.getPixel(w / 2 + d - 5, h / 2 + d - 5), 24));
    }

    /** Mode x model picks the layout, told by its slots' places; moban 4 binds. */
    @Test
    public void modeAndModelChooseTheLayout() {
        start();
        int[] tabs = {R.id.tv_one, R.id.tv_two};
        int[] models = {R.id.v_model_one, R.id.v_model_two, R.id.v_model_three, R.id.v_model_four};
        for (int f = 0; f < 2; f++) {
            for (int m = 0; m < 4; m++) {
                tap(tabs[f]);
                tap(models[m]);
                // Builds the expected layout name and resolves it by name, e.g. f = 1, m = 2 gives
                // layout_img_pingjie_haibao_3.
                int layout = activity.getResources().getIdentifier("layout_img_pingjie_" + (f == 0 ? "moban_" : "haibao_") + (m + 1), "layout", activity.getPackageName());
                // The shown child and a fresh inflation of the expected layout are never the same
                // view, so layouts are told apart by slot geometry.
                assertEquals(slots(activity.getLayoutInflater().inflate(layout, layoutImg(), false)), slots(layoutImg().getChildAt(0)));
                // The tapped model view must be marked selected.
                assertTrue(activity.findViewById(models[m]).isSelected());
            }
        }
        tap(R.id.tv_one);
        tap(R.id.v_model_four);
        // The moban 4 binding must bind to the shown child, and its itemPingjieThree field must be
        // the view the activity finds by id.
        assertSame(activity.findViewById(R.id.item_pingjie_three), LayoutImgPingjieMoban4Binding.bind(layoutImg().getChildAt(0)).itemPingjieThree);
    }

    private void start() {
        // Storage permissions are granted before the activity is built, so any check during setup
        // already sees them held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(ImagePingJieActivity.class).setup().get();
    }

    private String picture(int color) throws Exception {
        // The picture is encoded as PNG and stored under its colour's int value, e.g. Color.RED
        // gives -65536.png; the method returns the path MediaFiles.add gives back.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return MediaFiles.add(images, color + ".png", png.toByteArray());
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        // Runs what the click posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ViewGroup layoutImg() {
        return activity.findViewById(R.id.layout_img);
    }

    /** null while the slot shows its prompt */
    private Integer pixel(int slot) {
        Drawable picture = ((ImageView) activity.findViewById(slot)).getDrawable();
        // Reading the top-left pixel is enough because every test picture is one solid colour; the
        // drawable is cast to BitmapDrawable.
        return picture == null ? null : ((BitmapDrawable) picture).getBitmap().getPixel(0, 0);
    }

    private Intent opened(int max) {
        // Consumes the next for-result start; the request code and the extra_max limit must both
        // match, and 0 is read when the extra is missing.
        ShadowActivity.IntentForResult open = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ImagePingJieActivity.REQUEST_CODE_CHOOSE, open.requestCode);
        assertEquals(max, open.intent.getIntExtra("extra_max", 0));
        return open.intent;
    }

    /** Slot places at 300 x 400 (slots sit at most one level down). */
    private static String slots(View layout) {
        // Measuring and laying out at an exact 300 x 400 gives both layouts the same frame, so
        // their slot boxes can be compared.
        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 300, 400);
        StringBuilder places = new StringBuilder();
        for (int id : new int[]{R.id.item_pingjie_one, R.id.item_pingjie_two, R.id.item_pingjie_three}) {
            // Each compared layout needs all three slot ids, because a missing one leaves slot
            // null; the parent's offset is added, so a slot at left 10 inside a group at left 150
            // reads as 160.
            View slot = layout.findViewById(id), parent = (View) slot.getParent();
            places.append(Arrays.toString(new int[]{parent.getLeft() + slot.getLeft(), parent.getTop() + slot.getTop(), slot.getWidth(), slot.getHeight()}));
        }
        return places.toString();
    }
}
