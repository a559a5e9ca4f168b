/*
 * Shows a colour swatch for a SimpleRecycleItemModel: the model's fontColor becomes the background
 * colour of the ShapeableImageView at slot 1. ivSelected, at slot 2, is handed to callers through
 * the base class and is not written here. mDirtyFlags carries 0x1 for a new model and 0x2 for a
 * full invalidation, and executeBindings swaps it for zero under the lock and repaints when either
 * bit is set.
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.BR;
import com.cdjjx.hj.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.brarefen.basics.bean.SimpleRecycleItemModel;

public class ItemFontColorBindingImpl extends ItemFontColorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // iv_selected is found by its id and placed in slot 2; slots 0 and 1 come from binding tags.
    sViewsWithIds.put(R.id.iv_selected, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final ShapeableImageView mboundView1;

  private long mDirtyFlags = -1L;

  public ItemFontColorBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
    // Three slots in all: root layout, swatch image and ivSelected.
    this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
  }
  
  // constructor
  private ItemFontColorBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0
        , (AppCompatImageView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The swatch has no public field, so only this class can change it.
    this.mboundView1 = (ShapeableImageView) bindings[1];
    this.mboundView1.setTag(null);

    setRootTag(root);

    // Makes the first binding pass paint the swatch even if no model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Other ids return false.
    if (BR.simpleRecycleItemModel == variableId) {
      setSimpleRecycleItemModel((SimpleRecycleItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSimpleRecycleItemModel(@Nullable SimpleRecycleItemModel simpleRecycleItemModel) {
    this.mSimpleRecycleItemModel = simpleRecycleItemModel;
    synchronized(this) {
      // OR-ing keeps any pending invalidation bit, so a model set right after construction still
      // leaves 0x3 for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.simpleRecycleItemModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field count is 0; no observable is registered, so every call returns false.
    return false;
  }

  // binding
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int simpleRecycleItemModelFontColor = 0;
    SimpleRecycleItemModel simpleRecycleItemModel = mSimpleRecycleItemModel;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null model leaves the colour at 0, which as an ARGB value is fully transparent.
        if (simpleRecycleItemModel != null) {
          // read simpleRecycleItemModel.fontColor
          simpleRecycleItemModelFontColor = simpleRecycleItemModel.getFontColor();
        }
    }
    // The mask 0x3 covers both the new-model and the invalidate bit, so either repaints the
    // swatch.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView1.setBackgroundColor(simpleRecycleItemModelFontColor);
    }
  }
}
