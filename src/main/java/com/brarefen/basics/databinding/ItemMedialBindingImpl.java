/*
 * Drives the manage-mode overlay of an item_medial row from a FileEntity: the image at slot 1 is
 * shown or hidden by showManage and shows the item_selected or item_default mipmap by selected.
 * Both are ObservableField<Boolean>, so executeBindings registers listeners on them (local ids 0
 * and 1) and onFieldChange turns their changes into dirty bits. mDirtyFlags uses 0x1 for
 * showManage, 0x2 for selected, 0x4 for a new entity and 0x8 for invalidateAll. tvFileName and
 * ivMedia are only exposed to callers; nothing here writes them.
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.BR;
import com.cdjjx.hj.R;
import com.brarefen.basics.bean.FileEntity;

public class ItemMedialBindingImpl extends ItemMedialBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 2 and 3 are found by view id; slots 0 and 1 come from binding tags.
    sViewsWithIds.put(R.id.iv_media, 2);
    sViewsWithIds.put(R.id.tv_fileName, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final AppCompatImageView mboundView1;

  private long mDirtyFlags = -1L;

  public ItemMedialBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
    // Four slots: root, the overlay image, ivMedia and tvFileName.
    this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
  }
  
  // constructor
  private ItemMedialBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // Local field count 2 reserves the two listener slots used for showManage and selected.
    super(component, root, 2
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the invalidate bit; it falls inside both 0xd and 0xe, so the next pass recomputes
      // visibility and image.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Other ids return false.
    if (BR.fileEntity == variableId) {
      setFileEntity((FileEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFileEntity(@Nullable FileEntity fileEntity) {
    this.mFileEntity = fileEntity;
    synchronized(this) {
      // A new entity sets 0x4, which is also inside both masks, so both of its fields are read
      // again and re-registered.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.fileEntity);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // The casts rely on executeBindings registering showManage under id 0 and selected
            // under id 1.
            return onChangeFileEntityShowManage((ObservableField<Boolean>) object, fieldId);
        case 1 :
            return onChangeFileEntitySelected((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFileEntityShowManage(ObservableField<Boolean> fileEntityShowManage, int fieldId) {
    // ObservableField reports a change of its value with field id 0; any other id is ignored and
    // returns false, so no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Returning true tells the base class the binding is now dirty and a rebind is requested.
      return true;
    }
    return false;
  }
  private boolean onChangeFileEntitySelected(ObservableField<Boolean> fileEntitySelected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  // binding
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock lets a field change fired during binding queue a new pass instead
      // of being dropped.
      mDirtyFlags = 0;
    }
    Boolean fileEntityShowManageGet = null;
    Boolean fileEntitySelectedGet = null;
    FileEntity fileEntity = mFileEntity;
    ObservableField<Boolean> fileEntityShowManage = null;
    ObservableField<Boolean> fileEntitySelected = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxFileEntityShowManageGet = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxFileEntitySelectedGet = false;
    int fileEntityShowManageViewVISIBLEViewGONE = 0;
    int fileEntitySelectedIvMediaAndroidAttrSrcNidItemSelectedIvMediaAndroidAttrSrcNidItemDefault = 0;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is 0x1, 0x4 and 0x8: a showManage change, a new entity or an invalidation.
        if ((dirtyFlags & 0xdL) != 0) {

                if (fileEntity != null) {
                    // read fileEntity.showManage
                    fileEntityShowManage = fileEntity.showManage;
                }
                // Runs every pass so the listener follows the current entity's field; with a null
                // entity or field the registration is cleared.
                updateRegistration(0, fileEntityShowManage);

                if (fileEntityShowManage != null) {
                    // read fileEntity.showManage.get()
                    fileEntityShowManageGet = fileEntityShowManage.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing entity or value hides
                // the image (View.GONE).
                androidxDatabindingViewDataBindingSafeUnboxFileEntityShowManageGet = ViewDataBinding.safeUnbox(fileEntityShowManageGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxFileEntityShowManageGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                fileEntityShowManageViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxFileEntityShowManageGet) ? (View.VISIBLE) : (View.GONE));
            }
        // 0xe is 0x2, 0x4 and 0x8: a selected change, a new entity or an invalidation.
        if ((dirtyFlags & 0xeL) != 0) {

                if (fileEntity != null) {
                    // read fileEntity.selected
                    fileEntitySelected = fileEntity.selected;
                }
                updateRegistration(1, fileEntitySelected);

                if (fileEntitySelected != null) {
                    // read fileEntity.selected.get()
                    fileEntitySelectedGet = fileEntitySelected.get();
                }
                // A null selected value unboxes to false, so the image falls back to item_default.
                androidxDatabindingViewDataBindingSafeUnboxFileEntitySelectedGet = ViewDataBinding.safeUnbox(fileEntitySelectedGet);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxFileEntitySelectedGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read safeUnbox(fileEntitySelectedGet) ? @mipmap/item_selected : @mipmap/item_default
                fileEntitySelectedIvMediaAndroidAttrSrcNidItemSelectedIvMediaAndroidAttrSrcNidItemDefault = ((androidxDatabindingViewDataBindingSafeUnboxFileEntitySelectedGet) ? (R.mipmap.item_selected) : (R.mipmap.item_default));
            }
    }
    // Example: showManage true and selected false leave the image VISIBLE showing item_default; a
    // later selected change sets only 0x2, so the next pass skips this branch and only swaps the
    // image.
    if ((dirtyFlags & 0xdL) != 0) {
      this.mboundView1.setVisibility(fileEntityShowManageViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      this.mboundView1.setImageResource(fileEntitySelectedIvMediaAndroidAttrSrcNidItemSelectedIvMediaAndroidAttrSrcNidItemDefault);
    }
  }
}
