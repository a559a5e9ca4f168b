/*
 * Screen listing unit categories; tapping one opens ConverterActivity for that category. Each
 * category view id maps to a fixed index from 0 to 8 plus a display name. startConvert packs both
 * into a Bundle under the key_data extra, and the back arrow leaves through onBackPressed.
 */
package com.brarefen.basics.ui.convert;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cdjjx.hj.R;
import com.duy.ncalc.unitconverter.ConverterActivity;
import com.brarefen.basics.databinding.ActivityConvertUnitBinding;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

/**
 * 类描述：单位换算
 */
public class ConvertUnitActivity extends BaseActivity<ActivityConvertUnitBinding, BasePresenter> {

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * The Bundle keys come from string resources, so the receiving screen must read them with the
     * same resources. The whole Bundle travels as one nested extra, not as separate extras.
     */
    private void startConvert(int pos,String name){
        Bundle bundle = new Bundle();
        bundle.putInt(getString(R.string.key_pos),pos);
        bundle.putString(getString(R.string.key_name),name);
        Intent intent = new Intent(this, ConverterActivity.class);
        intent.putExtra(getString(R.string.key_data),bundle);
        startActivity(intent);
    }

    @Override
    public void onClickCallback(View view) {
        // A receiver can switch on the index rather than the name; tapping tv_sd, for example,
        // sends pos 5 with the name 速度. Ids with no case fall to default and do nothing.
        switch (view.getId()) {
            case R.id.iv_left_back:
                onBackPressed();
                break;
            case R.id.tv_wd:
                startConvert(0,"温度");
                break;
            case R.id.tv_zl:
                startConvert(1,"质量");
                break;
            case R.id.tv_cd:
                startConvert(2,"长度");
                break;
            case R.id.tv_gl:
                startConvert(3,"功率");
                break;
            case R.id.tv_nl:
                startConvert(4,"能量");
                break;
            case R.id.tv_sd:
                startConvert(5,"速度");
                break;
            case R.id.tv_mj:
                startConvert(6,"面积");
                break;
            case R.id.tv_tj:
                startConvert(7,"体积");
                break;
            case R.id.tv_btl:
                startConvert(8,"比特率");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_convert_unit);
    }
}
