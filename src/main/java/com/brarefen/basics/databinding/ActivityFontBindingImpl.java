package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.widget.view.sticker.ImageEditorView;
import com.cdjjx.hj.R;

/**
 * Dirty bits are 0x1 onClickListener and 0x2 all.
 */
public class ActivityFontBindingImpl extends ActivityFontBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, 1 the confirm button (by tag), 2 the titlebar, 3-5 found by id.
        sIncludes.setIncludes(0, new String[] {"include_titlebar"}, new int[] {2}, new int[] {R.layout.include_titlebar});
        sViewsWithIds.put(R.id.iv_img_edit, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
        sViewsWithIds.put(R.id.edit_font, 5);
    }

    private long mDirtyFlags = -1L;

    public ActivityFontBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityFontBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (IncludeTitlebarBinding) bindings[2], (ImageEditorView) bindings[3], (RecyclerView) bindings[4],
            (EditText) bindings[5], (Button) bindings[1]);
        setContainedBinding(this.includeTitle);
        ((View) bindings[0]).setTag(null);
        this.btnConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        if (9 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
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
        if ((dirtyFlags & 0x3L) != 0) {
            this.includeTitle.setOnClickBack(mOnClickListener);
            this.includeTitle.setOnClickRight(mOnClickListener);
            this.btnConfirm.setOnClickListener(mOnClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.includeTitle.setTitleStr("图片文字");
            this.includeTitle.setTitleStrRight("保存");
        }
        executeBindingsOn(includeTitle);
    }
}
