/*
 * Binds a SimpleRecycleItemModel to the item_filter views: the model's filterRes goes into
 * ivFilter as an image resource and its title into the text view at binding slot 2. Pending work
 * lives in mDirtyFlags, where 0x1 marks a new model and 0x2 a full invalidation. The setter and
 * invalidateAll set bits and request a rebind, and executeBindings reads and clears the bits under
 * the object's lock before touching views. Both bits fall under the single mask 0x3, so any change
 * rewrites both views.
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brarefen.basics.BR;
import com.brarefen.basics.bean.SimpleRecycleItemModel;

public class ItemFilterBindingImpl extends ItemFilterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final AppCompatTextView mboundView2;

  /**
   * Starts with every bit set so a pending rebind is reported even before invalidateAll in the
   * constructor narrows the flags to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemFilterBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
    // Three slots: 0 the root layout, 1 the image, 2 the text view; with sViewsWithIds null, every
    // slot is filled from the layout's binding tags.
    this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
  }
  
  // constructor
  private ItemFilterBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0
        , (AppCompatImageView) bindings[1]
        );
    // Each mapped view's binding tag is cleared once the view is stored in a field.
    this.ivFilter.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);

    // Tags the root with this binding so a later lookup on the same view finds it.
    setRootTag(root);

    // Guarantees the first executeBindings writes both views even if no model is ever set.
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
    // Any other id returns false and changes nothing.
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
      mDirtyFlags |= 0x1L;
    }
    // Listeners of the bindable property hear of the change before the rebind is scheduled.
    notifyPropertyChanged(BR.simpleRecycleItemModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable fields are registered and nothing can arrive
    // here.
    return false;
  }

  // binding
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter running during binding adds its bit to
      // a fresh mask and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String simpleRecycleItemModelTitle = null;
    int simpleRecycleItemModelFilterRes = 0;
    SimpleRecycleItemModel simpleRecycleItemModel = mSimpleRecycleItemModel;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null model the defaults stand, so ivFilter gets resource 0 and the text view gets
        // null text.
        if (simpleRecycleItemModel != null) {
          // read simpleRecycleItemModel.title
          simpleRecycleItemModelTitle = simpleRecycleItemModel.getTitle();
          // read simpleRecycleItemModel.filterRes
          simpleRecycleItemModelFilterRes = simpleRecycleItemModel.getFilterRes();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivFilter.setImageResource(simpleRecycleItemModelFilterRes);
      TextViewBindingAdapter.setText(this.mboundView2, simpleRecycleItemModelTitle);
    }
  }
}
