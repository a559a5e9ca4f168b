/*
 * Builds the local-file list screen for a given type through its launch helper and checks what the
 * list shows for files placed in Robolectric's media store. Files come from MediaFiles.add, which
 * returns a path on disk, so deletion is verified with File.exists. Tapping a row either opens a
 * view intent or, in management mode, selects the row; each tap idles the main looper before the
 * assertions.
 */
package com.brarefen.basics.ui.localfile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.MediaFiles;
import com.cdjjx.hj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocalFileActivityTest {
    /** Puts a new file into the media store and returns it on disk. */
    private File add(Uri table, String name) throws Exception {
        // The file's bytes are just its name's characters, e.g. five bytes for a.jpg.
        return new File(MediaFiles.add(table, name, name.getBytes()));
    }

    private LocalFileActivity start(int type) {
        // A plain host activity only serves to capture the intent goLocalScreenActivity starts,
        // which is then used to build the real screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LocalFileActivity.goLocalScreenActivity(host, type);
        LocalFileActivity activity = Robolectric.buildActivity(LocalFileActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The looper is idled after setup, so loading posted to the main looper has filled the
        // list.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void tap(LocalFileActivity activity, int position) {
        ((RecyclerView) activity.findViewById(R.id.rv_local)).findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void picturesOpenSelectAndDelete() throws Exception {
        File a = add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "a.jpg");
        File b = add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "b.jpg");
        LocalFileActivity activity = start(LocalFileActivity.TYPE_PICTUR);
        RecyclerView grid = activity.findViewById(R.id.rv_local);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_nodata).getVisibility());

        tap(activity, 0);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/jpeg", view.getType());
        // The data is a content URI under the app's file provider authority, not a raw file path.
        assertEquals("com.cdjjx.hj.fileprovider", view.getData().getAuthority());

        View manage = activity.findViewById(R.id.tv_title_right), delete = activity.findViewById(R.id.btn_delete);
        // Management mode toggles: the first click shows the delete button, the second hides it,
        // and the third turns it back on for the selection below.
        manage.performClick();
        assertEquals(View.VISIBLE, delete.getVisibility());
        manage.performClick();
        assertEquals(View.GONE, delete.getVisibility());
        manage.performClick();
        // neighbouring selected rows: both must go
        tap(activity, 0);
        tap(activity, 1);
        // While managing, taps select rows instead of opening files.
        assertNull(shadowOf(activity).getNextStartedActivity());
        delete.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.exists());
        assertFalse(b.exists());
        // After deletion the list is empty and management mode ends, so the delete button is
        // hidden again.
        assertEquals(0, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, delete.getVisibility());
    }

    @Test
    public void eachTypeListsItsOwnFiles() throws Exception {
        // the audio list skips "Dream_It_Possible" files; an empty list shows the no-data view
        add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "Dream_It_Possible.mp3");
        LocalFileActivity activity = start(LocalFileActivity.TYPE_AUDIO);
        // With no rows, the list view itself is hidden rather than shown empty.
        assertEquals(View.GONE, activity.findViewById(R.id.rv_local).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_nodata).getVisibility());

        // the fake media store keeps all kinds in one table, so only the zip list filters by kind here
        add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "a.jpg");
        // Added through the generic files table; the zip list must show only this file, not a.jpg.
        File zip = add(MediaStore.Files.getContentUri("external"), "c.zip");
        activity = start(LocalFileActivity.TYPE_ZIP);
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_local)).getAdapter().getItemCount());
        assertEquals(zip.getName(), ((TextView) activity.findViewById(R.id.tv_fileName)).getText().toString());
        tap(activity, 0);
        // Opening the zip row uses the zip MIME type.
        assertEquals("application/zip", shadowOf(activity).getNextStartedActivity().getType());
    }

    @Test
    public void aMediaStoreThatAnswersNoCursorShowsNoData() {
        // no provider under "media": the resolver's query returns null, as when the store is unavailable
        ShadowContentResolver.registerProviderInternal("media", null);
        // The audio, picture and video lists each fall back to the no-data view; the zip type is
        // left out of this loop.
        for (int type : new int[]{LocalFileActivity.TYPE_AUDIO, LocalFileActivity.TYPE_PICTUR, LocalFileActivity.TYPE_VIDEO}) {
            assertEquals(View.VISIBLE, start(type).findViewById(R.id.tv_nodata).getVisibility());
        }
    }
}
