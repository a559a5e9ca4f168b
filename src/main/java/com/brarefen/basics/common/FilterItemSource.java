/*
 * Builds the fixed item lists for the filter, sticker and font-colour pickers; each call returns a
 * new ArrayList of SimpleRecycleItemModel.
 */
package com.brarefen.basics.common;

import com.brarefen.basics.bean.SimpleRecycleItemModel;
import com.cdjjx.hj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The fixed lists of the image screens.
 */
public class FilterItemSource {

    /**
     * The list position is the filter index PhotoProcessing.filterPhoto takes; 0 is the original.
     */
    public static List<SimpleRecycleItemModel> getFilterItems() {
        // titles and res are read in step by index, so both arrays need the same length; the loop
        // runs on titles.length.
        String[] titles = {"原图", "黑白", "怀旧", "底片", "冷色"};
        int[] res = {R.drawable.ic_filter_0, R.drawable.ic_filter_1, R.drawable.ic_filter_2, R.drawable.ic_filter_3, R.drawable.ic_filter_4};
        List<SimpleRecycleItemModel> list = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // Type 333, with font colour and sticker resource both 0.
            list.add(new SimpleRecycleItemModel(333, titles[i], res[i], 0, 0));
        }
        return list;
    }

    public static List<SimpleRecycleItemModel> getTieZhiItems() {
        int[] res = {R.drawable.ic_tiezhi_1, R.drawable.ic_tiezhi_2, R.drawable.ic_tiezhi_3, R.drawable.ic_tiezhi_4, R.drawable.ic_tiezhi_5};
        List<SimpleRecycleItemModel> list = new ArrayList<>();
        for (int r : res) {
            // Type 444 with only tieZhiRes set; title is null and the filter and colour fields are
            // 0.
            list.add(new SimpleRecycleItemModel(444, null, 0, 0, r));
        }
        return list;
    }

    public static List<SimpleRecycleItemModel> getFontColorItems() {
        // ARGB ints whose alpha byte is FF, so every swatch is fully opaque; list order follows
        // this array.
        int[] colors = {0xFFFFFFFF, 0xFF000000, 0xFFE53935, 0xFFFDD835, 0xFF43A047, 0xFF1E88E5, 0xFF8E24AA};
        List<SimpleRecycleItemModel> list = new ArrayList<>();
        for (int color : colors) {
            list.add(new SimpleRecycleItemModel(555, null, 0, color, 0));
        }
        return list;
    }
}
