/*
 * Holds the views of one screen as final fields assigned once in the constructor: an image editor,
 * the title bar binding, three layout containers, three text tabs and four model thumbnails. It
 * also declares five bindable values whose setters a subclass implements to store them and push
 * them to the views. Of these values, only getFuncationIndex reads one back here.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.widget.view.sticker.ImageEditorView;

/**
 * Binding for activity_image_ping_jie: the collage area, the editor of free mode, the four model
 * thumbnails and the three mode tabs.
 */
public abstract class ActivityImagePingJieBinding extends ViewDataBinding {
  @NonNull
  public final ImageEditorView imageEditor;

  /**
   * A nested binding rather than a view, driven through its own setters.
   */
  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutImg;

  @NonNull
  public final ConstraintLayout layoutModel;

  @NonNull
  public final AppCompatTextView tvOne;

  @NonNull
  public final AppCompatTextView tvThree;

  @NonNull
  public final AppCompatTextView tvTwo;

  @NonNull
  public final AppCompatImageView vModelFour;

  @NonNull
  public final AppCompatImageView vModelOne;

  @NonNull
  public final AppCompatImageView vModelThree;

  @NonNull
  public final AppCompatImageView vModelTwo;

  /**
   * Held exactly as passed to the setter, which accepts null.
   */
  @Bindable
  protected int[] mModelRes;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected View.OnClickListener mOnClickModel;

  /**
   * A plain int with no range check here; any bounds are left to the subclass.
   */
  @Bindable
  protected int mModelIndex;

  @Bindable
  protected int mFuncationIndex;

  /**
   * Parameters are taken by position and assigned in the same order; a subclass passing views must
   * follow this exact order, since several share a type and a swap would still compile.
   */
  protected ActivityImagePingJieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageEditorView imageEditor, IncludeTitlebarBinding includeTitle,
      ConstraintLayout layoutBottom, ConstraintLayout layoutImg, ConstraintLayout layoutModel,
      AppCompatTextView tvOne, AppCompatTextView tvThree, AppCompatTextView tvTwo,
      AppCompatImageView vModelFour, AppCompatImageView vModelOne, AppCompatImageView vModelThree,
      AppCompatImageView vModelTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageEditor = imageEditor;
    this.includeTitle = includeTitle;
    this.layoutBottom = layoutBottom;
    this.layoutImg = layoutImg;
    this.layoutModel = layoutModel;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.vModelFour = vModelFour;
    this.vModelOne = vModelOne;
    this.vModelThree = vModelThree;
    this.vModelTwo = vModelTwo;
  }

  public abstract void setModelRes(@Nullable int[] modelRes);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setOnClickModel(@Nullable View.OnClickListener onClickModel);

  public abstract void setModelIndex(int modelIndex);

  public abstract void setFuncationIndex(int funcationIndex);

  /**
   * Returns the stored field as is; no other bindable value has a getter in this class.
   */
  public int getFuncationIndex() {
    return mFuncationIndex;
  }
}
