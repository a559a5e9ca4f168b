/*
 * Declares the unit-conversion screen's titlebar field and its bindable click listener; the nine
 * tile views stay private in ActivityConvertUnitBindingImpl.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for R.layout.activity_convert_unit: the title bar and the click listener of the
 * nine category tiles.
 */
public abstract class ActivityConvertUnitBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  /**
   * Once executeBindings runs, the same listener serves every tile and the titlebar's back button.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityConvertUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitlebarBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
