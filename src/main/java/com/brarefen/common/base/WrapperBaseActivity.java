/*
 * Puts a toolbar layout in as the content, then inflates the subclass's data-bound layout into its
 * content frame, with the same hook order as the parent. initToolBar sets the title and makes the
 * left image act as back.
 */
package com.brarefen.common.base;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cdjjx.hj.R;

/**
 * BaseActivity whose data-bound content sits under a toolbar with a back image and a title.
 */
public abstract class WrapperBaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<B, P> {

    @Override
    protected void setDataBindingLayout(int layoutId) {
        setContentView(R.layout.activity_wrapper_base);
        // With attach true, the inflated views go into fl_content under the toolbar.
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, findViewById(R.id.fl_content), true);
        initView();
        bindEvent();
    }

    /**
     * Call only after setDataBindingLayout, because the toolbar views exist only after that.
     */
    protected void initToolBar(String title) {
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(title);
        getImageViewLeft().setOnClickListener(v -> onBackPressed());
    }

    protected Toolbar getToolBar() {
        return findViewById(R.id.toolbar);
    }

    protected ImageView getImageViewLeft() {
        return findViewById(R.id.iv_toolbar_left);
    }
}
