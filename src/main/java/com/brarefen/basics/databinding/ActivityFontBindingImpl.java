/*
 * Concrete binding for the text-on-image screen. It maps six slots: the confirm button by its
 * binding tag, the titlebar as an include and three views by id. It then marks everything dirty.
 * The click listener is the only input and raises bit 0x1. executeBindings gives the listener to
 * the titlebar's back and right buttons and to the confirm button, and a full invalidation (0x2)
 * also sets the titlebar's two constant texts.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.BR;
import com.cdjjx.hj.R;

/**
 * Dirty bits are 0x1 onClickListener and 0x2 all.
 */
public class ActivityFontBindingImpl extends ActivityFontBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the confirm button (by tag), 2 the titlebar, 3-5 found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The titlebar goes to slot 2 because slot 1 is taken by the tagged confirm button.
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar"},
            new int[] {2},
            new int[] {R.layout.include_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id table puts the editor view in slot 3, the colour list in 4 and the text field in
        // 5.
        sViewsWithIds.put(R.id.iv_img_edit, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
        sViewsWithIds.put(R.id.edit_font, 5);
    }

    public ActivityFontBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFontBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brarefen.basics.databinding.IncludeTitlebarBinding) bindings[2]
            , (com.brarefen.basics.widget.view.sticker.ImageEditorView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[1]
            );
        setContainedBinding(this.includeTitle);
        ((View) bindings[0]).setTag(null);
        // The confirm button is the only child reached by a binding tag, so besides the root's,
        // only its tag is cleared.
        this.btnConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which executeBindings treats as including the
                // listener work.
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
        // Pending work in the titlebar also keeps this binding pending.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.onClickListener is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (count 0), so field changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setOnClickListener the flags are 0x1. 0x1 & 0x3 is nonzero, so all three
        // views get the new listener, but 0x1 & 0x2 is zero, so the texts are not set again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.includeTitle.setOnClickBack(mOnClickListener);
            this.includeTitle.setOnClickRight(mOnClickListener);
            this.btnConfirm.setOnClickListener(mOnClickListener);
        }
        // Constant texts, set only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.includeTitle.setTitleStr("\u56fe\u7247\u6587\u5b57");
            this.includeTitle.setTitleStrRight("\u4fdd\u5b58");
        }
        // The titlebar executes its pending bindings after receiving the listener and texts above.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
