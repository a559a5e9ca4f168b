/*
 * Declares the typed view fields and the bindable click listener for the date-calculation screen.
 * ActivityCalculateBindingImpl fills these fields from its mapped slots.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for R.layout.activity_calculate: the title bar, the two date texts and the result.
 */
public abstract class ActivityCalculateBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvDateStart;

  /**
   * Read by the subclass's executeBindings; setting it through setOnClickListener also schedules
   * the rebind that applies it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observed local fields the base class tracks; the Impl passes
   * 1, the included titlebar.
   */
  protected ActivityCalculateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitlebarBinding includeTitle, TextView tvContent, TextView tvDateEnd, TextView tvDateStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.tvContent = tvContent;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
