/*
 * Date-difference screen where two pickers set a start and an end date, and the start button shows
 * the gap between them. Both dates and their labels begin as today. Each picker callback replaces
 * one date and its label, and the button reads whichever pair is current.
 */
package com.brarefen.basics.ui.date;

import android.os.Bundle;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.cdjjx.hj.R;
import com.brarefen.basics.databinding.ActivityCalculateBinding;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 类描述：日期计算
 */
public class CalculateActivity extends BaseActivity<ActivityCalculateBinding, BasePresenter> {

    /**
     * Both are set in initView and later replaced by the pickers. The button reads both, so they
     * must be non-null before it can be tapped.
     */
    private Date startDate,endDate;
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // Both ends start as today at the start of the day, as a picked day is, until a date is
        // picked, so a span can be computed before any pick.
        startDate = endDate = TimeUtils.string2Date(getTime(new Date()), "yyyy-MM-dd");
        binding.tvDateStart.setText(getTime(new Date()));
        binding.tvDateEnd.setText(getTime(new Date()));
    }
    /**
     * A new SimpleDateFormat is built on each call, so no formatter state is shared between calls.
     * Its pattern matches the one initView parses with, so the first labels and the initial dates
     * agree.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.iv_left_back:
                onBackPressed();
                break;
            case R.id.layout_date_start:
                new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        binding.tvDateStart.setText(getTime(date));
                        startDate = date;
                    }
                }).build().show();
                break;
            case R.id.layout_date_end:
                new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        binding.tvDateEnd.setText(getTime(date));
                        endDate = date;
                    }
                }).build().show();
                break;
            case R.id.btn_start:
                // Precision 1 keeps only the largest unit of the span. The sign of the span
                // depends on which date is later, and replacing '-' drops it, so either order
                // shows a positive gap. An empty result is shown as 0天.
                String dateStr = TimeUtils.getFitTimeSpan(startDate, endDate, 1);
                dateStr = dateStr.replace("-","");
                if(ObjectUtils.isEmpty(dateStr)){
                    dateStr ="0天";
                }
                // Both dates are reformatted here, so the result line reflects the current pair
                // even if the labels were set separately.
                binding.tvContent.setText(getTime(startDate) + "   距   "+getTime(endDate)+"   相差"+dateStr);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_calculate);
    }
}
