package com.tellerel.core;

import android.util.SparseArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tellerel.core.databinding.*;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** What the data binding compiler would generate: layout id -> binding class. */
public class DataBinderMapperImpl extends DataBinderMapper {
    interface Factory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    private static final SparseArray<Factory> FACTORIES = new SparseArray<>();
    private static final SparseArray<String> TAGS = new SparseArray<>();
    private static final Map<String, Integer> LAYOUTS = new HashMap<>();

    private static void add(int layoutId, String name, Factory factory) {
        FACTORIES.put(layoutId, factory);
        TAGS.put(layoutId, "layout/" + name + "_0");
        LAYOUTS.put("layout/" + name + "_0", layoutId);
    }

    static {
        // One line a layout, in name order: add(R.layout.name, "name", NameBindingImpl::new);
        add(R.layout.activity_myassets, "activity_myassets", ActivityMyassetsBindingImpl::new);
        add(R.layout.activity_myassets1, "activity_myassets1", ActivityMyassets1BindingImpl::new);
        add(R.layout.activity_notice_settings, "activity_notice_settings", ActivityNoticeSettingsBindingImpl::new);
        add(R.layout.activity_share_historynew, "activity_share_historynew", ActivityShareHistorynewBindingImpl::new);
        add(R.layout.activity_standard_settings, "activity_standard_settings", ActivityStandardSettingsBindingImpl::new);
        add(R.layout.frag_sort_right_item_jingxuan, "frag_sort_right_item_jingxuan", FragSortRightItemJingxuanBindingImpl::new);
        add(R.layout.fragment_homerecom, "fragment_homerecom", FragmentHomerecomBindingImpl::new);
        add(R.layout.fragment_send_gift_item, "fragment_send_gift_item", FragmentSendGiftItemBindingImpl::new);
        add(R.layout.fragment_sort_new, "fragment_sort_new", FragmentSortNewBindingImpl::new);
        add(R.layout.fragment_weal_v3, "fragment_weal_v3", FragmentWealV3BindingImpl::new);
        add(R.layout.header_community_detail, "header_community_detail", HeaderCommunityDetailBindingImpl::new);
        add(R.layout.header_top_sort, "header_top_sort", HeaderTopSortBindingImpl::new);
        add(R.layout.home_item_jingxuan, "home_item_jingxuan", HomeItemJingxuanBindingImpl::new);
        add(R.layout.item_dynamic_discuss3, "item_dynamic_discuss3", ItemDynamicDiscuss3BindingImpl::new);
        add(R.layout.item_dynamic_game, "item_dynamic_game", ItemDynamicGameBindingImpl::new);
        add(R.layout.item_dynamic_top, "item_dynamic_top", ItemDynamicTopBindingImpl::new);
        add(R.layout.item_edit, "item_edit", ItemEditBindingImpl::new);
        add(R.layout.item_game_border, "item_game_border", ItemGameBorderBindingImpl::new);
        add(R.layout.item_game_soild, "item_game_soild", ItemGameSoildBindingImpl::new);
        add(R.layout.item_groupchat, "item_groupchat", ItemGroupchatBindingImpl::new);
        add(R.layout.item_settings_switch, "item_settings_switch", ItemSettingsSwitchBindingImpl::new);
        add(R.layout.item_settings_text, "item_settings_text", ItemSettingsTextBindingImpl::new);
        add(R.layout.item_settings_v3, "item_settings_v3", ItemSettingsV3BindingImpl::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Factory factory = FACTORIES.get(layoutId);
        if (factory == null) return null;
        Object tag = view.getTag();
        if (!TAGS.get(layoutId).equals(tag)) {
            throw new IllegalArgumentException("The tag for " + TAGS.get(layoutId) + " is invalid. Received: " + tag);
        }
        return factory.create(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) { return null; }

    @Override
    public int getLayoutId(String tag) {
        Integer id = LAYOUTS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        for (Field field : BR.class.getFields()) {
            try {
                if (field.getInt(null) == localId) return field.getName();
            } catch (IllegalAccessException ignored) {
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
