/*
 * Binding for the layout_img_pingjie_moban_4 layout that exposes its three ImgPingJieItemView
 * children as fields. Each static bind or inflate overload ends in the ViewDataBinding base class.
 * That base either binds an existing view or inflates the layout by its resource id, and the
 * result is cast to this type. Overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cdjjx.hj.R;
import com.brarefen.basics.widget.view.ImgPingJieItemView;

public abstract class LayoutImgPingjieMoban4Binding extends ViewDataBinding {
  @NonNull
  public final ImgPingJieItemView itemPingjieOne;

  @NonNull
  public final ImgPingJieItemView itemPingjieThree;

  @NonNull
  public final ImgPingJieItemView itemPingjieTwo;

  /**
   * The concrete binding calls this with views it has already found in the inflated tree. The
   * three fields are final, so they are set once here and never rebound.
   */
  protected LayoutImgPingjieMoban4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImgPingJieItemView itemPingjieOne, ImgPingJieItemView itemPingjieThree,
      ImgPingJieItemView itemPingjieTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPingjieOne = itemPingjieOne;
    this.itemPingjieThree = itemPingjieThree;
    this.itemPingjieTwo = itemPingjieTwo;
  }

  public static LayoutImgPingjieMoban4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutImgPingjieMoban4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImgPingjieMoban4Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class looks up the binding through this layout's id, and the cast relies on that id
    // selecting this binding class.
    return (LayoutImgPingjieMoban4Binding)bind(component, view, R.layout.layout_img_pingjie_moban_4);
  }

  @Deprecated
  @NonNull
  public static LayoutImgPingjieMoban4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutImgPingjieMoban4Binding)inflateInternal(inflater, R.layout.layout_img_pingjie_moban_4, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutImgPingjieMoban4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutImgPingjieMoban4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached, and no parent
    // is used to build its layout params.
    return (LayoutImgPingjieMoban4Binding)inflateInternal(inflater, R.layout.layout_img_pingjie_moban_4, null, false, component);
  }
}
