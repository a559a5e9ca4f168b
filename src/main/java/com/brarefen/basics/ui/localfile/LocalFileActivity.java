/*
 * Shows the device's local pictures, videos, audio files or zip archives in a three-column grid
 * and lets the user open, select and delete them. The launch intent carries a TYPE_* value, and
 * initData puts it into the ViewModel's localType. The localType observer then calls the matching
 * loader, and the loader publishes a list to localFiles. The localFiles observer fills the adapter
 * and switches between the grid and the no-data view. The title's right button puts the adapter
 * into a selection mode, where item clicks mark files instead of opening them, and btn_delete
 * deletes the marked files from disk and from the grid.
 */
package com.brarefen.basics.ui.localfile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.cdjjx.hj.R;
import com.brarefen.basecore.EventBusHelper;
import com.brarefen.basics.adapter.FileRecycleAdapter;
import com.brarefen.basics.bean.FileEntity;
import com.brarefen.basics.common.base.BaseRecyclerAdapter;
import com.brarefen.basics.databinding.ActivityLocalScreenBinding;
import com.brarefen.basics.utils.FileTypeUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class LocalFileActivity extends BaseActivity<ActivityLocalScreenBinding, BasePresenter> implements BaseRecyclerAdapter.RecyclerItemClickListener<FileEntity> {
    /**
     * Values of the type extra. The localType observer maps each one to one ViewModel loader; for
     * example TYPE_ZIP (3) runs initZipData.
     */
    public static final int TYPE_PICTUR=0;
    public static final int TYPE_VIDEO=1;
    public static final int TYPE_AUDIO=2;
    public static final int TYPE_ZIP=3;
    private static final String INTENT_LOCAL_TYPE = "INTENT_LOCAL_TYPE";
    /**
     * type should be one of the TYPE_* values. Any other number loads nothing, because the
     * localType observer has no case for it.
     */
    public static void goLocalScreenActivity(Context context,int type) {
        Intent intent = new Intent(context, LocalFileActivity.class);
        intent.putExtra(INTENT_LOCAL_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * Obtained from mViewModelProvider in initView and scoped to this activity, so the same
     * instance survives configuration changes.
     */
    private LocalfileViewModel localfileViewModel;
    private ViewModelProvider mViewModelProvider;
    private FileRecycleAdapter fileRecycleAdapter;

    /**
     * A missing extra falls back to TYPE_PICTUR. Setting localType fires the observer
     * in initView, and that observer loads the matching list.
     */
    private void initData() {
        int type = getIntent().getIntExtra(INTENT_LOCAL_TYPE, TYPE_PICTUR);
        this.localfileViewModel.localType.setValue(type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_local_screen);
        // initData dereferences localfileViewModel, which is assigned in initView, so the layout
        // setup above must already have run initView.
        initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, initData would keep reading the type from the first launch intent
        // instead of the new one.
        setIntent(intent);
        initData();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void initView() {
        // The provider is created only once, so a repeated initView reuses it and gets the same
        // ViewModel back.
        if (ObjectUtils.isEmpty(mViewModelProvider))
            mViewModelProvider = new ViewModelProvider(this);
         localfileViewModel = mViewModelProvider.get(LocalfileViewModel.class);
        binding.setOnClickListener(this::onClickCallback);
        // Three columns; the item decoration below depends on this count when it takes the adapter
        // position modulo 3.
        binding.rvLocal.setLayoutManager(new GridLayoutManager(mContext,3,RecyclerView.VERTICAL,false));
        binding.rvLocal.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each item gets 4dp above and below, so rows sit 8dp apart. Column 0 gets 16dp on
                // the left, column 1 gets 8dp on both sides and column 2 gets 16dp on the right,
                // which gives 16dp outer margins and 8dp gaps between neighbours (0+8 and 8+0).
                int space8dp = ConvertUtils.dp2px(8);
                int space16dp = ConvertUtils.dp2px(16);
                outRect.top =  outRect.bottom=space8dp/2;
                if (parent.getChildAdapterPosition(view) % 3 == 0) {
                    outRect.left = space16dp;
                    outRect.right = 0;
                } else if (parent.getChildAdapterPosition(view) % 3 == 1) {
                    outRect.left = space8dp;
                    outRect.right = space8dp;
                } else if (parent.getChildAdapterPosition(view) % 3 == 2) {
                    outRect.left = 0;
                    outRect.right = space16dp;
                }
            }
        });
         fileRecycleAdapter = new FileRecycleAdapter(mContext);
         fileRecycleAdapter.setOnItemClickListener(this);
        binding.rvLocal.setAdapter(fileRecycleAdapter);
        // LiveData delivers every setValue, so setting the same type again, as onNewIntent can,
        // reloads the list.
        localfileViewModel.localType.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The Integer is unboxed here. A value outside TYPE_PICTUR..TYPE_ZIP matches no
                // case and leaves the grid as it was.
                switch (integer) {
                    case TYPE_AUDIO:
                        localfileViewModel.initAudioData();
                        break;
                    case TYPE_PICTUR:
                        localfileViewModel.initPictureData();
                        break;
                    case TYPE_VIDEO:
                        localfileViewModel.initVideoData();
                        break;
                    case TYPE_ZIP:
                        // Passes both spellings; initZipData turns each suffix into one LIKE
                        // pattern on the file path.
                        localfileViewModel.initZipData(mContext, "ZIP", "zip");
                        break;
                }
            }
        });
        localfileViewModel.localFiles.observe(this, new Observer<List<FileEntity>>() {
            @Override
            public void onChanged(List<FileEntity> fileEntities) {
                // An empty list hides the grid and shows the no-data image and text, and a
                // non-empty list does the reverse. The adapter is refilled in both cases, so the
                // previous list never stays on screen.
                if (fileEntities.size() == 0) {
                binding.rvLocal.setVisibility(View.GONE);
                    binding.ivNodata.setVisibility( View.VISIBLE);
                    binding.tvNodata.setVisibility( View.VISIBLE);
                }else{
                    binding.rvLocal.setVisibility(View.VISIBLE);
                    binding.ivNodata.setVisibility( View.GONE);
                    binding.tvNodata.setVisibility( View.GONE);
                }
                fileRecycleAdapter.addAllAndClear(fileEntities);
            }
        });
        EventBusHelper.getInstance().attachToContainer(this,binding.container);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.iv_left_back:
                onBackPressed();
                break;
            case R.id.tv_title_right:
                // Toggles selection mode. The delete button is visible only while the adapter
                // reports that mode.
                fileRecycleAdapter.setManagerState();
                if (fileRecycleAdapter.isShowManager())
                    binding.btnDelete.setVisibility( View.VISIBLE);
                else
                    binding.btnDelete.setVisibility( View.GONE);
                break;
            case R.id.btn_delete:
                ArrayList<FileEntity> allDatas = fileRecycleAdapter.getAllDatas();
                // Removing an element shifts the later ones left, so i is stepped back to test the
                // element that moved into slot i. Example: A and B are selected at 0 and 1. A is
                // removed, i goes to -1 and then 0, and B, now at 0, is checked and removed too.
                for (int i = 0; i <allDatas.size(); i++) {
                    FileEntity fileEntity = allDatas.get(i);
                    if(fileEntity.selected.get()) {
                        // 实际删除逻辑 并更新媒体库
                        FileUtils.delete(fileEntity.file);
                        // Asks the media scanner to rescan the deleted path, so MediaStore can
                        // update its entry that the ViewModel queries read.
                        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        scanIntent.setData(Uri.fromFile(fileEntity.file));
                        sendBroadcast(scanIntent);
                        allDatas.remove(fileEntity);
                        i--;
                    }
                }
                // The list from getAllDatas was edited in place, so the whole grid is refreshed.
                // Selection mode is then toggled again, and the delete button follows the new
                // state.
                fileRecycleAdapter.notifyDataSetChanged();
                fileRecycleAdapter.setManagerState();
                if (fileRecycleAdapter.isShowManager())
                    binding.btnDelete.setVisibility( View.VISIBLE);
                else
                    binding.btnDelete.setVisibility( View.GONE);
                break;
        }
    }

    @Override
    public void onItemClick(View itemView, int position, FileEntity mData) {
        // In selection mode a click flips the item's selected flag, which btn_delete reads;
        // otherwise the file is handed to FileTypeUtils to open.
        if(fileRecycleAdapter.isShowManager){
            mData.selected.set(!mData.selected.get());
        }else{
            FileTypeUtils.openFile(mContext,mData.file);
        }
    }
}
