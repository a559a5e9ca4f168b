/*
 * Holds the title bar binding, an image editor and a recycler view as final fields set once in the
 * constructor. It also declares one bindable click listener whose setter a subclass implements.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.widget.view.sticker.ImageEditorView;

/**
 * Binding for activity_tie_zhi: the sticker editor and the sticker grid.
 */
public abstract class ActivityTieZhiBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view; the subclass passes it the click listener and the title texts.
   */
  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  @NonNull
  public final ImageEditorView ivImgEdit;

  @NonNull
  public final RecyclerView recyclerview;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Fields are assigned from already-located views in parameter order.
   */
  protected ActivityTieZhiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitlebarBinding includeTitle, ImageEditorView ivImgEdit, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivImgEdit = ivImgEdit;
    this.recyclerview = recyclerview;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
