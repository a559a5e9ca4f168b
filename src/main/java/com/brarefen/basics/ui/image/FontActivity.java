/*
 * Text-on-image screen that loads the image at the intent's path into an editing view and lists
 * font colours in a horizontal strip. Each tap on confirm adds the typed text in the selected
 * colour. Tapping a colour only records the selection in the adapter, and the colour is read when
 * confirm is tapped. Saving asks for storage permission, clears the selection frame, renders the
 * editing view to a bitmap and writes it as JPEG to the album, so the saved image is what the view
 * shows.
 */
package com.brarefen.basics.ui.image;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cdjjx.hj.R;
import com.brarefen.basecore.EventBusHelper;
import com.brarefen.basics.adapter.RecyclerModelAdapter;
import com.brarefen.basics.bean.SimpleRecycleItemModel;
import com.brarefen.basics.common.FilterItemSource;
import com.brarefen.basics.common.base.BaseRecyclerAdapter;
import com.brarefen.basics.databinding.ActivityFontBinding;
import com.brarefen.basics.utils.BitmapUtil;
import com.brarefen.basics.utils.VTBStringUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.common.widget.view.ItemDecorationPading;

/**
 * 类描述:文字
 */
public class FontActivity extends BaseActivity<ActivityFontBinding, BasePresenter>  implements BaseRecyclerAdapter.RecyclerItemClickListener<SimpleRecycleItemModel> {

    private static final String INTENT_KEY_IMG_PATH = "INTENT_KEY_IMG_PATH";


    /**
     * Uses the same extra key name as the filter screen, and initView decodes the path it carries.
     */
    public static void goFontActivity(Context context, String filePath) {
        Intent intent = new Intent(context, FontActivity.class);
        intent.putExtra(INTENT_KEY_IMG_PATH, filePath);
        context.startActivity(intent);
    }

    private RecyclerModelAdapter <SimpleRecycleItemModel> simpleRecycleItemModelRecyclerModelAdapter;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The image is decoded on the calling thread and captured by the posted Runnable below.
        final Bitmap bitmap = ImageUtils.getBitmap(getIntent().getStringExtra(INTENT_KEY_IMG_PATH));
        // post defers setting the image to a later turn of the view's message queue instead of
        // doing it inside initView.
        binding.ivImgEdit.post(new Runnable() {
            @Override
            public void run() {
                binding.ivImgEdit.setImageBitmap(bitmap);
            }
        });
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false));
        binding.recyclerview.addItemDecoration(new ItemDecorationPading(ConvertUtils.dp2px(6)));
        simpleRecycleItemModelRecyclerModelAdapter = new RecyclerModelAdapter<>(mContext);
        simpleRecycleItemModelRecyclerModelAdapter.setOnItemClickListener(this);
        binding.recyclerview.setAdapter(simpleRecycleItemModelRecyclerModelAdapter);
        // This strip holds colour items, not filter items, and the selected item's font colour is
        // read at confirm time.
        simpleRecycleItemModelRecyclerModelAdapter.addAllAndClear(FilterItemSource.getFontColorItems());

        EventBusHelper.getInstance().register(this);

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_left_back:
                onBackPressed();
                break;
            case R.id.tv_title_right:
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(
                                this, true, true, "",
                                "当前功能需要使用存储权限,点击确定获取", true,
                                VTBStringUtils.getPersmissionsPrompt(mContext),
                                new XXPermissionManager.PermissionListener() {
                                    @Override
                                    public void requestResult(boolean result) {
                                        if (result) {
                                            // hide the edit frame before capturing the view
                                            binding.ivImgEdit.clearSelection();
                                            // The view is captured as drawn, so the saved image
                                            // takes the view's size and holds the added texts
                                            // along with the picture.
                                            Bitmap bitmap = BitmapUtil.loadBitmapFromView(binding.ivImgEdit);
                                            ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
                                            ToastUtils.showShort("作品已保存到相册");
                                        }
                                    }
                                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.btn_confirm:
                // Empty input stops here with a prompt, so blank text is never added. Otherwise
                // each tap calls addText again, so confirming the same input twice adds it twice.
                Editable editable = binding.editFont.getText();
                if(ObjectUtils.isEmpty(editable)){
                    ToastUtils.showShort("请输入文字内容");
                    return;
                }
                binding.ivImgEdit.addText(editable.toString(),simpleRecycleItemModelRecyclerModelAdapter.getSelectItem().getFontColor());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_font);
    }

    @Override
    public void onItemClick(View itemView, int position, SimpleRecycleItemModel itemModel) {
        // This only records the selection; the colour takes effect the next time confirm calls
        // addText.
        simpleRecycleItemModelRecyclerModelAdapter.setSelectPosition(position);
    }

}
