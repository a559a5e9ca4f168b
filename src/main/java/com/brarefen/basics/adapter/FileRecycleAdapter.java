/*
 * Binds a list of FileEntity items into a grid of media tiles, choosing how each tile is filled
 * from the item's own view type. Pictures and videos are loaded from their file through Glide and
 * stretched to fill the image view. Audio and archive items show their file name and a fixed
 * centred icon. A single manager flag lives in the adapter and, when toggled, is copied into every
 * item's showManage value so item layouts can react to it through data binding.
 */
package com.brarefen.basics.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.cdjjx.hj.R;
import com.brarefen.basics.bean.FileEntity;
import com.brarefen.basics.common.base.BaseRecyclerAdapter;
import com.brarefen.basics.common.base.BaseViewHolder;
import com.brarefen.basics.databinding.ItemMedialBinding;

/**
 * 多媒体文件表格数据适配器
 */
public class FileRecycleAdapter extends BaseRecyclerAdapter<FileEntity> {

    /**
     * View type codes compared against FileEntity.getViewType(). An item whose type matches none
     * of these four is bound with only its FileEntity, and no image or name is set for it here.
     */
    public static int VIEWTYPE_VIDEO = 1;
    public static int VIEWTYPE_AUDIO = 2;
    public static int VIEWTYPE_ZIP = 3;
    public static int VIEWTYPE_PICTURE = 0;

    public boolean isShowManager = false;


    public FileRecycleAdapter(Context context) {
        super(context);
    }


    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }

    public boolean isShowManager() {
        return isShowManager;
    }

    /**
     * Flips the manager flag and pushes the new value into every item currently in the list; items
     * added afterwards are not touched by this call.
     */
    public void setManagerState() {
        isShowManager = !isShowManager;
        for (int i = 0; i < getItemCount(); i++) {
            getItem(i).showManage.set(isShowManager);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MediaViewhoder viewholder = (MediaViewhoder) holder;
        viewholder.getViewDataBinding().setFileEntity(getItem(position));

        // FIT_XY stretches the loaded image to the tile bounds, while the icon branches below use
        // CENTER so the small resource keeps its own size.
        if (getItemViewType(position) == VIEWTYPE_PICTURE) {
            viewholder.getViewDataBinding().ivMedia.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(holder.itemView.getContext()).load(getItem(position).getFile()).into(viewholder.getViewDataBinding().ivMedia);

        } else if (getItemViewType(position) == VIEWTYPE_VIDEO) {
            viewholder.getViewDataBinding().ivMedia.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(holder.itemView.getContext()).load(getItem(position).getFile()).into(viewholder.getViewDataBinding().ivMedia);

        } else if (getItemViewType(position) == VIEWTYPE_AUDIO) {
            viewholder.getViewDataBinding().tvFileName.setText(FileUtils.getFileName(getItem(position).file));
            viewholder.getViewDataBinding().ivMedia.setScaleType(ImageView.ScaleType.CENTER);
            viewholder.getViewDataBinding().ivMedia.setImageResource(R.mipmap.local_audio);

        } else if (getItemViewType(position) == VIEWTYPE_ZIP) {
            viewholder.getViewDataBinding().tvFileName.setText(FileUtils.getFileName(getItem(position).file));
            viewholder.getViewDataBinding().ivMedia.setScaleType(ImageView.ScaleType.CENTER);
            viewholder.getViewDataBinding().ivMedia.setImageResource(R.mipmap.local_zip);


        }

    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Every view type shares this one item layout, so viewType is not consulted here; the type
        // only changes how onBindViewHolder fills the layout.
        return new MediaViewhoder(ItemMedialBinding.inflate(mLayoutInflater, parent, false));

    }

    class MediaViewhoder extends BaseViewHolder<ItemMedialBinding> {

        public MediaViewhoder(ItemMedialBinding viewDataBinding) {
            super(viewDataBinding);

        }

        @Override
        public void initData(Object bean) {

        }


    }


}
