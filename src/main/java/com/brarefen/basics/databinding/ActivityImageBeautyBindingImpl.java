package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.cdjjx.hj.R;

/**
 * Dirty bits are 0x1 onClickListener, 0x2 onCheckedChangeListener and 0x4 all. checkedIndex is
 * only held, no view shows it.
 */
public class ActivityImageBeautyBindingImpl extends ActivityImageBeautyBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, 1-4 the radio buttons (by tag), 5 the titlebar, 6-7 found by id.
        sIncludes.setIncludes(0, new String[] {"include_titlebar"}, new int[] {5}, new int[] {R.layout.include_titlebar});
        sViewsWithIds.put(R.id.iv_img_edit, 6);
        sViewsWithIds.put(R.id.seekbar, 7);
    }

    private long mDirtyFlags = -1L;

    public ActivityImageBeautyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityImageBeautyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (IncludeTitlebarBinding) bindings[5], (AppCompatImageView) bindings[6],
            (RadioButton) bindings[1], (RadioButton) bindings[2], (RadioButton) bindings[3], (RadioButton) bindings[4], (SeekBar) bindings[7]);
        setContainedBinding(this.includeTitle);
        ((View) bindings[0]).setTag(null);
        this.radiobuttonOne.setTag(null);
        this.radiobuttonTwo.setTag(null);
        this.radiobuttonThree.setTag(null);
        this.radiobuttonFour.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return includeTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setCheckedIndex((int) variable);
        } else if (9 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else if (7 == variableId) {
            setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCheckedIndex(int CheckedIndex) {
        this.mCheckedIndex = CheckedIndex;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setOnCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener OnCheckedChangeListener) {
        this.mOnCheckedChangeListener = OnCheckedChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.includeTitle.setOnClickBack(mOnClickListener);
            this.includeTitle.setOnClickRight(mOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.radiobuttonOne.setOnCheckedChangeListener(mOnCheckedChangeListener);
            this.radiobuttonTwo.setOnCheckedChangeListener(mOnCheckedChangeListener);
            this.radiobuttonThree.setOnCheckedChangeListener(mOnCheckedChangeListener);
            this.radiobuttonFour.setOnCheckedChangeListener(mOnCheckedChangeListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.includeTitle.setTitleStr("图片美化");
            this.includeTitle.setTitleStrRight("保存");
        }
        executeBindingsOn(includeTitle);
    }
}
