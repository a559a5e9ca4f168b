/*
 * Sets a data-bound layout as the activity's content, then runs the subclass's initView and
 * bindEvent hooks in that order. It also offers a spinner dialog that is built once and can then
 * be shown and hidden again. mContext is set in onCreate.
 */
package com.brarefen.common.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Activity whose content is a data-bound layout. setDataBindingLayout sets the content, then runs
 * initView and bindEvent.
 */
public abstract class BaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity {
    /**
     * Null until setDataBindingLayout runs, so subclasses must not touch it earlier.
     */
    protected B binding;
    protected Context mContext;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /**
     * Call this from a subclass's onCreate after super.onCreate; binding is assigned before
     * initView, so both hooks can use it.
     */
    protected void setDataBindingLayout(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    public abstract void initView();

    public abstract void bindEvent();

    public void onClickCallback(View v) {
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            // Built only on the first call and kept, so later calls show the same dialog; not
            // cancelable, so back does not close it.
            loadingDialog = new AlertDialog.Builder(this).setView(new ProgressBar(this)).setCancelable(false).create();
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        // Does nothing if the dialog was never shown.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
