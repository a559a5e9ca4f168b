/*
 * Builds a collage from gallery images in one of three modes chosen by the top tabs: template,
 * poster or free layout. Picking a thumbnail either inflates a fixed layout with three image slots
 * into layoutImg or, in free mode, shows the imageEditor with a background and opens the picker
 * for up to four images. addImageToIndex carries the target of a pending pick from the click to
 * onActivityResult: 0 to 2 for a slot, Integer.MAX_VALUE for the free editor, -1 for none. The
 * title-bar action draws whichever container is visible into a bitmap and saves it to the album.
 */
package com.brarefen.basics.ui.image;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cdjjx.hj.R;
import com.brarefen.basics.databinding.ActivityImagePingJieBinding;
import com.brarefen.basics.utils.BitmapUtil;
import com.brarefen.basics.utils.ImagePicker;
import com.brarefen.basics.utils.VTBStringUtils;
import com.brarefen.basics.widget.view.ImgPingJieItemView;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.XXPermissionManager;
import com.zhihu.matisse.Matisse;

import java.util.List;

public class ImagePingJieActivity extends BaseActivity<ActivityImagePingJieBinding, BasePresenter> {
    /**
     * Request code passed to the picker and checked in onActivityResult to recognise its result.
     */
    public static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * These three fields point at the slots of the layout currently inflated; addImagePingJieView
     * replaces them on each call.
     */
    private ImgPingJieItemView imgPingJieItemView_one;
    private ImgPingJieItemView imgPingJieItemView_two;
    private ImgPingJieItemView imgPingJieItemView_three;

    //功能是 0 1 2 模板  海报 自由
    private int[] mobanRes = {
            R.mipmap.aa_pingjie_model_one,
            R.mipmap.aa_pingjie_model_two,
            R.mipmap.aa_pingjie_model_three,
            R.mipmap.aa_pingjie_model_four
    };
    private int[] haibaoRes = {
            R.mipmap.aa_haibao_one,
            R.mipmap.aa_haibao_two,
            R.mipmap.aa_haibao_three,
            R.mipmap.aa_haibao_four
    };

    private int[] freeRes = {
            R.mipmap.aa_free_one,
            R.mipmap.aa_free_two,
            R.mipmap.aa_free_three,
            R.mipmap.aa_free_four
    };

    /**
     * Thumbnail sets indexed by function index 0 to 2, so modelRes[i] is shown when tab i is
     * chosen; each set has four entries matching model tags 0 to 3.
     */
    private int[][] modelRes = {mobanRes, haibaoRes, freeRes};
    /**
     * Layouts for model tags 0 to 3 in template mode. Each must contain views with the ids
     * item_pingjie_one, item_pingjie_two and item_pingjie_three, since addImagePingJieView calls
     * setOnClickListener on all three; the poster layouts below follow the same rule.
     */
    private int[] mobanLayoutRes = {
            R.layout.layout_img_pingjie_moban_1,
            R.layout.layout_img_pingjie_moban_2,
            R.layout.layout_img_pingjie_moban_3,
            R.layout.layout_img_pingjie_moban_4};

    private int[] haibaoLayoutRes = {
            R.layout.layout_img_pingjie_haibao_1,
            R.layout.layout_img_pingjie_haibao_2,
            R.layout.layout_img_pingjie_haibao_3,
            R.layout.layout_img_pingjie_haibao_4
    };


    /**
     * Backgrounds for the free editor, indexed by model tag; it holds the same resources as
     * freeRes, which serves as the thumbnails.
     */
    private int[] ziyouImgRes = {
            R.mipmap.aa_free_one,
            R.mipmap.aa_free_two,
            R.mipmap.aa_free_three,
            R.mipmap.aa_free_four
    };


    /**
     * -1 means no pick is pending; onActivityResult shows how the other values are routed.
     */
    private int addImageToIndex = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_image_ping_jie);
    }

    @Override
    public void bindEvent() {

    }

    /**
     * Inflated with attachToRoot false, so the view is added only after the old layout is removed.
     * The slot fields are rebound to the new views, so images placed in the previous layout are
     * dropped with it.
     */
    private void addImagePingJieView(int layoutId) {
        View view = getLayoutInflater().inflate(layoutId, binding.layoutImg, false);
        imgPingJieItemView_one = view.findViewById(R.id.item_pingjie_one);
        imgPingJieItemView_two = view.findViewById(R.id.item_pingjie_two);
        imgPingJieItemView_three = view.findViewById(R.id.item_pingjie_three);
        imgPingJieItemView_one.setOnClickListener(this::onClickMoBanView);
        imgPingJieItemView_two.setOnClickListener(this::onClickMoBanView);
        imgPingJieItemView_three.setOnClickListener(this::onClickMoBanView);
        binding.layoutImg.removeAllViews();
        binding.layoutImg.addView(view);
    }

    @Override
    public void initView() {
        // Starts in template mode with model 0, matching the first thumbnail set and the first
        // template layout.
        binding.setFuncationIndex(0);
        binding.setModelRes(modelRes[0]);
        binding.setModelIndex(0);
        addImagePingJieView(mobanLayoutRes[0]);
        binding.setOnClickListener(this::onClickCallback);
        binding.setOnClickModel(this::onClickModel);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks fall through untouched, leaving addImageToIndex
        // as it was.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE) {
            List<String> result = Matisse.obtainPathResult(data);
            if (result != null && result.size() > 0) {
                // The index is reset only inside the try, so an empty result or an empty first
                // path also leaves it unchanged.
                if (ObjectUtils.isNotEmpty(result.get(0))) {
                    try {
                        // Free mode adds every returned path to the editor, in the order returned;
                        // slot mode uses only the first path, since the picker was asked for one
                        // image.
                        if (addImageToIndex == Integer.MAX_VALUE) {
                            for (int i = 0; i < result.size(); i++) {
                                Bitmap addBitmap= ImageUtils.getBitmap(result.get(i));
                                binding.imageEditor.addBitmap(addBitmap);
                            }
                        } else {
                            Bitmap addBitmap= ImageUtils.getBitmap(result.get(0));
                            if (addImageToIndex == 0) {
                                imgPingJieItemView_one.setBitmap(addBitmap);
                            } else if (addImageToIndex == 1) {
                                imgPingJieItemView_two.setBitmap(addBitmap);
                            } else if (addImageToIndex == 2) {
                                imgPingJieItemView_three.setBitmap(addBitmap);
                            }
                        }
                    } catch (NullPointerException e) {
                        // A NullPointerException is logged rather than thrown. The finally still
                        // sets the target back to -1, so a later result with no new click matches
                        // no branch.
                        e.printStackTrace();
                    } finally {
                        addImageToIndex = -1;
                    }
                }
            }
        }
    }


    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_left_back) {
            onBackPressed();
        } else if (v.getId() == R.id.tv_one) {
            // Switching tabs only changes the thumbnails; the layout on screen stays until a
            // thumbnail is tapped.
            binding.setFuncationIndex(0);
            binding.setModelRes(modelRes[0]);
        } else if (v.getId() == R.id.tv_two) {
            binding.setFuncationIndex(1);
            binding.setModelRes(modelRes[1]);
        } else if (v.getId() == R.id.tv_three) {
            binding.setFuncationIndex(2);
            binding.setModelRes(modelRes[2]);
        } else if (v.getId() == R.id.tv_title_right) {
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean isAllow) {
                    if (isAllow) {
                        Bitmap shareImg;
                        // The editor is visible only in free mode; otherwise the template or
                        // poster container is captured.
                        if (binding.imageEditor.getVisibility() == View.VISIBLE) {
                            // The editor's selection is cleared before it is drawn, so the capture
                            // shows the unselected state.
                            binding.imageEditor.clearSelection();
                            shareImg = BitmapUtil.loadBitmapFromView(binding.imageEditor);
                        } else {
                            shareImg = BitmapUtil.loadBitmapFromView(binding.layoutImg);
                        }
                        ImageUtils.save2Album(shareImg, Bitmap.CompressFormat.JPEG);
                        ToastUtils.showShort("作品已保存到相册");
                    }
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }


    }


    /**
     * Records which of the three slots was tapped, then asks for storage permission and opens the
     * picker for a single image. The target is set before the prompt, so it is already in place
     * when the result returns.
     */
    public void onClickMoBanView(View v) {
        switch (v.getId()) {
            case R.id.item_pingjie_one:
                addImageToIndex = 0;
                break;
            case R.id.item_pingjie_two:
                addImageToIndex = 1;
                break;
            case R.id.item_pingjie_three:
                addImageToIndex = 2;
                break;
        }

        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isAllow) {
                if (isAllow) {
                    ImagePicker.getImagesPath(mContext, 1, false, REQUEST_CODE_CHOOSE);
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);


    }


    /**
     * Maps the four thumbnail views to model tags 0 to 3; any other view leaves the tag at -1 and
     * nothing changes.
     */
    public void onClickModel(View v) {
        int modelTag = -1;
        if (v.getId() == R.id.v_model_one) {
            modelTag = 0;
        } else if (v.getId() == R.id.v_model_two) {
            modelTag = 1;
        } else if (v.getId() == R.id.v_model_three) {
            modelTag = 2;
        } else if (v.getId() == R.id.v_model_four) {
            modelTag = 3;
        }
        if (modelTag != -1) {
            binding.setModelIndex(modelTag);
            // Template and poster modes hide the editor and show the fixed layout chosen by the
            // model tag, for example tag 2 in poster mode inflates haibaoLayoutRes[2].
            if (binding.getFuncationIndex() == 0) {//模板
                binding.imageEditor.setVisibility(View.GONE);
                binding.layoutImg.setVisibility(View.VISIBLE);
                addImagePingJieView(mobanLayoutRes[modelTag]);
            } else if (binding.getFuncationIndex() == 1) {//海报
                binding.imageEditor.setVisibility(View.GONE);
                binding.layoutImg.setVisibility(View.VISIBLE);
                addImagePingJieView(haibaoLayoutRes[modelTag]);
            } else if (binding.getFuncationIndex() == 2) {//自由拼图
                binding.imageEditor.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps layoutImg's space in the layout while the
                // editor is shown.
                binding.layoutImg.setVisibility(View.INVISIBLE);
                binding.imageEditor.setBackgroundResource(ziyouImgRes[modelTag]);
                // The target is set and the editor cleared before the prompt, so a new pick
                // replaces the previous set. If permission is refused, the target stays at
                // Integer.MAX_VALUE until the next slot tap or result.
                addImageToIndex = Integer.MAX_VALUE;
                binding.imageEditor.clearAll();

                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isAllow) {
                        if (isAllow) {
                            // Up to four images may be chosen here, all routed to the editor by
                            // the Integer.MAX_VALUE target.
                            ImagePicker.getImagesPath(mContext, 4, false, REQUEST_CODE_CHOOSE);
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);


            }
        }
    }


}
