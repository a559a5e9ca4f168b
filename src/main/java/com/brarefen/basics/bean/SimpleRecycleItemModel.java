package com.brarefen.basics.bean;

import com.brarefen.basics.common.base.ItemTypeProvider;

/**
 * One row of the filter, sticker or font colour lists; the item type (333 filter, 444 sticker,
 * 555 font colour) picks the row layout in RecyclerModelAdapter.
 */
public class SimpleRecycleItemModel implements ItemTypeProvider {
    private final int itemType;
    private final String title;
    private final int filterRes;
    private final int fontColor;
    private final int tieZhiRes;

    public SimpleRecycleItemModel(int itemType, String title, int filterRes, int fontColor, int tieZhiRes) {
        this.itemType = itemType;
        this.title = title;
        this.filterRes = filterRes;
        this.fontColor = fontColor;
        this.tieZhiRes = tieZhiRes;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public int getFilterRes() {
        return filterRes;
    }

    public int getFontColor() {
        return fontColor;
    }

    public int getTieZhiRes() {
        return tieZhiRes;
    }
}
