/*
 * Wires the screen's bindable values to its views. The constructor maps the inflated hierarchy
 * into slots, hands them to the base class and marks everything dirty. Each setter records its
 * value, raises a dirty bit and asks for a rebind, and executeBindings later applies only the
 * groups whose bits are set. The click listener goes to the title bar's back and right actions,
 * the checked-change listener goes to all four radio buttons, and fixed title texts are set on a
 * full pass. Dirty bits are read and cleared under the instance lock.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.BR;
import com.cdjjx.hj.R;

/**
 * Dirty bits are 0x1 onClickListener, 0x2 onCheckedChangeListener and 0x4 all. checkedIndex is
 * only held, no view shows it.
 */
public class ActivityImageBeautyBindingImpl extends ActivityImageBeautyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1-4 the radio buttons (by tag), 5 the titlebar, 6-7 found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar"},
            new int[] {5},
            new int[] {R.layout.include_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_img_edit, 6);
        sViewsWithIds.put(R.id.seekbar, 7);
    }

    public ActivityImageBeautyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 8-slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityImageBeautyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brarefen.basics.databinding.IncludeTitlebarBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.SeekBar) bindings[7]
            );
        // Links the title bar binding to this one as its container before invalidateAll reaches
        // it.
        setContainedBinding(this.includeTitle);
        ((View) bindings[0]).setTag(null);
        // The radio buttons were found by their layout tags, so those tags are cleared once the
        // views are mapped.
        this.radiobuttonOne.setTag(null);
        this.radiobuttonTwo.setTag(null);
        this.radiobuttonThree.setTag(null);
        this.radiobuttonFour.setTag(null);
        // Attaches this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Starts with bit 0x4 so the first executeBindings sets every group, passing null
        // listeners on a fresh binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any single bits, since 0x4 alone reaches
                // every block in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The title bar is invalidated too, so its own views are re-applied in the same pass.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while this binding has dirty bits or the title bar still has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id, and an unknown id returns false and changes nothing; the int
        // cast unboxes, so a null value for checkedIndex throws NullPointerException and a
        // non-Integer throws ClassCastException.
        if (BR.checkedIndex == variableId) {
            setCheckedIndex((int) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.onCheckedChangeListener == variableId) {
            setOnCheckedChangeListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckedIndex(int CheckedIndex) {
        // Only stores the value, with no dirty bit and no notification, so calling it never
        // triggers a rebind.
        this.mCheckedIndex = CheckedIndex;
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        // The bit is raised under the same lock executeBindings uses to take and clear the flags,
        // so an update lands either in the current snapshot or in the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the bindable property about the change, then schedules a rebind.
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setOnCheckedChangeListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener OnCheckedChangeListener) {
        this.mOnCheckedChangeListener = OnCheckedChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onCheckedChangeListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is never a
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step; bits raised by setters after this
            // point wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is the click bit plus the full-pass bit. For example, after setOnClickListener the
        // flags are 0x1, so 0x1 & 0x5 = 0x1 runs this block while 0x1 & 0x6 = 0 skips the radio
        // buttons.
        if ((dirtyFlags & 0x5L) != 0) {
            this.includeTitle.setOnClickBack(mOnClickListener);
            this.includeTitle.setOnClickRight(mOnClickListener);
        }
        // 0x6 is the checked-change bit plus the full-pass bit.
        if ((dirtyFlags & 0x6L) != 0) {
            this.radiobuttonOne.setOnCheckedChangeListener(mOnCheckedChangeListener);
            this.radiobuttonTwo.setOnCheckedChangeListener(mOnCheckedChangeListener);
            this.radiobuttonThree.setOnCheckedChangeListener(mOnCheckedChangeListener);
            this.radiobuttonFour.setOnCheckedChangeListener(mOnCheckedChangeListener);
        }
        // The title texts are constants, so they are set only on a full pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.includeTitle.setTitleStr("\u56fe\u7247\u7f8e\u5316");
            this.includeTitle.setTitleStrRight("\u4fdd\u5b58");
        }
        // Runs the title bar's pending bindings now, so the values just handed to it show in this
        // same pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
