/*
 * Declares the binding type for the activity_receive layout. It exposes typed references to two
 * buttons, two image views, a StatusBarView, three text views and one bindable click listener,
 * whose setter a concrete subclass supplies. The static inflate and bind overloads pass
 * R.layout.activity_receive to ViewDataBinding, which builds the matching implementation.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cdjjx.hj.R;
import com.brarefen.common.widget.view.StatusBarView;

public abstract class ActivityReceiveBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreateGroup;

  @NonNull
  public final Button btnRemoveGroup;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tvLog;

  /**
   * Written by the subclass's setOnClickListener; getOnClickListener returns it as stored, or null
   * before any call.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount goes to ViewDataBinding, and each view argument is stored in the public final
   * field of the same name.
   */
  protected ActivityReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreateGroup, Button btnRemoveGroup, ImageView imageView9, ImageView ivBack,
      StatusBarView statusBarView, TextView textView12, TextView textView13, TextView tvLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateGroup = btnCreateGroup;
    this.btnRemoveGroup = btnRemoveGroup;
    this.imageView9 = imageView9;
    this.ivBack = ivBack;
    this.statusBarView = statusBarView;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.tvLog = tvLog;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true and a non-null root, the inflated
    // layout is added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiveBinding>inflateInternal(inflater, R.layout.activity_receive, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds binding.getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityReceiveBinding>inflateInternal(inflater, R.layout.activity_receive, null, false, component);
  }

  public static ActivityReceiveBinding bind(@NonNull View view) {
    // The view must come from activity_receive, because that layout id is what selects the
    // implementation returned here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReceiveBinding)bind(component, view, R.layout.activity_receive);
  }
}
