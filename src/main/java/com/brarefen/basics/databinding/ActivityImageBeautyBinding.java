/*
 * Holds the views of one screen as final fields set once by the constructor: a title bar binding,
 * an editable image, a seek bar and four radio buttons. It also declares three bindable values
 * that a subclass must store and push to those views. The subclass implements all three setters,
 * and getCheckedIndex is the only value read back here.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_image_beauty: picture, seek bar and the four radio buttons of one group.
 */
public abstract class ActivityImageBeautyBinding extends ViewDataBinding {
  /**
   * A nested binding of the included title bar rather than a view; its own setters take the title
   * texts and click listeners.
   */
  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  @NonNull
  public final AppCompatImageView ivImgEdit;

  @NonNull
  public final RadioButton radiobuttonOne;

  @NonNull
  public final RadioButton radiobuttonTwo;

  @NonNull
  public final RadioButton radiobuttonThree;

  @NonNull
  public final RadioButton radiobuttonFour;

  @NonNull
  public final SeekBar seekbar;

  /**
   * Last value handed to setCheckedIndex; getCheckedIndex returns it unchanged.
   */
  @Bindable
  protected int mCheckedIndex;

  /**
   * In the subclass, one listener serves both the title bar's back and right actions.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * In the subclass, this one listener is given to all four radio buttons.
   */
  @Bindable
  protected CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;

  /**
   * Takes views the subclass has already located, in this fixed positional order; _localFieldCount
   * goes straight to the base class.
   */
  protected ActivityImageBeautyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitlebarBinding includeTitle, AppCompatImageView ivImgEdit, RadioButton radiobuttonOne,
      RadioButton radiobuttonTwo, RadioButton radiobuttonThree, RadioButton radiobuttonFour,
      SeekBar seekbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivImgEdit = ivImgEdit;
    this.radiobuttonOne = radiobuttonOne;
    this.radiobuttonTwo = radiobuttonTwo;
    this.radiobuttonThree = radiobuttonThree;
    this.radiobuttonFour = radiobuttonFour;
    this.seekbar = seekbar;
  }

  public abstract void setCheckedIndex(int checkedIndex);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setOnCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener onCheckedChangeListener);

  public int getCheckedIndex() {
    return mCheckedIndex;
  }
}
