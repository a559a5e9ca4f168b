/*
 * Binds the title bar's two strings and two click listeners onto its views. Each setter stores its
 * value, sets one dirty bit and asks for a rebind. executeBindings then takes and clears the bits
 * under the lock, and touches only the views whose own bit, or the all bit, is set. The
 * constructor picks the views out of the mapped slots and ends with invalidateAll, so the first
 * pass writes every view.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.brarefen.basics.BR;

/**
 * Dirty bits are 0x1 titleStr, 0x2 titleStrRight, 0x4 onClickBack, 0x8 onClickRight and 0x10 all.
 */
public class IncludeTitlebarBindingImpl extends IncludeTitlebarBinding {
    // views
    @NonNull
    private final AppCompatTextView mboundView2;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10.
     */
    private long mDirtyFlags = -1L;

    public IncludeTitlebarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 the back image, 2 the title and 3 the right text, all found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private IncludeTitlebarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image and the right text go to the base class fields; the title view in slot 2 has
        // no public field and is kept here.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // Drops the tags that mapBindings found the views by, once each view is held in a field.
        this.ivLeftBack.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitleRight.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Schedules a pass instead of updating the views now, so several setters in a row share
        // one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR id to its typed setter. A value of the wrong type fails the cast with
     * ClassCastException, and an unknown id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.titleStr == variableId) {
            setTitleStr((String) variable);
        }
        else if (BR.titleStrRight == variableId) {
            setTitleStrRight((String) variable);
        }
        else if (BR.onClickBack == variableId) {
            setOnClickBack((View.OnClickListener) variable);
        }
        else if (BR.onClickRight == variableId) {
            setOnClickRight((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleStr(@Nullable String TitleStr) {
        // The value is stored before the bit is set under the lock, so a pass that takes the bit
        // also sees the value.
        this.mTitleStr = TitleStr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleStr);
        super.requestRebind();
    }
    @Override
    public void setTitleStrRight(@Nullable String TitleStrRight) {
        this.mTitleStrRight = TitleStrRight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleStrRight);
        super.requestRebind();
    }
    @Override
    public void setOnClickBack(@Nullable View.OnClickListener OnClickBack) {
        this.mOnClickBack = OnClickBack;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickBack);
        super.requestRebind();
    }
    @Override
    public void setOnClickRight(@Nullable View.OnClickListener OnClickRight) {
        this.mOnClickRight = OnClickRight;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickRight);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes the bits and clears them in one locked step, so a setter that runs during the pass
     * leaves its bit for the next pass instead of having it wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each test pairs a field's bit with 0x10. After setTitleStrRight alone the flags are 0x2,
        // so only the right text is rewritten; after invalidateAll (0x10) all four tests pass.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, mTitleStr);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitleRight, mTitleStrRight);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.ivLeftBack.setOnClickListener(mOnClickBack);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.tvTitleRight.setOnClickListener(mOnClickRight);
        }
    }
}
