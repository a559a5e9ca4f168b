/*
 * Holds five views of a send screen as final fields fixed at construction. It also declares one
 * bindable click listener that a subclass stores and applies through setOnClickListener.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for R.layout.activity_send: the file shown, the peer list and the state line; the
 * subclass supplies the click listener setter.
 */
public abstract class ActivitySendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ListView lvPeers;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvState;

  /**
   * Changed only through the subclass's setter; there is no getter here.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Views arrive already located, and this parameter order fixes the order the subclass must pass
   * them in.
   */
  protected ActivitySendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivFile, ListView lvPeers, TextView tvFile, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFile = ivFile;
    this.lvPeers = lvPeers;
    this.tvFile = tvFile;
    this.tvState = tvState;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
