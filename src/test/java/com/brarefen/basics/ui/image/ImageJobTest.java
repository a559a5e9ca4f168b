package com.brarefen.basics.ui.image;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.cdjjx.hj.R;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the image screens' tests share: the picture a run makes, the start, the album. */
abstract class ImageJobTest {
    static final int FRAME = 0xFFFF00FF;

    @Before
    public void setUp() {
        // save2Album inserts MIME type image/*, which a device's media store takes; Robolectric's
        // FakeMediaProvider takes only a type its MimeTypeMap can give an extension for.
        shadowOf(MimeTypeMap.getSingleton()).clearMappings();
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/*");
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    /** A 60x40 picture file, left half one colour, right half another. */
    static String picture(int left, int right) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 60; x++) for (int y = 0; y < 40; y++) bitmap.setPixel(x, y, x < 30 ? left : right);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pic.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Runs the screen's go* method from a host activity, then starts the activity it asked for. */
    static <A extends Activity> A start(Class<A> type, Consumer<Activity> go) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity host = Robolectric.setupActivity(Activity.class);
        go.accept(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps 保存 and returns the one JPEG that save2Album (type image/*) then put in the album. */
    static Bitmap save(Activity activity) throws Exception {
        activity.findViewById(R.id.tv_title_right).performClick();
        idle();
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        List<Bitmap> album = new ArrayList<>();
        try (Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {MediaStore.Images.Media._ID},
                MediaStore.Images.Media.MIME_TYPE + "=?", new String[] {"image/*"}, null)) {
            while (cursor.moveToNext()) {
                try (InputStream in = resolver.openInputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)))) {
                    byte[] bytes = in.readAllBytes();
                    assertEquals("JPEG", 0xFFD8, (bytes[0] & 0xFF) << 8 | bytes[1] & 0xFF);
                    album.add(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                }
            }
        }
        assertEquals(1, album.size());
        return album.get(0);
    }

    /** Pixels within tolerance of colour on every channel. */
    static int count(Bitmap bitmap, int color, int tolerance) {
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (near(bitmap.getPixel(x, y), color, tolerance)) n++;
            }
        }
        return n;
    }

    static boolean near(int a, int b, int tolerance) {
        return Math.abs(Color.red(a) - Color.red(b)) <= tolerance && Math.abs(Color.green(a) - Color.green(b)) <= tolerance
            && Math.abs(Color.blue(a) - Color.blue(b)) <= tolerance;
    }
}
