/*
 * Holds the collage template's root layout and its three slot views, with no variables to bind.
 * The static table maps each slot's view id to its index in the bindings array. mapBindings fills
 * four entries from that table, and the constructor hands entries 1 to 3 to the base class. The
 * dirty flags only record that a pass is owed; executeBindings clears them and writes nothing.
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.widget.view.ImgPingJieItemView;
import com.cdjjx.hj.R;

/**
 * No variables: the three slots are found by id, into slots 1-3.
 */
public class LayoutImgPingjieMoban4BindingImpl extends LayoutImgPingjieMoban4Binding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is left for the root, so the ids take 1, 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_pingjie_one, 1);
        sViewsWithIds.put(R.id.item_pingjie_two, 2);
        sViewsWithIds.put(R.id.item_pingjie_three, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LayoutImgPingjieMoban4BindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutImgPingjieMoban4BindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (ImgPingJieItemView) bindings[1]
            , (ImgPingJieItemView) bindings[3]
            , (ImgPingJieItemView) bindings[2]
            );
        // The root LinearLayout is kept here; clearing its tag drops the marker it was found by.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // With no variables, every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, so hasPendingBindings turns false after a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
