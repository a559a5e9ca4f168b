/*
 * Lets the user adjust the brightness, saturation or contrast of one image, read from the path
 * passed in the launch intent. A radio group picks which adjustment the seek bar controls. Picking
 * one stores its index in the binding and moves the bar to that adjustment's stored value. Each
 * bar change then re-renders the image through PhotoEnhance on a background thread and shows the
 * result on the main thread. The bitmap field holds the latest render, which the title-bar action
 * writes to the album as JPEG once storage permission is granted.
 */
package com.brarefen.basics.ui.image;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cdjjx.hj.R;
import com.brarefen.basecore.EventBusHelper;
import com.brarefen.basics.databinding.ActivityImageBeautyBinding;
import com.brarefen.basics.utils.PhotoEnhance;
import com.brarefen.basics.utils.VTBStringUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.XXPermissionManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ImageBeautyActivity extends BaseActivity<ActivityImageBeautyBinding, BasePresenter> implements CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Extra key used by both the launcher method and initView; the path only arrives if both use
     * the same string.
     */
    private static final String INTENT_KEY_IMG_PATH = "INTENT_KEY_IMG_PATH";

    private String mImgPath;
    private PhotoEnhance mPhotoEnhance;
    /**
     * Starting value for all three adjustments and for the bar, so the bar position matches the
     * stored value of whichever adjustment is shown first.
     */
    public  final int DEFAULT_PROGRESS=127;
    /**
     * Starts as the decoded original and is overwritten by each render result; the save action
     * writes whatever it holds at that moment.
     */
    private Bitmap bitmap;

    /**
     * 跳转到当前页面
     *
     * @param context    上下文
     * @param imagePath  图片地址
     */
    public static void goImageBeautyActivity(Context context, String imagePath) {

        // Only the path travels in the intent; the image itself is decoded in initView.
        Intent intent = new Intent(context, ImageBeautyActivity.class);

        intent.putExtra(INTENT_KEY_IMG_PATH, imagePath);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_image_beauty);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {

        mImgPath = getIntent().getStringExtra(INTENT_KEY_IMG_PATH);

        // The decoded bitmap is both handed to PhotoEnhance and shown as the first image.
        bitmap = ImageUtils.getBitmap(mImgPath);
        binding.setOnClickListener(this::onClickCallback);
        binding.setOnCheckedChangeListener(this::onCheckedChanged);
        // The bar listener is attached before the defaults below, so the setProgress call further
        // down can already start a render; mPhotoEnhance must exist before that call.
        binding.seekbar.setOnSeekBarChangeListener(this);

        mPhotoEnhance = new PhotoEnhance(bitmap);

        //设置默认进度
        mPhotoEnhance.setBrightness(DEFAULT_PROGRESS);
        mPhotoEnhance.setSaturation(DEFAULT_PROGRESS);
        mPhotoEnhance.setContrast(DEFAULT_PROGRESS);
        // The checked index is set to brightness before the bar moves, so if setProgress changes
        // the bar's value, the resulting render applies to brightness.
        binding.setCheckedIndex(1);
        binding.radiobuttonTwo.setChecked(true);
        binding.seekbar.setProgress(DEFAULT_PROGRESS);

        //设置图片的内容
        binding.ivImgEdit.setImageBitmap(bitmap);

        EventBusHelper.getInstance().register(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_left_back) {
            onBackPressed();
        } else if (v.getId() == R.id.tv_title_right) {
            // The save runs only inside the permission callback and only when access is granted; a
            // refusal does nothing.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean isAllow) {
                    if (isAllow) {
                        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
                        ToastUtils.showShort("图片已保存到相册");
                    }
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The listener fires for the button being unchecked as well as for the one being checked,
        // and only the checked one acts. The binding index is set before the bar moves, because
        // setProgress reports back through onProgressChanged, which reads the index to decide
        // which adjustment to change.
        if (isChecked) {
            // The first button only records index 0 and leaves the bar where it is.
            if (buttonView.getId() == R.id.radiobutton_one) {
                binding.setCheckedIndex(0);
            } else if (buttonView.getId() == R.id.radiobutton_two) {
                binding.setCheckedIndex(1);
                // The stored value is cast to int for the bar; if it differs from the current
                // position, a render follows with that value.
                binding.seekbar.setProgress((int) mPhotoEnhance.getBrightness());
            } else if (buttonView.getId() == R.id.radiobutton_three) {
                binding.setCheckedIndex(2);
                binding.seekbar.setProgress((int) mPhotoEnhance.getSaturation());
            } else if (buttonView.getId() == R.id.radiobutton_four) {
                binding.setCheckedIndex(3);
                binding.seekbar.setProgress((int) mPhotoEnhance.getContrast());
            }
        }
    }

    /**
     * Called for user drags and for this class's own setProgress calls alike, since fromUser is
     * never checked.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Each change starts its own render. The Disposable is not kept, so a render runs to
        // completion even if the bar moves again; renders run one at a time, in the bar's order.
        Observable observable = Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<Bitmap> emitter) throws Throwable {
                // 处理类型: 0 饱和度, 1 亮度, 2 对比度
                int operator = 0;
                // The checked index and the operator code are numbered differently: index 1 gives
                // operator 1 (brightness), index 2 gives operator 0 (saturation) and index 3 gives
                // operator 2 (contrast). With index 0 no setter runs and operator stays 0, so
                // handleImage(0) renders with the stored values unchanged.
                if (binding.getCheckedIndex()== 1) {
                    mPhotoEnhance.setBrightness(progress);
                    operator = 1;
                } else if (binding.getCheckedIndex()== 2) {
                    mPhotoEnhance.setSaturation(progress);
                    operator = 0;
                } else if (binding.getCheckedIndex()== 3) {
                    mPhotoEnhance.setContrast(progress);
                    operator = 2;
                }
                // The field is replaced on the render thread in the bar's order, so the save action
                // picks up the result of the last value.
                bitmap = mPhotoEnhance.handleImage(operator);
                emitter.onNext(bitmap);
                emitter.onComplete();
            }
        });

        // Schedulers.single() is one shared worker thread, which is what keeps renders serial; the
        // image view is touched only in onNext, on the main thread.
        observable.subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull Bitmap bitmap) {
                        binding.ivImgEdit.setImageBitmap(bitmap);
                    }

                    // An error thrown while rendering ends that render with nothing done, leaving
                    // the previous image on screen.
                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
