// Stand-in for the Matisse and EasyPhotos pickers' screen: a grid over the media store (pictures or videos); tap up to the count, then confirm.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.zhihu.matisse.engine.ImageEngine;

import java.util.ArrayList;

public class MatisseActivity extends Activity {
    /**
     * These result keys are the stub's own names, not those of Matisse, which uses keys such as
     * extra_result_selection. The stub's Matisse.obtainResult and obtainPathResult read these same
     * two keys, so the pair stays consistent.
     */
    public static final String EXTRA_URIS = "extra_uris";
    public static final String EXTRA_PATHS = "extra_paths";
    private static final String EXTRA_VIDEO = "extra_video";
    private static final String EXTRA_MAX = "extra_max";
    /** An engine is no Parcelable, so the opener leaves it here. */
    private static ImageEngine engine;

    private final ArrayList<Uri> uris = new ArrayList<>();
    private final ArrayList<String> paths = new ArrayList<>();
    private final ArrayList<Integer> picked = new ArrayList<>();
    private int max;
    private Button confirm;

    public static void start(Activity activity, boolean video, int max, ImageEngine imageEngine, int requestCode) {
        engine = imageEngine;
        activity.startActivityForResult(new Intent(activity, MatisseActivity.class)
                .putExtra(EXTRA_VIDEO, video).putExtra(EXTRA_MAX, max), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean video = getIntent().getBooleanExtra(EXTRA_VIDEO, false);
        max = getIntent().getIntExtra(EXTRA_MAX, 1);
        Uri table = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Matisse loads its albums and media through loaders off the main thread and offers an
        // album switcher. This stub instead queries the whole media table at once on the main
        // thread in onCreate, newest first, and shows a single grid.
        try (Cursor cursor = getContentResolver().query(table,
                new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA},
                MediaStore.MediaColumns.MIME_TYPE + " LIKE ?", new String[]{video ? "video/%" : "image/%"},
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                uris.add(ContentUris.withAppendedId(table, cursor.getLong(0)));
                paths.add(cursor.getString(1));
            }
        }
        int size = getResources().getDisplayMetrics().widthPixels / 3;
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public Object getItem(int position) {
                return paths.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView image = convertView == null ? new ImageView(MatisseActivity.this) : (ImageView) convertView;
                image.setLayoutParams(new AbsListView.LayoutParams(size, size));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setPadding(8, 8, 8, 8);
                // 选中的格子带蓝框
                image.setBackgroundColor(picked.contains(position) ? 0xFF1E88E5 : 0xFFEEEEEE);
                if (engine != null) {
                    engine.loadPhoto(MatisseActivity.this, uris.get(position), image);
                }
                return image;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (!picked.remove((Integer) position)) {
                if (picked.size() >= max) {
                    Toast.makeText(this, "最多选择" + max + "项", Toast.LENGTH_SHORT).show();
                    return;
                }
                picked.add(position);
            }
            adapter.notifyDataSetChanged();
            updateConfirm();
        });
        confirm = new Button(this);
        confirm.setOnClickListener(v -> confirm());
        updateConfirm();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(grid, new LinearLayout.LayoutParams(-1, 0, 1));
        root.addView(confirm, new LinearLayout.LayoutParams(-1, -2));
        setContentView(root);
    }

    private void updateConfirm() {
        confirm.setText("确定(" + picked.size() + "/" + max + ")");
        confirm.setEnabled(!picked.isEmpty());
    }

    /** The picks go back in both libraries' forms; going back without confirming leaves RESULT_CANCELED. */
    private void confirm() {
        ArrayList<Uri> pickedUris = new ArrayList<>();
        ArrayList<String> pickedPaths = new ArrayList<>();
        ArrayList<Photo> photos = new ArrayList<>();
        for (int position : picked) {
            pickedUris.add(uris.get(position));
            pickedPaths.add(paths.get(position));
            photos.add(new Photo(paths.get(position)));
        }
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_URIS, pickedUris)
                .putStringArrayListExtra(EXTRA_PATHS, pickedPaths)
                .putParcelableArrayListExtra("keyOfEasyPhotosResult", photos));
        finish();
    }
}
