/*
 * Holds a container, an image and nine text views as final fields assigned once in the
 * constructor. It also declares one bindable click listener. A subclass implements
 * setOnClickListener to store and apply it, and getOnClickListener returns the stored value, which
 * is null until one is set.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the fragment_tab_three layout: device information and the tool tiles, which all
 * share one click listener.
 */
public abstract class FragmentTabThreeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView ivDwhs;

  @NonNull
  public final AppCompatTextView tvBattery;

  @NonNull
  public final AppCompatTextView tvNetstate;

  @NonNull
  public final AppCompatTextView tvRqts;

  @NonNull
  public final AppCompatTextView tvSystem;

  @NonNull
  public final AppCompatTextView tvTpbj;

  @NonNull
  public final AppCompatTextView tvTplj;

  @NonNull
  public final AppCompatTextView tvTppj;

  @NonNull
  public final AppCompatTextView tvTptz;

  @NonNull
  public final AppCompatTextView tvTpwz;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Eleven views follow the base arguments and are assigned in this order; the subclass passes
   * them by position, and ten share the text view type, so a swap would still compile.
   */
  protected FragmentTabThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppCompatImageView ivDwhs, AppCompatTextView tvBattery,
      AppCompatTextView tvNetstate, AppCompatTextView tvRqts, AppCompatTextView tvSystem,
      AppCompatTextView tvTpbj, AppCompatTextView tvTplj, AppCompatTextView tvTppj,
      AppCompatTextView tvTptz, AppCompatTextView tvTpwz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivDwhs = ivDwhs;
    this.tvBattery = tvBattery;
    this.tvNetstate = tvNetstate;
    this.tvRqts = tvRqts;
    this.tvSystem = tvSystem;
    this.tvTpbj = tvTpbj;
    this.tvTplj = tvTplj;
    this.tvTppj = tvTppj;
    this.tvTptz = tvTptz;
    this.tvTpwz = tvTpwz;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Returns the raw field, which reflects the last setter call even before a rebind has applied it
   * to the views.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
