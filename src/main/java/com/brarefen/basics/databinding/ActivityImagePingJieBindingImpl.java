/*
 * Binds a layout made of an included title bar, four selectable model image views and three
 * selectable text tabs to five bindable variables. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object's lock and asks for a rebind. executeBindings later takes a
 * snapshot of those bits, clears them and pushes only the affected values into the views, then
 * runs the included title bar's own bindings. Bit 0x1 tracks changes reported by the included
 * binding. Bits 0x2 through 0x20 track modelRes, onClickListener, onClickModel, modelIndex and
 * funcationIndex in that order, and 0x40 marks a full invalidation.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.BR;
import com.cdjjx.hj.R;

public class ActivityImagePingJieBindingImpl extends ActivityImagePingJieBinding {

    /**
     * Declares one include inside the root view (index 0): the title bar layout takes binding slot
     * 8 of the 13 slots that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_titlebar"},
            new int[] {8},
            new int[] {R.layout.include_titlebar});
        // Views that have an id but no binding expression get fixed slots 9 to 12, so mapBindings
        // can place them in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_img, 9);
        sViewsWithIds.put(R.id.imageEditor, 10);
        sViewsWithIds.put(R.id.layout_model, 11);
        sViewsWithIds.put(R.id.layout_bottom, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityImagePingJieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 13-slot array; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityImagePingJieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields, whose only entry (local field 0) is the
        // included title binding handled in onFieldChange; the casts must follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (com.brarefen.basics.widget.view.sticker.ImageEditorView) bindings[10]
            , (com.brarefen.basics.databinding.IncludeTitlebarBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Registers the included title binding as a child of this binding.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Views bound by expressions carry a tag from inflation that mapBindings uses; once
        // mapping is done those tags are cleared.
        this.mboundView0.setTag(null);
        this.tvOne.setTag(null);
        this.tvThree.setTag(null);
        this.tvTwo.setTag(null);
        this.vModelFour.setTag(null);
        this.vModelOne.setTag(null);
        this.vModelThree.setTag(null);
        this.vModelTwo.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every view field is assigned, because it marks all bindings dirty and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single bit 0x40. Every mask tested
                // in executeBindings (0x40, 0x42, 0x44, 0x48, 0x50, 0x60) includes this bit, so
                // one bit forces every block to run.
                mDirtyFlags = 0x40L;
        }
        // The included title bar is invalidated as well, so its own views are refreshed in the
        // same pass.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or if the included title bar reports pending
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Unknown ids return false. Passing null for modelIndex or funcationIndex fails on the unboxing cast to int.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each branch casts the value to its setter's parameter type, so a value of the wrong type
        // throws ClassCastException.
        if (BR.modelRes == variableId) {
            setModelRes((int[]) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.onClickModel == variableId) {
            setOnClickModel((android.view.View.OnClickListener) variable);
        }
        else if (BR.modelIndex == variableId) {
            setModelIndex((int) variable);
        }
        else if (BR.funcationIndex == variableId) {
            setFuncationIndex((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModelRes(@Nullable int[] ModelRes) {
        // Bit 0x2 makes executeBindings read the four image resources again from this array.
        this.mModelRes = ModelRes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.modelRes);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Bit 0x4 rebinds this one listener onto the title bar's back and right actions and onto
        // all three tabs.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setOnClickModel(@Nullable android.view.View.OnClickListener OnClickModel) {
        // Bit 0x8 rebinds the shared listener of the four model image views.
        this.mOnClickModel = OnClickModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickModel);
        super.requestRebind();
    }
    @Override
    public void setModelIndex(int ModelIndex) {
        // Bit 0x10 recomputes which model image view is selected.
        this.mModelIndex = ModelIndex;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.modelIndex);
        super.requestRebind();
    }
    @Override
    public void setFuncationIndex(int FuncationIndex) {
        // Bit 0x20 recomputes the selected state and the drawable of the three tabs.
        this.mFuncationIndex = FuncationIndex;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.funcationIndex);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included title binding observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title binding, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.brarefen.basics.databinding.IncludeTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.brarefen.basics.databinding.IncludeTitlebarBinding IncludeTitle, int fieldId) {
        // Only a fieldId of 0 counts as a change. It sets bit 0x1, which no mask in
        // executeBindings contains, so the bit only keeps hasPendingBindings true until the next
        // pass clears all bits.
        if (fieldId == 0) {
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
        // Taking the snapshot and clearing under the lock means a setter that runs during binding
        // sets a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variable fields are copied into locals outside the lock. The default values below are
        // only written to views under the same mask that computes them.
        int[] modelRes = mModelRes;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        android.view.View.OnClickListener onClickModel = mOnClickModel;
        int modelIndex = mModelIndex;
        int modelFourRes = 0;
        int modelTwoRes = 0;
        int modelOneRes = 0;
        int funcationIndex = mFuncationIndex;
        int modelThreeRes = 0;
        java.lang.String includeTitleTitleStr = null;
        java.lang.String includeTitleTitleStrRight = null;
        boolean modelFourSelected = false;
        boolean modelOneSelected = false;
        boolean modelTwoSelected = false;
        boolean modelThreeSelected = false;
        int tvThreeDrawableRes = 0;
        boolean tvTwoSelected = false;
        boolean tvOneSelected = false;
        int tvOneDrawableRes = 0;
        int tvTwoDrawableRes = 0;
        boolean tvThreeSelected = false;

        if ((dirtyFlags & 0x42L) != 0) {



                // A null array leaves all four resources at 0. getFromArray also returns 0 for an
                // index past the end, so an array of length 2 gives 0 for models three and four.
                if (modelRes != null) {
                    // read modelRes[3]
                    modelFourRes = getFromArray(modelRes, 3);
                    // read modelRes[1]
                    modelTwoRes = getFromArray(modelRes, 1);
                    // read modelRes[0]
                    modelOneRes = getFromArray(modelRes, 0);
                    // read modelRes[2]
                    modelThreeRes = getFromArray(modelRes, 2);
                }
        }
        // At most one model view is selected: modelIndex 2 selects only vModelThree, and a value
        // outside 0 to 3 clears all four.
        if ((dirtyFlags & 0x50L) != 0) {




                // read modelIndex == 3
                modelFourSelected = (modelIndex) == (3);
                // read modelIndex == 1
                modelTwoSelected = (modelIndex) == (1);
                // read modelIndex == 0
                modelOneSelected = (modelIndex) == (0);
                // read modelIndex == 2
                modelThreeSelected = (modelIndex) == (2);
        }
        // For example, funcationIndex 1 selects only tvTwo; any value outside 0 to 2 leaves all
        // three tabs unselected with the default drawable.
        if ((dirtyFlags & 0x60L) != 0) {



                // read funcationIndex == 0
                tvOneSelected = (funcationIndex) == (0);
                // read funcationIndex == 1
                tvTwoSelected = (funcationIndex) == (1);
                // read funcationIndex == 2
                tvThreeSelected = (funcationIndex) == (2);
            // These branch bits (0x80 to 0x1000) are set only on the local copy and are never
            // written back to mDirtyFlags.
            if((dirtyFlags & 0x60L) != 0) {
                if(tvOneSelected) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(tvTwoSelected) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(tvThreeSelected) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // Each tab gets the selected bottom shape when its index matches, otherwise the
                // default one.
                if(!tvThreeSelected) {
                    tvThreeDrawableRes = R.drawable.shape_tv_drawable_bottom_default;
                } else {
                    tvThreeDrawableRes = R.drawable.shape_tv_drawable_bottom_selected;
                }
                if(tvOneSelected) {
                    tvOneDrawableRes = R.drawable.shape_tv_drawable_bottom_selected;
                } else {
                    tvOneDrawableRes = R.drawable.shape_tv_drawable_bottom_default;
                }
                if(tvTwoSelected) {
                    tvTwoDrawableRes = R.drawable.shape_tv_drawable_bottom_selected;
                } else {
                    tvTwoDrawableRes = R.drawable.shape_tv_drawable_bottom_default;
                }
        }
        // The title strings are constants, so they are set only on a full invalidation (0x40) and
        // not when a variable changes.
        if ((dirtyFlags & 0x40L) != 0) {



                includeTitleTitleStr = "\u56fe\u7247\u62fc\u63a5";
                includeTitleTitleStrRight = "\u4fdd\u5b58";
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The selected state and the drawable are applied together, so each tab's look matches
            // its state.
            this.tvOne.setSelected(tvOneSelected);
            com.brarefen.basics.adapter.ViewDrawableUtils.setDrawable(this.tvOne, tvOneDrawableRes, 18, 4);
            this.tvThree.setSelected(tvThreeSelected);
            com.brarefen.basics.adapter.ViewDrawableUtils.setDrawable(this.tvThree, tvThreeDrawableRes, 18, 4);
            this.tvTwo.setSelected(tvTwoSelected);
            com.brarefen.basics.adapter.ViewDrawableUtils.setDrawable(this.tvTwo, tvTwoDrawableRes, 18, 4);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // One listener serves the back action, the right action and the three tabs, so its
            // handler has to tell them apart by the clicked view.
            this.includeTitle.setOnClickBack(onClickListener);
            this.includeTitle.setOnClickRight(onClickListener);
            this.tvOne.setOnClickListener(onClickListener);
            this.tvThree.setOnClickListener(onClickListener);
            this.tvTwo.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.vModelFour.setOnClickListener(onClickModel);
            this.vModelOne.setOnClickListener(onClickModel);
            this.vModelThree.setOnClickListener(onClickModel);
            this.vModelTwo.setOnClickListener(onClickModel);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.vModelFour.setSelected(modelFourSelected);
            this.vModelOne.setSelected(modelOneSelected);
            this.vModelThree.setSelected(modelThreeSelected);
            this.vModelTwo.setSelected(modelTwoSelected);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // With a null modelRes these calls receive 0 for every model.
            this.vModelFour.setImageResource(modelFourRes);
            this.vModelOne.setImageResource(modelOneRes);
            this.vModelThree.setImageResource(modelThreeRes);
            this.vModelTwo.setImageResource(modelTwoRes);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.includeTitle.setTitleStr(includeTitleTitleStr);
            this.includeTitle.setTitleStrRight(includeTitleTitleStrRight);
        }
        // Runs after the title values are pushed, so the included binding applies them in this
        // same pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
