// Stand-in for the EasyPhotos album (com.huantansheng.easyphotos): opens the media-store picker; the pick comes back under "keyOfEasyPhotosResult".
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Context;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.zhihu.matisse.ui.MatisseActivity;

public class EasyPhotos {

    /**
     * The two flags ask for nothing this album has (it offers no camera cell).
     */
    public static AlbumBuilder createAlbum(Context context, boolean showCamera, boolean option, ImageEngine imageEngine) {
        return new AlbumBuilder((Activity) context, imageEngine);
    }

    public static class AlbumBuilder {
        private final Activity activity;
        private final ImageEngine imageEngine;
        private boolean video;

        AlbumBuilder(Activity activity, ImageEngine imageEngine) {
            this.activity = activity;
            this.imageEngine = imageEngine;
        }

        /** Videos only. */
        public AlbumBuilder e() {
            video = true;
            return this;
        }

        /** Opens the album for one item, for result under requestCode. */
        public void j(int requestCode) {
            MatisseActivity.start(activity, video, 1, imageEngine::loadPhoto, requestCode);
        }
    }
}
