/*
 * Holds the typed views of the text-on-image screen: the titlebar, the sticker editor view, the
 * colour list, the text field and the confirm button. It also holds the click listener, which
 * ActivityFontBindingImpl spreads over the titlebar buttons and the confirm button.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.widget.view.sticker.ImageEditorView;

/**
 * Binding for activity_font: the editor, the colour list, the text field and its confirm button.
 */
public abstract class ActivityFontBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  @NonNull
  public final ImageEditorView ivImgEdit;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final EditText editFont;

  /**
   * The only view field here that receives the listener directly, in the subclass's
   * executeBindings.
   */
  @NonNull
  public final Button btnConfirm;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The argument order differs from the slot order: btnConfirm, last here, comes from slot 1.
   */
  protected ActivityFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitlebarBinding includeTitle, ImageEditorView ivImgEdit, RecyclerView recyclerview,
      EditText editFont, Button btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivImgEdit = ivImgEdit;
    this.recyclerview = recyclerview;
    this.editFont = editFont;
    this.btnConfirm = btnConfirm;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
