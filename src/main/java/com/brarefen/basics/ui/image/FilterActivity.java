/*
 * Filter screen that loads the image at the path in the launching intent, lists filters in a
 * horizontal strip, and renders the chosen filter off the main thread. mBitmap holds the source
 * and is never replaced, so each pick filters a fresh copy of it instead of stacking on the last
 * result. mFilterBitmap holds the latest render, and the save button writes it to the album once
 * storage permission is granted. A loading dialog covers each render from subscription until
 * completion or error.
 */
package com.brarefen.basics.ui.image;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.brarefen.basics.databinding.ActivityFilterBinding;
import com.brarefen.basics.utils.VTBStringUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.XXPermissionManager;
import com.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 类描述:滤镜
 */
public class FilterActivity extends BaseActivity<ActivityFilterBinding, BasePresenter> implements BaseRecyclerAdapter.RecyclerItemClickListener<SimpleRecycleItemModel> {

    /**
     * The same key is written by goFilterActivity and read by initView, which uses the path it
     * carries once.
     */
    private static final String INTENT_KEY_IMG_PATH = "INTENT_KEY_IMG_PATH";


    /**
     * Entry point for other screens; filePath should name a decodable image, since initView loads
     * whatever path arrives.
     */
    public static void goFilterActivity(Context context, String filePath) {
        Intent intent = new Intent(context, FilterActivity.class);
        intent.putExtra(INTENT_KEY_IMG_PATH, filePath);
        context.startActivity(intent);
    }

    /**
     * This starts as the same object as mBitmap, so saving before any filter is picked writes the
     * unfiltered image.
     */
    private Bitmap mFilterBitmap;
    private Bitmap mBitmap;
    private RecyclerModelAdapter<SimpleRecycleItemModel> simpleRecycleItemModelRecyclerModelAdapter;

    @Override
    public void initView() {
        mBitmap = ImageUtils.getBitmap(getIntent().getStringExtra(INTENT_KEY_IMG_PATH));
        mFilterBitmap = mBitmap;

        binding.setOnClickListener(this::onClickCallback);

        binding.imageEditor.setImageBitmap(mBitmap);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The offsets give the strip wide outer margins and half-spacing between items. If
                // dp2px(7) is 21 px, the first item gets left 63 and right 10 (integer division),
                // the last gets left 10 and right 63, and the rest get 10 on each side, so
                // neighbours sit 20 px apart. A single item takes only the first branch.
                int padding = ConvertUtils.dp2px(7);

                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = padding * 3;
                    outRect.right = padding/2;
                }else if(parent.getChildAdapterPosition(view) == simpleRecycleItemModelRecyclerModelAdapter.getItemCount()-1) {
                    outRect.left = padding / 2;
                    outRect.right = padding*3;
                } else {
                    outRect.left = outRect.right = padding / 2;
                }
            }
        });
        simpleRecycleItemModelRecyclerModelAdapter = new RecyclerModelAdapter<>(mContext);
        simpleRecycleItemModelRecyclerModelAdapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(simpleRecycleItemModelRecyclerModelAdapter);
        // An item's list position is later passed to filterPhoto as the filter index, so the item
        // order must match that numbering.
        simpleRecycleItemModelRecyclerModelAdapter.addAllAndClear(FilterItemSource.getFilterItems());

        EventBusHelper.getInstance().register(this);

    }

    @Override
    public void bindEvent() {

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
                                            // This saves mFilterBitmap, the latest rendered result
                                            // or the source if no filter has run yet, as JPEG.
                                            ImageUtils.save2Album(mFilterBitmap, Bitmap.CompressFormat.JPEG);
                                            ToastUtils.showShort("作品已保存到相册");
                                        }
                                    }
                                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_filter);
    }

    @Override
    public void onItemClick(View itemView, int position, SimpleRecycleItemModel itemModel) {

        // subscribe runs on an io thread, and its result is delivered on the main thread, where
        // the view is updated.
        Observable.create(new ObservableOnSubscribe<Bitmap>() {

            private Bitmap previousBitmap = null;

            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<Bitmap> emitter) throws Throwable {
                if (previousBitmap != null && !previousBitmap.isRecycled()) {
                    previousBitmap.recycle();
                }
                // Copying to ARGB_8888 with mutable true gives filterPhoto a writable buffer in a
                // fixed pixel format and leaves mBitmap untouched for the next pick.
                Bitmap image = Bitmap.createBitmap(mBitmap.copy(Bitmap.Config.ARGB_8888, true));
                previousBitmap = image;
                // position selects the filter. The returned bitmap becomes the one saved and is
                // also emitted for display.
                mFilterBitmap = PhotoProcessing.filterPhoto(image, position);
                emitter.onNext(mFilterBitmap);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        // Called on the thread that subscribes, the main thread here since
                        // onItemClick runs there, so the dialog can be shown directly.
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull Bitmap bitmap) {
                        binding.imageEditor.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShort("转换异常");
                        // The dialog is hidden on both terminal paths, because an Observable
                        // delivers either onError or onComplete, never both.
                        hideLoadingDialog();
                    }

                    @Override
                    public void onComplete() {

                        hideLoadingDialog();
                    }
                });


    }

}
