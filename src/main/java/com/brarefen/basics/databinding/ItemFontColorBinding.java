/*
 * Typed binding for the item_font_color layout. It exposes the selection image as ivSelected and
 * holds one bindable SimpleRecycleItemModel, whose setter a subclass supplies. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with R.layout.item_font_color, and the bind
 * overloads cast the binding found for that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cdjjx.hj.R;
import com.brarefen.basics.bean.SimpleRecycleItemModel;

public abstract class ItemFontColorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSelected;

  /**
   * Set only through the subclass setter; the getter returns the latest value, null included.
   */
  @Bindable
  protected SimpleRecycleItemModel mSimpleRecycleItemModel;

  protected ItemFontColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
  }

  public abstract void setSimpleRecycleItemModel(@Nullable SimpleRecycleItemModel simpleRecycleItemModel);

  @Nullable
  public SimpleRecycleItemModel getSimpleRecycleItemModel() {
    return mSimpleRecycleItemModel;
  }

  @NonNull
  public static ItemFontColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFontColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the root to root only when attachToRoot is true; root is also used for the inflated
    // view's layout parameters.
    return ViewDataBinding.<ItemFontColorBinding>inflateInternal(inflater, R.layout.item_font_color, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFontColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFontColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and must be added to a
    // hierarchy by the caller.
    return ViewDataBinding.<ItemFontColorBinding>inflateInternal(inflater, R.layout.item_font_color, null, false, component);
  }

  public static ItemFontColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFontColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated item_font_color layout.
    return (ItemFontColorBinding)bind(component, view, R.layout.item_font_color);
  }
}
