/*
 * Fragment with links to unit conversion, date calculation and several image-editing screens, plus
 * a panel showing the device model, current network and battery level. Each image tool asks for
 * storage permission first, then opens an image picker with its own request code. onActivityResult
 * maps that code back to the editor and passes it the first picked path. Some entries navigate
 * only inside an EventBusHelper.runWithCallback onComplete callback. The device info is refreshed
 * in every onStart.
 */
package com.brarefen.basics.ui.main.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.cdjjx.hj.R;
import com.brarefen.basecore.EventBusHelper;
import com.brarefen.basecore.PagePlacements;
import com.brarefen.basics.databinding.FragmentTabThreeBinding;
import com.brarefen.basics.ui.convert.ConvertUnitActivity;
import com.brarefen.basics.ui.date.CalculateActivity;
import com.brarefen.basics.ui.image.FilterActivity;
import com.brarefen.basics.ui.image.FontActivity;
import com.brarefen.basics.ui.image.ImageBeautyActivity;
import com.brarefen.basics.ui.image.ImagePingJieActivity;
import com.brarefen.basics.ui.image.TieZhiActivity;
import com.brarefen.basics.utils.ImagePicker;
import com.brarefen.basics.utils.VTBStringUtils;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.XXPermissionManager;
import com.zhihu.matisse.Matisse;

import java.util.List;

/**
 * 第三页
 */
public class TabThreeFragment extends BaseFragment<FragmentTabThreeBinding, BasePresenter> {
    /**
     * Request codes handed to ImagePicker; onActivityResult uses them to choose which editor
     * receives the picked image.
     */
    private static final int RESULT_IMG_TUPIANTIEZHI = 111;
    private static final int RESULT_IMG_TUPIANWENZI = 222;
    private static final int RESULT_IMG_TUPIANMEIHUA = 333;
    private static final int RESULT_IMG_TUPIANLVJING = 444;

    public TabThreeFragment() {
    }

    /**
     * The arguments Bundle is empty; the fragment takes no parameters.
     */
    public static TabThreeFragment newInstance() {
        TabThreeFragment fragment = new TabThreeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindEvent() {
         // Sends clicks from the bound layout's views to onClickCallback.
         binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        EventBusHelper.getInstance().attachToContainer(getActivity(), binding.container);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored. On success the first picked path goes to the editor
        // matching requestCode; for example, code 333 opens ImageBeautyActivity. Unknown codes
        // match no case and do nothing.
        if (resultCode == Activity.RESULT_OK) {
            // Both lists come from the same result. The URI list only checks that something was
            // picked, and the path list supplies the file handed on.
            List<String>pathList=Matisse.obtainPathResult(data);
            List<Uri> uris = Matisse.obtainResult(data);
            if (ObjectUtils.isNotEmpty(uris)&&uris.size() > 0) {
                switch (requestCode) {
                    case RESULT_IMG_TUPIANTIEZHI:
                        TieZhiActivity.goTieZhiActivity(mContext, pathList.get(0));
                        break;
                    case RESULT_IMG_TUPIANWENZI:
                        FontActivity.goFontActivity(mContext, pathList.get(0));
                        break;
                    case RESULT_IMG_TUPIANMEIHUA:
                        ImageBeautyActivity.goImageBeautyActivity(mContext, pathList.get(0));
                        break;
                    case RESULT_IMG_TUPIANLVJING:
                        FilterActivity.goFilterActivity(mContext, pathList.get(0));
                        break;
                }
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_dwhs:
                // Navigation happens only when EventBusHelper calls onComplete, not directly on
                // the click.
                EventBusHelper.getInstance().runWithCallback(getActivity(), new EventBusHelper.Callback() {
                    @Override
                    public void onComplete() {
                        skipAct(ConvertUnitActivity.class);
                    }
                });
                break;
            case R.id.tv_rqts:
                skipAct(CalculateActivity.class);
                break;
            case R.id.tv_tpbj:
                // Requests read and write external storage behind a confirmation prompt, and opens
                // the picker only when the listener receives true. RESULT_IMG_TUPIANMEIHUA sends
                // the result to ImageBeautyActivity.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext)
                        , new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean result) {
                                if (result)
                                    ImagePicker.getImagesPath(mContext, 1, false,  RESULT_IMG_TUPIANMEIHUA);
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                break;
            case R.id.tv_tplj:
                // Same permission flow as tv_tpbj; RESULT_IMG_TUPIANLVJING sends the result to
                // FilterActivity.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext)
                        , new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean result) {
                                if (result)
                                    ImagePicker.getImagesPath(mContext, 1, false,  RESULT_IMG_TUPIANLVJING);
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                break;
            case R.id.tv_tppj:
                // As with iv_dwhs, ImagePingJieActivity opens only from the onComplete callback.
                EventBusHelper.getInstance().runWithCallback(getActivity(), new EventBusHelper.Callback() {
                    @Override
                    public void onComplete() {
                        skipAct(ImagePingJieActivity.class);
                    }
                });

                break;
            case R.id.tv_tptz:
                // Same permission flow; RESULT_IMG_TUPIANTIEZHI sends the result to
                // TieZhiActivity.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext)
                , new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean result) {
                        if (result)
                            ImagePicker.getImagesPath(mContext, 1, false,  RESULT_IMG_TUPIANTIEZHI);
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                break;
            case R.id.tv_tpwz:
                // Same permission flow; RESULT_IMG_TUPIANWENZI sends the result to FontActivity.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext)
                        , new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean result) {
                                if (result)
                                    ImagePicker.getImagesPath(mContext, 1, false,  RESULT_IMG_TUPIANWENZI);
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        EventBusHelper.getInstance().showForPage(getActivity(), PagePlacements.TAB_THREE);
    }
    @Override
    public void onStart() {
        super.onStart();
       // Runs in onStart, so the model, network and battery text are refreshed each time the
       // fragment becomes visible again.
       initDeviceInfo();
    }
    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_tab_three;
    }

    private void initDeviceInfo() {
        binding.tvSystem.setText(DeviceUtils.getModel());
        // Wi-Fi takes priority over mobile data. If neither is connected, tvNetstate keeps
        // whatever text it showed before.
        if (NetworkUtils.isWifiConnected()) {
            binding.tvNetstate.setText(getConnectWifiSsid());
        }else if (NetworkUtils.isMobileData()) {
            binding.tvNetstate.setText(NetworkUtils.getNetworkOperatorName());
        }
        binding.tvBattery.setText(getBatteryState());
    }

    /**
     * 获取当前链接的wifi Ssid
     */
    private String getConnectWifiSsid() {
        WifiManager wifiManager = (WifiManager) mContext
                .getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // getSSID returns the network name surrounded by double quotes when it decodes as UTF-8,
        // so the label shows those quotes.
        return wifiInfo.getSSID();
    }
    /**
     * 获取电池状态
     */
    private String getBatteryState() {
        BatteryManager batteryManager = (BatteryManager)mContext.getApplicationContext()
                .getSystemService(Context.BATTERY_SERVICE);
        batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);//电量计数器
        batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_AVERAGE);//平均电流
        batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW);//瞬时电流
        // BATTERY_PROPERTY_CAPACITY is the remaining charge as an integer percentage, so a level
        // of 85 becomes the label "85%".
        int capacity = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);// 电池电量
        return capacity + "%";
    }
}
