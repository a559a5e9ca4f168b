/*
 * Binds one row's model to its only view: the model's tieZhiRes becomes the image resource.
 * Setting the model marks bit 0x1 and requests a rebind. executeBindings takes and clears the bits
 * under the lock, and rewrites the image when the model bit or the all bit is set.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.brarefen.basics.BR;
import com.brarefen.basics.bean.SimpleRecycleItemModel;

/**
 * The row is one image view, its picture bound from tieZhiRes. Dirty bits are 0x1 model and 0x2
 * all.
 */
public class ItemTiezhiBindingImpl extends ItemTiezhiBinding {
    @NonNull
    private final AppCompatImageView mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll leaves just 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemTiezhiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemTiezhiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The single mapped slot holds the image view; clearing its tag drops the marker it was
        // found by.
        this.mboundView0 = (AppCompatImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other BR id returns false and leaves the model as it was; a value that is not a
        // model fails the cast.
        if (BR.simpleRecycleItemModel == variableId) {
            setSimpleRecycleItemModel((SimpleRecycleItemModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSimpleRecycleItemModel(@Nullable SimpleRecycleItemModel simpleRecycleItemModel) {
        this.mSimpleRecycleItemModel = simpleRecycleItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.simpleRecycleItemModel);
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
        // 0x3 is the model bit or the all bit; with no model, the image resource passed is 0.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setImageResource(mSimpleRecycleItemModel != null ? mSimpleRecycleItemModel.getTieZhiRes() : 0);
        }
    }
}
