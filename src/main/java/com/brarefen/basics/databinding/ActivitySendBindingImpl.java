/*
 * Gives the back image the screen's click listener. The constructor maps six slots, clears the
 * tags on the root and the back view, attaches itself to the root and marks a full pass.
 * setOnClickListener stores the listener, raises bit 0x1 and requests a rebind, and
 * executeBindings applies it when either bit is set. The file, peer list and state views are only
 * looked up and never written here.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarefen.basics.BR;
import com.cdjjx.hj.R;

/**
 * Slots: 0 root, 1 iv_back (tagged), 2-5 found by id. Dirty bits are 0x1 onClickListener and
 * 0x2 all.
 */
public class ActivitySendBindingImpl extends ActivitySendBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_file, 2);
        sViewsWithIds.put(R.id.lv_peers, 3);
        sViewsWithIds.put(R.id.tv_file, 4);
        sViewsWithIds.put(R.id.tv_state, 5);
    }

    public ActivitySendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the six-slot array that the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivitySendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ListView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // ivBack was located by its tag, so that tag is cleared once the view is mapped.
        this.ivBack.setTag(null);
        setRootTag(root);
        // The first pass applies whatever listener is set by then, which is null on a fresh
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces earlier bits with the full-pass bit, which already covers the one
                // block.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, telling the caller the variable isn't part of this layout.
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
            // Raised under the lock executeBindings uses, so the update lands either in the
            // current snapshot or in the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear together; bits set after this wait for another pass.
            mDirtyFlags = 0;
        }
        // With mask 0x3, both a new listener and a full pass lead to the one call.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(mOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
