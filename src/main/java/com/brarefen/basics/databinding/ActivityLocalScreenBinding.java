/*
 * Declares the binding type for the activity_local_screen layout. It holds typed references to a
 * delete button, a container, the included title bar binding, an empty-state image and text, and a
 * RecyclerView, plus one bindable click listener. The static inflate and bind overloads pass
 * R.layout.activity_local_screen to ViewDataBinding, which picks the concrete implementation. That
 * implementation supplies setOnClickListener.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cdjjx.hj.R;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityLocalScreenBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  @NonNull
  public final AppCompatImageView ivNodata;

  @NonNull
  public final RecyclerView rvLocal;

  @NonNull
  public final AppCompatTextView tvNodata;

  /**
   * Written only by the subclass's setter; the getter returns the last stored value, or null
   * before any call.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, and the view arguments come from the
   * subclass in this exact parameter order.
   */
  protected ActivityLocalScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDelete, FrameLayout container, IncludeTitlebarBinding includeTitle,
      AppCompatImageView ivNodata, RecyclerView rvLocal, AppCompatTextView tvNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.container = container;
    this.includeTitle = includeTitle;
    this.ivNodata = ivNodata;
    this.rvLocal = rvLocal;
    this.tvNodata = tvNodata;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityLocalScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true and a non-null root, the inflated
    // layout is added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLocalScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocalScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocalScreenBinding>inflateInternal(inflater, R.layout.activity_local_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLocalScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
    // view hierarchy itself.
    return ViewDataBinding.<ActivityLocalScreenBinding>inflateInternal(inflater, R.layout.activity_local_screen, null, false, component);
  }

  public static ActivityLocalScreenBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_local_screen, because the layout id decides which
    // implementation is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocalScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLocalScreenBinding)bind(component, view, R.layout.activity_local_screen);
  }
}
