/*
 * Concrete binding for the unit-conversion layout. Construction maps eleven slots, keeps slots 1
 * to 9 in order as tiles and marks everything dirty. The listener setter and titlebar changes set
 * dirty bits. executeBindings consumes these bits to give every tile and the back button the same
 * listener and to set the title. The titlebar binding is invalidated, checked and executed with
 * this one.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.BR;
import com.cdjjx.hj.R;

/**
 * Dirty bits are 0x1 titlebar, 0x2 onClickListener and 0x4 all. Slots: 0 the root, 1-9 the tiles,
 * 10 the titlebar include.
 */
public class ActivityConvertUnitBindingImpl extends ActivityConvertUnitBinding {

    /**
     * Eleven slots: the root, nine tiles and the include; no id table is passed because every view
     * is reached by its tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    static {
        sIncludes.setIncludes(0, new String[] {"include_titlebar"}, new int[] {10}, new int[] {R.layout.include_titlebar});
    }
    // views
    private final View[] tiles = new View[9];

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityConvertUnitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, null));
    }

    private ActivityConvertUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (IncludeTitlebarBinding) bindings[10]);
        setContainedBinding(this.includeTitle);
        ((View) bindings[0]).setTag(null);
        for (int i = 0; i < 9; i++) {
            // Tile i comes from slot i + 1, so tile 0 is slot 1 and tile 8 is slot 9; the bound 9
            // must equal the slot count minus the root and the include.
            tiles[i] = (View) bindings[i + 1];
            tiles[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 clears any pending 0x1 or 0x2, whose work the 0x4 bit already
                // covers.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the titlebar (local field 0) is observed; any other source returns false and
        // schedules nothing.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on a listener change (0x2) or a full invalidation (0x4); a titlebar-only change
        // (0x1) skips straight to executeBindingsOn.
        if ((dirtyFlags & 0x6L) != 0) {
            for (View tile : tiles) {
                tile.setOnClickListener(mOnClickListener);
            }
            this.includeTitle.setOnClickBack(mOnClickListener);
        }
        // The title is constant, so only the all bit sets it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.includeTitle.setTitleStr("\u5355\u4f4d\u6362\u7b97");
        }
        executeBindingsOn(includeTitle);
    }
}
