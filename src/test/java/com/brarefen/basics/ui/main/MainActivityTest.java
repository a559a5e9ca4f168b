/*
 * Builds the home screen under Robolectric and checks the tools tab and the picture-editing tiles.
 * Device facts are set with StartApp.phone and read back from text views. Launches are checked by
 * popping the activity's started-intent queues after each click. For the editor tiles, storage is
 * first refused through a direct onRequestPermissionsResult call and then granted. After that,
 * each tile opens the picker, the picked path is delivered with MediaFiles.pick, and the next
 * started intent must be the matching editor.
 */
package com.brarefen.basics.ui.main;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brarefen.basics.MediaFiles;
import com.brarefen.basics.StartApp;
import com.brarefen.basics.ui.convert.ConvertUnitActivity;
import com.brarefen.basics.ui.date.CalculateActivity;
import com.brarefen.basics.ui.image.FilterActivity;
import com.brarefen.basics.ui.image.FontActivity;
import com.brarefen.basics.ui.image.ImageBeautyActivity;
import com.brarefen.basics.ui.image.ImagePingJieActivity;
import com.brarefen.basics.ui.image.TieZhiActivity;
import com.cdjjx.hj.R;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void toolsTabShowsTheDeviceAndOpensTheTools() {
        // The network name is expected back wrapped in double quotes, and the level with a percent
        // sign.
        StartApp.phone("HomeNet", 57);

        Activity main = start();
        assertEquals(Build.MODEL, text(main, R.id.tv_system));
        assertEquals("\"HomeNet\"", text(main, R.id.tv_netstate));
        assertEquals("57%", text(main, R.id.tv_battery));
        // click consumes one started intent per tile, so these three checks don't see each other's
        // launches.
        assertEquals(ConvertUnitActivity.class.getName(), click(main, R.id.iv_dwhs).getComponent().getClassName());
        assertEquals(CalculateActivity.class.getName(), click(main, R.id.tv_rqts).getComponent().getClassName());
        assertEquals(ImagePingJieActivity.class.getName(), click(main, R.id.tv_tppj).getComponent().getClassName());
    }

    @Test
    public void aPickedPictureOpensEachEditorAndACancelOrRefusalOpensNothing() throws Exception {
        String path = MediaFiles.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "pic.png", new byte[]{1, 2, 3});
        Activity main = start();
        // storage refused after the prompt: the refusal is told, and no picker opens
        main.findViewById(R.id.tv_tpbj).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Clicks the prompt dialog's positive button; idling then lets the permission request
        // start.
        shadowOf(Looper.getMainLooper()).idle();
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The result is fed in by hand with both storage permissions denied, using the request
        // code the activity actually asked with.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode, storage,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(app.getString(R.string.permissions_prompt), ShadowToast.getTextOfLatestToast());
        // the system's permission request is all that was started
        String request = "android.content.pm.action.REQUEST_PERMISSIONS";
        // The system request appears in both queues, once as a for-result start and once as a
        // plain start; once both are drained, nothing else was started.
        assertEquals(request, shadowOf(main).getNextStartedActivityForResult().intent.getAction());
        assertEquals(request, shadowOf(main).getNextStartedActivity().getAction());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Granted on the application, so the later tile clicks reach the picker, as openPicker
        // asserts.
        shadowOf(app).grantPermissions(storage);
        int[] tiles = {R.id.tv_tpbj, R.id.tv_tplj, R.id.tv_tptz, R.id.tv_tpwz};
        // Index i pairs each tile with the editor it must open.
        Class<?>[] editors = {ImageBeautyActivity.class, FilterActivity.class, TieZhiActivity.class, FontActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            MediaFiles.pick(main, openPicker(main, tiles[i]).intent, path);
            Intent editor = shadowOf(main).getNextStartedActivity();
            assertEquals(editors[i].getName(), editor.getComponent().getClassName());
            // The editor receives the picked path unchanged under INTENT_KEY_IMG_PATH.
            assertEquals(path, editor.getStringExtra("INTENT_KEY_IMG_PATH"));
        }
        // No paths means a cancelled pick, and no editor starts.
        MediaFiles.pick(main, openPicker(main, R.id.tv_tpbj).intent);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private static Activity start() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent click(Activity main, int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    private static ShadowActivity.IntentForResult openPicker(Activity main, int tile) {
        main.findViewById(tile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker start is taken from the for-result queue and must be Matisse's activity.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MatisseActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The same start also sits in the plain queue; draining it here leaves the editor launch
        // as the next plain start.
        shadowOf(main).getNextStartedActivity();
        return pick;
    }
}
