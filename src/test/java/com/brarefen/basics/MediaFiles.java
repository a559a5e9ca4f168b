package com.brarefen.basics;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.GridView;

import com.zhihu.matisse.ui.MatisseActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Files a run puts in the media store, and picks made from them in the picker. */
public class MediaFiles {

    /** Adds a file with these bytes to the table; returns its path. */
    public static String add(Uri table, String name, byte[] bytes) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        Uri uri = app.getContentResolver().insert(table, values);
        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            out.write(bytes);
        }
        try (Cursor cursor = app.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    /**
     * Opens the picker the caller asked for, taps the pictures in this order and confirms, or goes
     * back when none are given; the result goes back to the caller. Returns what the picker listed.
     */
    public static List<Object> pick(Activity caller, Intent open, String... paths) {
        Activity picker = Robolectric.buildActivity(MatisseActivity.class, open).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) root.getChildAt(0);
        List<Object> listed = new ArrayList<>();
        for (int i = 0; i < grid.getCount(); i++) {
            listed.add(grid.getItemAtPosition(i));
        }
        for (String path : paths) {
            int i = listed.indexOf(path);
            grid.performItemClick(null, i, i);
        }
        if (paths.length == 0) {
            picker.onBackPressed();
        } else {
            root.getChildAt(1).performClick();
        }
        shadowOf(caller).receiveResult(open, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return listed;
    }
}
