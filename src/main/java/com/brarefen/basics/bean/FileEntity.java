package com.brarefen.basics.bean;

import androidx.databinding.ObservableField;

import java.io.File;

/**
 * A local file in the grid. showManage and selected drive the row's selection mark.
 */
public class FileEntity {
    private final int viewType;
    public File file;
    public ObservableField<Boolean> showManage = new ObservableField<>(false);
    public ObservableField<Boolean> selected = new ObservableField<>(false);

    public FileEntity(int viewType, File file) {
        this.viewType = viewType;
        this.file = file;
    }

    public int getViewType() {
        return viewType;
    }

    public File getFile() {
        return file;
    }
}
