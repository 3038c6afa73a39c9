/*
 * Tells data binding which binding class to build for each layout. The static block registers
 * every layout once through add, which fills three tables: factory by layout id, expected root tag
 * by layout id, and layout id by tag. getDataBinder checks the inflated root's tag against the
 * registered one before building. getLayoutId answers the reverse lookup, convertBrIdToString
 * reads BR by reflection, and collectDependencies hands over the library mapper for layouts this
 * one does not know.
 */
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
    /**
     * Matches the constructors of the binding classes, so NameBindingImpl::new fits; it receives
     * the component and the inflated root view.
     */
    interface Factory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    /**
     * Keyed by R.layout id; an id with no entry means the layout is not handled here.
     */
    private static final SparseArray<Factory> FACTORIES = new SparseArray<>();
    /**
     * The tag each layout's root must carry, checked in getDataBinder.
     */
    private static final SparseArray<String> TAGS = new SparseArray<>();
    /**
     * TAGS inverted, for getLayoutId.
     */
    private static final Map<String, Integer> LAYOUTS = new HashMap<>();

    /**
     * Fills all three tables at once so they always agree. For example, add(R.layout.item_edit,
     * "item_edit", …) stores the tag layout/item_edit_0 under R.layout.item_edit and the id under
     * that tag. Registering a layout twice keeps the later entry.
     */
    private static void add(int layoutId, String name, Factory factory) {
        FACTORIES.put(layoutId, factory);
        TAGS.put(layoutId, "layout/" + name + "_0");
        LAYOUTS.put("layout/" + name + "_0", layoutId);
    }

    static {
        // One line a layout, in name order: add(R.layout.name, "name", NameBindingImpl::new);
        add(R.layout.act_commonitylist, "act_commonitylist", ActCommonitylistBindingImpl::new);
        add(R.layout.activity_myassets, "activity_myassets", ActivityMyassetsBindingImpl::new);
        add(R.layout.activity_myassets1, "activity_myassets1", ActivityMyassets1BindingImpl::new);
        add(R.layout.activity_notice_settings, "activity_notice_settings", ActivityNoticeSettingsBindingImpl::new);
        add(R.layout.activity_share_historynew, "activity_share_historynew", ActivityShareHistorynewBindingImpl::new);
        add(R.layout.activity_standard_settings, "activity_standard_settings", ActivityStandardSettingsBindingImpl::new);
        add(R.layout.frag_moneycard, "frag_moneycard", FragMoneycardBindingImpl::new);
        add(R.layout.frag_quanzi, "frag_quanzi", FragQuanziBindingImpl::new);
        add(R.layout.frag_quanzi_dynamic, "frag_quanzi_dynamic", FragQuanziDynamicBindingImpl::new);
        add(R.layout.frag_sort_right_item_jingxuan, "frag_sort_right_item_jingxuan", FragSortRightItemJingxuanBindingImpl::new);
        add(R.layout.fragment_homerecom, "fragment_homerecom", FragmentHomerecomBindingImpl::new);
        add(R.layout.fragment_livechat, "fragment_livechat", FragmentLivechatBindingImpl::new);
        add(R.layout.fragment_livesort, "fragment_livesort", FragmentLivesortBindingImpl::new);
        add(R.layout.fragment_send_gift_item, "fragment_send_gift_item", FragmentSendGiftItemBindingImpl::new);
        add(R.layout.fragment_sort_new, "fragment_sort_new", FragmentSortNewBindingImpl::new);
        add(R.layout.fragment_video_play, "fragment_video_play", FragmentVideoPlayBindingImpl::new);
        add(R.layout.fragment_weal_v3, "fragment_weal_v3", FragmentWealV3BindingImpl::new);
        add(R.layout.header_community_detail, "header_community_detail", HeaderCommunityDetailBindingImpl::new);
        add(R.layout.header_top_sort, "header_top_sort", HeaderTopSortBindingImpl::new);
        add(R.layout.home_item_jingxuan, "home_item_jingxuan", HomeItemJingxuanBindingImpl::new);
        add(R.layout.item_buytop, "item_buytop", ItemBuytopBindingImpl::new);
        add(R.layout.item_circle_image, "item_circle_image", ItemCircleImageBindingImpl::new);
        add(R.layout.item_community_pinglun, "item_community_pinglun", ItemCommunityPinglunBindingImpl::new);
        add(R.layout.item_communitylist, "item_communitylist", ItemCommunitylistBindingImpl::new);
        add(R.layout.item_dynamic, "item_dynamic", ItemDynamicBindingImpl::new);
        add(R.layout.item_dynamic_discuss3, "item_dynamic_discuss3", ItemDynamicDiscuss3BindingImpl::new);
        add(R.layout.item_dynamic_game, "item_dynamic_game", ItemDynamicGameBindingImpl::new);
        add(R.layout.item_dynamic_top, "item_dynamic_top", ItemDynamicTopBindingImpl::new);
        add(R.layout.item_edit, "item_edit", ItemEditBindingImpl::new);
        add(R.layout.item_frag_community, "item_frag_community", ItemFragCommunityBindingImpl::new);
        add(R.layout.item_frag_community_news, "item_frag_community_news", ItemFragCommunityNewsBindingImpl::new);
        add(R.layout.item_fragment_live, "item_fragment_live", ItemFragmentLiveBindingImpl::new);
        add(R.layout.item_game_border, "item_game_border", ItemGameBorderBindingImpl::new);
        add(R.layout.item_game_soild, "item_game_soild", ItemGameSoildBindingImpl::new);
        add(R.layout.item_gametask, "item_gametask", ItemGametaskBindingImpl::new);
        add(R.layout.item_groupchat, "item_groupchat", ItemGroupchatBindingImpl::new);
        add(R.layout.item_imgs, "item_imgs", ItemImgsBindingImpl::new);
        add(R.layout.item_live_paihang, "item_live_paihang", ItemLivePaihangBindingImpl::new);
        add(R.layout.item_quan, "item_quan", ItemQuanBindingImpl::new);
        add(R.layout.item_quanzi_top, "item_quanzi_top", ItemQuanziTopBindingImpl::new);
        add(R.layout.item_settings_switch, "item_settings_switch", ItemSettingsSwitchBindingImpl::new);
        add(R.layout.item_settings_text, "item_settings_text", ItemSettingsTextBindingImpl::new);
        add(R.layout.item_settings_v3, "item_settings_v3", ItemSettingsV3BindingImpl::new);
        add(R.layout.item_vipcentre_content, "item_vipcentre_content", ItemVipcentreContentBindingImpl::new);
        add(R.layout.item_vipcentre_content_1, "item_vipcentre_content_1", ItemVipcentreContent1BindingImpl::new);
        add(R.layout.item_vipcentre_content_coupon, "item_vipcentre_content_coupon", ItemVipcentreContentCouponBindingImpl::new);
        add(R.layout.item_vipcentre_content_header, "item_vipcentre_content_header", ItemVipcentreContentHeaderBindingImpl::new);
        add(R.layout.item_voiceroom_manager, "item_voiceroom_manager", ItemVoiceroomManagerBindingImpl::new);
        add(R.layout.view_swipe_rev, "view_swipe_rev", ViewSwipeRevBindingImpl::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Factory factory = FACTORIES.get(layoutId);
        // null tells the caller that this mapper has no binding for the layout.
        if (factory == null) return null;
        Object tag = view.getTag();
        // A root without a tag is refused too: equals(null) is false, so the message ends with
        // Received: null. Any other tag, such as one naming a different layout folder, also
        // throws.
        if (!TAGS.get(layoutId).equals(tag)) {
            throw new IllegalArgumentException("The tag for " + TAGS.get(layoutId) + " is invalid. Received: " + tag);
        }
        // Builds a fresh binding over the given root on every call.
        return factory.create(component, view);
    }

    /**
     * Always null, so multi-root layouts get no binding from this mapper.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) { return null; }

    @Override
    public int getLayoutId(String tag) {
        // For example, "layout/item_edit_0" gives R.layout.item_edit, and an unknown tag gives 0.
        Integer id = LAYOUTS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Walks BR's public fields and returns the name of the first whose value equals localId;
        // for example, 8 gives "item". An id that no field holds falls through to null.
        for (Field field : BR.class.getFields()) {
            try {
                // getInt(null) reads a static field. The access exception cannot arise for these
                // public fields, so it is ignored.
                if (field.getInt(null) == localId) return field.getName();
            } catch (IllegalAccessException ignored) {
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Adds the library's own mapper, so the bindings and variable ids of its base adapters are
        // found as well.
        return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
