/*
 * Holds a container and two tiles as final fields set in the constructor. It also declares one
 * bindable click listener that a subclass stores and applies.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for R.layout.activity_transfer_select: the picture and video tiles and the
 * container; the subclass supplies the click listener setter.
 */
public abstract class ActivityTransferSelectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final LinearLayout llVideo;

  /**
   * No getter here; the subclass's setter is the only way to change it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Views are taken by position, and the subclass passes them in this order.
   */
  protected ActivityTransferSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LinearLayout llPicture, LinearLayout llVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.llPicture = llPicture;
    this.llVideo = llVideo;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
