/*
 * Concrete binding for the date-calculation layout. The constructor maps the inflated tree into
 * eight slots, stores the views and marks everything dirty. setOnClickListener and titlebar field
 * changes set bits in mDirtyFlags. executeBindings takes and clears those bits under the lock,
 * gives the listener to the three clickable views and the titlebar's back button, and sets the
 * title. The included titlebar binding is invalidated, checked and executed together with this
 * one.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.BR;
import com.cdjjx.hj.R;

/**
 * Dirty bits are 0x1 titlebar, 0x2 onClickListener and 0x4 all. Slots: 0 the root, 1 and 2 the
 * date rows, 3 the start button, 4 the titlebar include, 5-7 views found by id.
 */
public class ActivityCalculateBindingImpl extends ActivityCalculateBinding {

    /**
     * Eight slots, matching the array size passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Declares slot 4 as the include_titlebar layout inside the root (slot 0), so mapBindings
        // stores the titlebar's binding object there.
        sIncludes.setIncludes(0, new String[] {"include_titlebar"}, new int[] {4}, new int[] {R.layout.include_titlebar});
        sViewsWithIds.put(R.id.tv_date_start, 5);
        sViewsWithIds.put(R.id.tv_date_end, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
    }
    // views
    private final View layoutDateStart;
    private final View layoutDateEnd;
    private final View btnStart;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityCalculateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityCalculateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to constructor arguments by the id table: 7 is tv_content, 6 is tv_date_end and
        // 5 is tv_date_start.
        super(bindingComponent, root, 1, (IncludeTitlebarBinding) bindings[4],
            (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5]);
        // Makes this binding the parent of the titlebar binding.
        setContainedBinding(this.includeTitle);
        ((View) bindings[0]).setTag(null);
        this.layoutDateStart = (View) bindings[1];
        // The binding tags have been read by mapBindings, so they are cleared.
        this.layoutDateStart.setTag(null);
        this.layoutDateEnd = (View) bindings[2];
        this.layoutDateEnd.setTag(null);
        this.btnStart = (View) bindings[3];
        this.btnStart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1 or 0x2; the 0x4 bit already
                // makes executeBindings redo that work.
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
        // Pending work in the titlebar also counts, even when this binding has no dirty bits.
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
        // Local field 0 is the titlebar include and fieldId 0 is the whole object. Such a change
        // sets 0x1 and returns true so that a rebind follows.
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
        // 0x6 covers the listener bit 0x2 and the all bit 0x4. After invalidateAll the flags are
        // 0x4, and 0x4 & 0x6 is nonzero, so the listeners are set even if none was supplied; in
        // that case they receive null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutDateStart.setOnClickListener(mOnClickListener);
            this.layoutDateEnd.setOnClickListener(mOnClickListener);
            this.btnStart.setOnClickListener(mOnClickListener);
            this.includeTitle.setOnClickBack(mOnClickListener);
        }
        // The title is a constant, so it is set only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.includeTitle.setTitleStr("\u65e5\u671f\u8ba1\u7b97");
        }
        // Runs the titlebar's pending bindings after the values above were handed to it; a
        // titlebar-only change (0x1) reaches only this line.
        executeBindingsOn(includeTitle);
    }
}
