/*
 * Typed binding for the item_tiezhi layout, holding one bindable SimpleRecycleItemModel whose
 * setter a subclass supplies. It declares no view fields, so callers reach the layout's views only
 * through the root. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.item_tiezhi, and the bind overloads cast the binding found for that layout, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cdjjx.hj.R;
import com.brarefen.basics.bean.SimpleRecycleItemModel;

public abstract class ItemTiezhiBinding extends ViewDataBinding {
  /**
   * Assigned only by the subclass setter; the getter returns it unchanged, possibly null.
   */
  @Bindable
  protected SimpleRecycleItemModel mSimpleRecycleItemModel;

  /**
   * Takes no view arguments, matching the class's lack of view fields.
   */
  protected ItemTiezhiBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSimpleRecycleItemModel(@Nullable SimpleRecycleItemModel simpleRecycleItemModel);

  @Nullable
  public SimpleRecycleItemModel getSimpleRecycleItemModel() {
    return mSimpleRecycleItemModel;
  }

  @NonNull
  public static ItemTiezhiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTiezhiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the root to root only when attachToRoot is true.
    return ViewDataBinding.<ItemTiezhiBinding>inflateInternal(inflater, R.layout.item_tiezhi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTiezhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTiezhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent; the caller adds it to a hierarchy.
    return ViewDataBinding.<ItemTiezhiBinding>inflateInternal(inflater, R.layout.item_tiezhi, null, false, component);
  }

  public static ItemTiezhiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTiezhiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated item_tiezhi layout.
    return (ItemTiezhiBinding)bind(component, view, R.layout.item_tiezhi);
  }
}
