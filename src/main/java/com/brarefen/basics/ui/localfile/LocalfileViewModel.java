/*
 * Loads lists of local files from MediaStore for LocalFileActivity and publishes them through
 * LiveData. The activity sets localType, and on each change its observer calls one of the four
 * loaders. Each loader queries a content URI and wraps every row's path in a FileEntity tagged
 * with the adapter's view type. It then replaces localFiles with the new list, which the activity
 * renders. Queries run on the calling thread.
 */
package com.brarefen.basics.ui.localfile;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.FileUtils;
import com.brarefen.basics.adapter.FileRecycleAdapter;
import com.brarefen.basics.bean.FileEntity;
import com.brarefen.common.utils.VtbLogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地文件转ViewModel
 */
public class LocalfileViewModel extends AndroidViewModel {
    /**
     * Written by the activity; the activity's observer on it decides which loader below runs.
     */
    MutableLiveData<Integer> localType=new MutableLiveData<>();

    /**
     * Output of every loader. Each call replaces the whole list rather than appending to it.
     */
    MutableLiveData<List<FileEntity>> localFiles=new MutableLiveData<>();
    public LocalfileViewModel(@NonNull Application application) {
        super(application);
    }

    public void initAudioData(){
        ContentResolver mContentResolver = getApplication().getContentResolver();
        // A null projection, selection and sort order returns all columns of all audio rows in the
        // provider's default order.
        Cursor cursor = mContentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        List<FileEntity> localData=new ArrayList<>();
        // A null cursor skips the loop and publishes an empty list, which the activity shows as
        // its no-data state. Rows whose path no longer exists on disk are dropped, and so are
        // files whose name contains Dream_It_Possible.
        while (cursor != null && cursor.moveToNext()) {
            // 路径：MediaStore.Audio.Media.DATA
            String str = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
            File file = new File(str);
            if (file.exists() ) {
                if(FileUtils.getFileName(str).contains("Dream_It_Possible"))
                    continue;
                localData.add(new FileEntity(FileRecycleAdapter.VIEWTYPE_AUDIO,file));
                VtbLogUtil.d( "initLocalData: "+str);
            }
        }
        if (cursor != null) cursor.close();
        // setValue must run on the main thread; the activity calls these loaders from LiveData
        // observers, which run there.
        localFiles.setValue(localData);
    }

    public void initPictureData(){
        ContentResolver mContentResolver = getApplication().getContentResolver();
        Cursor cursor = mContentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        List<FileEntity> localData=new ArrayList<>();
        while (cursor != null && cursor.moveToNext()) {
            String str = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            File file = new File(str);
            if (file.exists()) {
                localData.add(new FileEntity(FileRecycleAdapter.VIEWTYPE_PICTURE,file));
                VtbLogUtil.d( "initLocalData: "+str);
            }

        }
        if (cursor != null) cursor.close();
        localFiles.setValue(localData);
    }

    public void initVideoData(){
        ContentResolver mContentResolver = getApplication().getContentResolver();
        Cursor cursor = mContentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        List<FileEntity> localData=new ArrayList<>();
        while (cursor != null && cursor.moveToNext()) {
            String str = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
            File file = new File(str);
            if (file.exists() ) {
                localData.add(new FileEntity(FileRecycleAdapter.VIEWTYPE_VIDEO,file));
                VtbLogUtil.d( "initLocalData: "+str);
            }
        }
        if (cursor != null) cursor.close();
        localFiles.setValue(localData);
    }

    public void initZipData(Context context, String... suffix){
        // Builds one "LIKE ?" clause per suffix, joined by OR. Example: suffixes ZIP and zip give
        // the selection "_data LIKE ? OR _data LIKE ?" with arguments "%ZIP" and "%zip", which
        // match paths ending in either.
        Uri fileUri = MediaStore.Files.getContentUri("external");
        String[] projection = new String[]{MediaStore.Files.FileColumns.DATA,MediaStore.Files.FileColumns.TITLE};
        String selection = "";
        String[] selectionArgs = new String[suffix.length];
        for (int i = 0; i < suffix.length; i++) {
            if (i != 0) {
                selection +=" OR ";
            }

            selection += (MediaStore.Files.FileColumns.DATA + " LIKE ?");
            selectionArgs[i] = "%" + suffix[i];
        }

        // Rows are sorted by modification time ascending. The loop below walks from the last row
        // backwards, so the newest file comes first in the list.
        Cursor cursor = context.getContentResolver().query(fileUri, projection, selection, selectionArgs,
                MediaStore.Files.FileColumns.DATE_MODIFIED);

        List<FileEntity> localData=new ArrayList<>();
        if (cursor != null) {

            if (cursor.moveToLast()) {
                do {
                    // Column 0 is DATA because DATA is listed first in the projection.
                    String zipPath = cursor.getString(0);
                    localData.add(new FileEntity(FileRecycleAdapter.VIEWTYPE_ZIP,new File(zipPath)));
                } while (cursor.moveToPrevious());

            }

            cursor.close();
        }

        localFiles.setValue(localData);
    }


}
