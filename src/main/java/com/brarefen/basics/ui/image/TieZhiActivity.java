/*
 * Places sticker images over a photo whose path comes in the launch intent. The photo is set on
 * ivImgEdit, and a five-column grid lists the sticker items from FilterItemSource. Each tap
 * decodes that item's sticker and adds it to the view through addBitmap. The title-bar action
 * clears the view's selection, draws the view into a bitmap and saves it to the album as JPEG once
 * storage permission is granted.
 */
package com.brarefen.basics.ui.image;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cdjjx.hj.R;
import com.brarefen.basecore.EventBusHelper;
import com.brarefen.basics.adapter.RecyclerModelAdapter;
import com.brarefen.basics.bean.SimpleRecycleItemModel;
import com.brarefen.basics.common.FilterItemSource;
import com.brarefen.basics.common.base.BaseRecyclerAdapter;
import com.brarefen.basics.databinding.ActivityTieZhiBinding;
import com.brarefen.basics.utils.BitmapUtil;
import com.brarefen.basics.utils.VTBStringUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.common.widget.view.ItemDecorationPading;

public class TieZhiActivity extends BaseActivity<ActivityTieZhiBinding, BasePresenter> implements BaseRecyclerAdapter.RecyclerItemClickListener<SimpleRecycleItemModel> {

    /**
     * Same key as in the launcher method; the path is read once, in initView.
     */
    private static final String INTENT_KEY_IMG_PATH = "INTENT_KEY_IMG_PATH";
    private RecyclerModelAdapter<SimpleRecycleItemModel> simpleRecycleItemModelRecyclerModelAdapter;

    /**
     * 跳转到当前页面
     *
     * @param context   上下文
     * @param imagePath 图片地址
     */
    public static void goTieZhiActivity(Context context, String imagePath) {

        Intent intent = new Intent(context, TieZhiActivity.class);

        intent.putExtra(INTENT_KEY_IMG_PATH, imagePath);

        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        // Click handling is bound here, while the photo and the sticker grid are set up in
        // initView.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The photo is decoded right away on the calling thread; only setting it on the view is
        // deferred.
        Bitmap bitmap = ImageUtils.getBitmap(getIntent().getStringExtra(INTENT_KEY_IMG_PATH));
        // post queues the call on the view's message queue, so the image is set after initView has
        // returned rather than during it.
        binding.ivImgEdit.post(new Runnable() {
            @Override
            public void run() {
                binding.ivImgEdit.setImageBitmap(bitmap);
            }
        });

        // Five columns scrolling vertically, with 18 dp converted to pixels as the spacing of the
        // item decoration.
        binding.recyclerview.setLayoutManager(new GridLayoutManager(mContext, 5, RecyclerView.VERTICAL, false));
        binding.recyclerview.addItemDecoration(new ItemDecorationPading(ConvertUtils.dp2px(18)));

        simpleRecycleItemModelRecyclerModelAdapter = new RecyclerModelAdapter<>(mContext);
        simpleRecycleItemModelRecyclerModelAdapter.setOnItemClickListener(this::onItemClick);
        binding.recyclerview.setAdapter(simpleRecycleItemModelRecyclerModelAdapter);
        // The adapter is attached to the list before its items are filled in, and item clicks
        // reach onItemClick.
        simpleRecycleItemModelRecyclerModelAdapter.addAllAndClear(FilterItemSource.getTieZhiItems());

        EventBusHelper.getInstance().register(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_left_back) {
            onBackPressed();
        } else if (v.getId() == R.id.tv_title_right) {
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean isAllow) {
                    if (isAllow) {
                        // The selection is cleared first, so the bitmap is drawn without it.
                        binding.ivImgEdit.clearSelection();
                        Bitmap mBitmap = BitmapUtil.loadBitmapFromView(binding.ivImgEdit);
                        ImageUtils.save2Album(mBitmap, Bitmap.CompressFormat.JPEG);
                        ToastUtils.showShort("作品已保存到相册");
                    }
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_tie_zhi);
    }

    @Override
    public void onItemClick(View view, int position, SimpleRecycleItemModel model) {
        // Each tap decodes the item's sticker resource again and passes a fresh bitmap to
        // addBitmap.
        Bitmap bitmap = ImageUtils.getBitmap(model.getTieZhiRes());
        binding.ivImgEdit.addBitmap(bitmap);
    }
}
