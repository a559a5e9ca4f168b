/*
 * Holds the typed views of the filter screen (titlebar, image view and list) and the click
 * listener, which ActivityFilterBindingImpl forwards to the titlebar.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for activity_filter: the picture and the filter list.
 */
public abstract class ActivityFilterBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  @NonNull
  public final AppCompatImageView imageEditor;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Reaches only the titlebar's two buttons; the image view and list get nothing from this
   * binding.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The Impl passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitlebarBinding includeTitle, AppCompatImageView imageEditor,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.imageEditor = imageEditor;
    this.recyclerView = recyclerView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
