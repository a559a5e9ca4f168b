/*
 * Gives both tiles the same click listener. The constructor maps four slots, passes the container
 * before the two tiles to match the base order, clears the tiles' lookup tags and marks a full
 * pass. setOnClickListener raises bit 0x1 and requests a rebind, and executeBindings sets the
 * listener on both tiles when either bit is set. The container is never written here.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarefen.basics.BR;
import com.cdjjx.hj.R;

/**
 * Slots: 0 root, 1 ll_picture, 2 ll_video (tagged), 3 container (by id). Dirty bits are 0x1
 * onClickListener and 0x2 all.
 */
public class ActivityTransferSelectBindingImpl extends ActivityTransferSelectBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
    }

    public ActivityTransferSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityTransferSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 comes first because the base constructor takes the container before the tiles.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // Both tiles were found by their tags, which are cleared once the views are mapped.
        this.llPicture.setTag(null);
        this.llVideo.setTag(null);
        setRootTag(root);
        // The first pass applies the listener that is current, which is null if none was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces earlier bits, since 0x2 alone passes the 0x3 test.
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
        // Other variable ids are refused with false.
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
            // Raised under the lock executeBindings uses, so it isn't lost between snapshot and
            // clear.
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
            // Snapshot and clear together; later bits wait for the next pass.
            mDirtyFlags = 0;
        }
        // One listener serves both tiles, so a handler tells them apart by the View passed to
        // onClick.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llPicture.setOnClickListener(mOnClickListener);
            this.llVideo.setOnClickListener(mOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
