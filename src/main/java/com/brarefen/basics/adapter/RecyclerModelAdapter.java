/*
 * Shows a list of selectable style options (filters, stickers and font colours), each drawn by the
 * holder that matches the item's ItemTypeProvider type. Item types 333, 444 and 555 map to three
 * holders, and each holder's initData hands the bean to its layout as a SimpleRecycleItemModel.
 * One selected index is kept here. setSelectPosition redraws the old and new rows, and only
 * font-colour rows draw a marker for that index.
 */
package com.brarefen.basics.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brarefen.basics.bean.SimpleRecycleItemModel;
import com.brarefen.basics.common.base.BaseRecyclerAdapter;
import com.brarefen.basics.common.base.BaseViewHolder;
import com.brarefen.basics.common.base.ItemTypeProvider;
import com.brarefen.basics.databinding.ItemFilterBinding;
import com.brarefen.basics.databinding.ItemFontColorBinding;
import com.brarefen.basics.databinding.ItemTiezhiBinding;

/**
 * 表格数据适配器
 */
public class RecyclerModelAdapter<T extends ItemTypeProvider> extends BaseRecyclerAdapter<T> {

    /**
     * Starts at 1, so the second item counts as selected before any call to setSelectPosition.
     */
    private int selectPosition = 1;

    public RecyclerModelAdapter(Context context) {
        super(context);
    }


    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItemType();
    }

    public T getSelectItem() {
        return getItem(selectPosition);
    }

    /**
     * Rebinds just the two affected rows instead of the whole list. For example, moving from 1 to
     * 4 notifies rows 1 and 4, and passing the current index notifies the same row twice.
     */
    public void setSelectPosition(int selectPosition) {
        int oldPosition = this.selectPosition;
        this.selectPosition = selectPosition;
        notifyItemChanged(oldPosition);
        notifyItemChanged(selectPosition);

    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Filter and sticker rows ignore the selection index; only the font-colour layout has the
        // ivSelected marker.
        if (holder instanceof FontColorViewHolder) {
            FontColorViewHolder viewHolder = (FontColorViewHolder) holder;
            if (position == selectPosition) {
                viewHolder.getViewDataBinding().ivSelected.setVisibility(View.VISIBLE);
            } else {
                viewHolder.getViewDataBinding().ivSelected.setVisibility(View.GONE);

            }
        }

    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 333) {//滤镜类型
            return new FilterTypeViewHolder(ItemFilterBinding.inflate(mLayoutInflater, parent, false));
        } else if (viewType == 444) {//贴纸类型
            return new TieZhiViewHolder(ItemTiezhiBinding.inflate(mLayoutInflater, parent, false));
        } else if (viewType == 555) {//字体颜色样式
            return new FontColorViewHolder(ItemFontColorBinding.inflate(mLayoutInflater, parent, false));
        }
        // Any other item type has no layout, so an unknown getItemType value fails here, when the
        // view is created.
        throw new IndexOutOfBoundsException();
    }

    static class FontColorViewHolder extends BaseViewHolder<ItemFontColorBinding> {

        public FontColorViewHolder(ItemFontColorBinding viewDataBinding) {
            super(viewDataBinding);
        }

        @Override
        public void initData(Object bean) {
            // The bean must be a SimpleRecycleItemModel or this cast throws ClassCastException.
            // The same holds for the sticker and filter holders below.
            getViewDataBinding().setSimpleRecycleItemModel((SimpleRecycleItemModel) bean);
        }
    }

    static class TieZhiViewHolder extends BaseViewHolder<ItemTiezhiBinding> {

        public TieZhiViewHolder(ItemTiezhiBinding viewDataBinding) {
            super(viewDataBinding);
        }

        @Override
        public void initData(Object bean) {
            getViewDataBinding().setSimpleRecycleItemModel((SimpleRecycleItemModel) bean);

        }
    }

    static class FilterTypeViewHolder extends BaseViewHolder<ItemFilterBinding> {

        public FilterTypeViewHolder(ItemFilterBinding viewDataBinding) {
            super(viewDataBinding);
        }

        @Override
        public void initData(Object bean) {
            getViewDataBinding().setSimpleRecycleItemModel((SimpleRecycleItemModel) bean);

        }
    }

}
