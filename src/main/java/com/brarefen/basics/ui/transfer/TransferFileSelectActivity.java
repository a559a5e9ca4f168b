/*
 * Lets the user pick a picture or a video to send. Tapping either row asks for external storage
 * permission behind a confirmation prompt, and if it is granted, opens an EasyPhotos album that
 * loads images through the Glide engine. When a result comes back with request code 0 and
 * RESULT_OK, the path of the first chosen item is passed to SendActivity.
 */
package com.brarefen.basics.ui.transfer;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.cdjjx.hj.R;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.brarefen.basecore.EventBusHelper;
import com.brarefen.basics.databinding.ActivityTransferSelectBinding;
import com.brarefen.basics.utils.GlideEngine;
import com.brarefen.basics.utils.VTBStringUtils;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.utils.XXPermissionManager;

import java.util.ArrayList;

/**
 * 文件传输类型选择
 */
public class TransferFileSelectActivity extends WrapperBaseActivity<ActivityTransferSelectBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_transfer_select);
    }

    @Override
    public void bindEvent() {
        // Both rows share this one listener, and onClickCallback tells them apart by view id.
        binding.setOnClickListener(TransferFileSelectActivity.this::onClickCallback);
    }

    /*
     * 初始化view
     * */
    @Override
    public void initView() {
        initToolBar("传输类型");
        // Removing the toolbar background lets the screen's own background show through behind the
        // title.
        getToolBar().setBackground(null);
        getImageViewLeft().setImageResource(R.mipmap.iv_back);
        EventBusHelper.getInstance().showInContainer(this, binding.container);
    }

    /*
     * 页面返回回调
     * */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //1.回调请求码判断
        switch (requestCode) {
            case 0:
                // A cancelled pick, where the result is not RESULT_OK, does nothing and leaves the
                // user on this screen.
                if (resultCode == RESULT_OK) {
                    //选中结果返回
                    ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    String selectPath = photos.get(0).path;
                    // A null or empty path skips the launch instead of opening SendActivity with
                    // no file.
                    if (!StringUtils.isEmpty(selectPath)) {
                        SendActivity.startActivity(mContext, selectPath);
                    }
                }
                break;
            default:
                break;
        }
    }

    /*
     * 点击回调
     * */
    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.ll_picture:
                // Asks for read and write external storage. The album opens only inside the
                // listener when isGranted is true, so a denial leaves the screen unchanged.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,
                        "",
                        "当前功能需要使用存储权限,点击确定获取",
                        true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean isGranted) {
                                if (isGranted) {
                                    EasyPhotos.createAlbum(mContext,  false, true, new GlideEngine()).j(0);
                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.ll_video:
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,
                        "",
                        "当前功能需要使用存储权限,点击确定获取",
                        true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean isGranted) {
                                if (isGranted) {
                                    // This is the same as the picture branch except for the added
                                    // e() call in the builder chain.
                                    EasyPhotos.createAlbum(mContext,  false, true, new GlideEngine()).e().j(0);
                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            default:
                break;
        }
    }

}
