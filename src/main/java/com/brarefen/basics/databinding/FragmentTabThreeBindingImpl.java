/*
 * Applies one click listener to an image and six text tiles, and gives those six tiles 40 by 40
 * top drawables. The constructor maps twelve slots, passes them to the base class in its own
 * order, clears the lookup tags on the root and slots 1-7, and marks a full pass.
 * setOnClickListener raises bit 0x1 and requests a rebind. executeBindings re-sets the listeners
 * on 0x1 or 0x2 and resizes the drawables only on 0x2.
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarefen.basics.BR;
import com.brarefen.basics.binding.drawable.DrawableBindingAdapters;
import com.cdjjx.hj.R;

/**
 * Dirty bits are 0x1 onClickListener and 0x2 all.
 */
public class FragmentTabThreeBindingImpl extends FragmentTabThreeBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1-7 are the tiles, found by tag; the information views and the container by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_system, 8);
        sViewsWithIds.put(R.id.tv_netstate, 9);
        sViewsWithIds.put(R.id.tv_battery, 10);
        sViewsWithIds.put(R.id.container, 11);
    }

    /**
     * Starts all ones until the constructor's invalidateAll narrows it to 0x2; the initializer
     * runs after super returns and before that call.
     */
    private long mDirtyFlags = -1L;

    public FragmentTabThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twelve slots: the root, seven tagged views and four found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentTabThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order differs from slot order: the container is slot 11, ivDwhs is slot 1 and
        // tvBattery is slot 10.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        // Slots 1-7 hold the tagged views (ivDwhs and the six tiles), so their lookup tags are
        // cleared once mapped.
        for (int i = 1; i <= 7; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces earlier bits, since 0x2 reaches both blocks in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, only this binding's flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only onClickListener is accepted; other ids return false.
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
            // Snapshot and clear in one locked step.
            mDirtyFlags = 0;
        }
        // Read once into a local, so every view in this pass gets the same listener.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // The six tiles share both the listener and the drawable sizing, ivDwhs gets only the
        // listener, and the system, network and battery views get neither.
        android.widget.TextView[] tiles = {this.tvRqts, this.tvTpbj, this.tvTplj, this.tvTppj, this.tvTptz, this.tvTpwz};

        // For example, flags of 0x1 give 0x1 & 0x3, which re-sets the listeners, while 0x1 & 0x2
        // skips the resize.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivDwhs.setOnClickListener(onClickListener);
            for (android.widget.TextView tile : tiles) {
                tile.setOnClickListener(onClickListener);
            }
        }
        // The tile icons stand 40dp square above their text.
        if ((dirtyFlags & 0x2L) != 0) {
            for (android.widget.TextView tile : tiles) {
                // Runs only on a full pass, since the sizes are constants and don't depend on the
                // listener.
                DrawableBindingAdapters.setTopDrawableSize(tile, 40, 40);
            }
        }
    }
}
