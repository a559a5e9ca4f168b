/*
 * Resolves a layout resource id to the binding class for that layout. A static initializer fills
 * two maps keyed by layout id: one holds the layout's name and one holds a constructor reference.
 * getDataBinder uses the name to check the root view's tag and the constructor to build the
 * binding. getLayoutId goes the other way, from tag to id. Unregistered layouts give null or 0,
 * and collectDependencies supplies the base-adapters mapper as a further mapper.
 */
package com.brarefen.basics;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.databinding.*;
import com.cdjjx.hj.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * Maps each data-bound layout to its binding class. A layout's root view carries the tag
 * layout/&lt;name&gt;_0, which is checked before the binding is made.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Both maps always hold the same keys because add writes them together. getDataBinder relies
     * on this when it calls BINDINGS.get after a non-null NAMES lookup.
     */
    private static final Map<Integer, String> NAMES = new HashMap<>();
    private static final Map<Integer, BiFunction<DataBindingComponent, View, ViewDataBinding>> BINDINGS = new HashMap<>();

    /**
     * Registering the same layout id twice keeps only the later name and constructor, in both
     * maps.
     */
    private static void add(int layoutId, String name, BiFunction<DataBindingComponent, View, ViewDataBinding> binding) {
        NAMES.put(layoutId, name);
        BINDINGS.put(layoutId, binding);
    }

    static {
        // Each constructor reference takes the component and the root view, and the binding's own
        // constructor then maps the view tree into its slots.
        add(R.layout.include_titlebar, "include_titlebar", IncludeTitlebarBindingImpl::new);
        add(R.layout.fragment_tab_three, "fragment_tab_three", FragmentTabThreeBindingImpl::new);
        add(R.layout.activity_convert_unit, "activity_convert_unit", ActivityConvertUnitBindingImpl::new);
        add(R.layout.activity_calculate, "activity_calculate", ActivityCalculateBindingImpl::new);
        add(R.layout.activity_transfer_select, "activity_transfer_select", ActivityTransferSelectBindingImpl::new);
        add(R.layout.activity_receive, "activity_receive", ActivityReceiveBindingImpl::new);
        add(R.layout.activity_send, "activity_send", ActivitySendBindingImpl::new);
        add(R.layout.activity_local_screen, "activity_local_screen", ActivityLocalScreenBindingImpl::new);
        add(R.layout.item_medial, "item_medial", ItemMedialBindingImpl::new);
        add(R.layout.activity_image_beauty, "activity_image_beauty", ActivityImageBeautyBindingImpl::new);
        add(R.layout.activity_filter, "activity_filter", ActivityFilterBindingImpl::new);
        add(R.layout.activity_font, "activity_font", ActivityFontBindingImpl::new);
        add(R.layout.activity_tie_zhi, "activity_tie_zhi", ActivityTieZhiBindingImpl::new);
        add(R.layout.item_filter, "item_filter", ItemFilterBindingImpl::new);
        add(R.layout.item_font_color, "item_font_color", ItemFontColorBindingImpl::new);
        add(R.layout.item_tiezhi, "item_tiezhi", ItemTiezhiBindingImpl::new);
        add(R.layout.activity_image_ping_jie, "activity_image_ping_jie", ActivityImagePingJieBindingImpl::new);
        add(R.layout.layout_img_pingjie_moban_4, "layout_img_pingjie_moban_4", LayoutImgPingjieMoban4BindingImpl::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name = NAMES.get(layoutId);
        // An unregistered layout id gives null rather than an error, so the caller can look for
        // the binding elsewhere.
        if (name == null) {
            return null;
        }
        Object tag = view.getTag();
        // For example, R.layout.activity_send requires the root tag layout/activity_send_0; a null
        // tag or any other string throws.
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        return BINDINGS.get(layoutId).apply(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Linear scan over the registered names; with eighteen layouts that is at most eighteen
        // string compares per call.
        for (Map.Entry<Integer, String> entry : NAMES.entrySet()) {
            if (("layout/" + entry.getValue() + "_0").equals(tag)) {
                return entry.getKey();
            }
        }
        // 0 means no registered layout matched, which includes a null tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Nothing here reads the names of BR ids.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The base-adapters mapper is the only dependency, and a new instance is made on each
        // call.
        return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
