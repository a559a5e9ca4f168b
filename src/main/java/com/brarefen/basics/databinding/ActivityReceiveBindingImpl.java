/*
 * Connects a single click listener to the screen's two buttons and its back image. The constructor
 * maps the inflated views into nine slots, passes them to the base class in its parameter order,
 * clears the tags used to find three of them and marks a full pass. setOnClickListener stores the
 * listener, raises bit 0x1 and requests a rebind, and executeBindings applies it when either bit
 * is set. Flags are read and written under the instance lock.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarefen.basics.BR;
import com.cdjjx.hj.R;

/**
 * Slots: 0 root, 1 btn_create_group, 2 btn_remove_group, 3 iv_back (tagged), 4-8 found by id.
 * Dirty bits are 0x1 onClickListener and 0x2 all.
 */
public class ActivityReceiveBindingImpl extends ActivityReceiveBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView9, 4);
        sViewsWithIds.put(R.id.status_bar_view, 5);
        sViewsWithIds.put(R.id.textView12, 6);
        sViewsWithIds.put(R.id.textView13, 7);
        sViewsWithIds.put(R.id.tv_log, 8);
    }

    public ActivityReceiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityReceiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 4 (imageView9) is
        // passed before slot 3 (iv_back).
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.brarefen.common.widget.view.StatusBarView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        // These three were found by their layout tags, so the tags are cleared once the views are
        // mapped.
        this.btnCreateGroup.setTag(null);
        this.btnRemoveGroup.setTag(null);
        this.ivBack.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass apply the listener even if setOnClickListener is never
        // called; the views then get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites earlier bits, since 0x2 alone already satisfies the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, only this binding's own flags count.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id is refused with false.
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Raised under the lock executeBindings uses, so the change lands either in the
            // current snapshot or in the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step; later setter bits wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both bits, so a new listener (0x1) and a full pass (0x2) lead to the same
        // three setOnClickListener calls.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnCreateGroup.setOnClickListener(mOnClickListener);
            this.btnRemoveGroup.setOnClickListener(mOnClickListener);
            this.ivBack.setOnClickListener(mOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
