/*
 * Abstract data-binding base for the activity_myassets1 layout. It exposes the tab, the lin1 and
 * lin2 containers, and eight included rows, each typed as an ItemSettingsV3Binding. Its inflate
 * and bind entry points go through DataBindingUtil's default component. A concrete subclass passes
 * every view in through the protected constructor.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.tellerel.core.R;

/**
 * Base binding for activity_myassets1: the tab, two containers and its eight included settings rows.
 */
public abstract class ActivityMyassets1Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout lin1;
    @NonNull
    public final LinearLayout lin2;
    @NonNull
    public final TabLayout tab;
    /**
     * Each included row is its own binding, so that row's views are reached through this object
     * rather than directly.
     */
    @NonNull
    public final ItemSettingsV3Binding settingsItem1;
    @NonNull
    public final ItemSettingsV3Binding settingsItem2;
    @NonNull
    public final ItemSettingsV3Binding settingsItem3;
    @NonNull
    public final ItemSettingsV3Binding settingsItemMine1;
    @NonNull
    public final ItemSettingsV3Binding settingsItemMine2;
    @NonNull
    public final ItemSettingsV3Binding settingsItemMine3;
    @NonNull
    public final ItemSettingsV3Binding settingsItemScore;
    @NonNull
    public final ItemSettingsV3Binding settingsItemUser;

    /**
     * The parameters are positional: the subclass must pass all eleven views in exactly this
     * order, or a field would hold the wrong row.
     */
    protected ActivityMyassets1Binding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout lin1, LinearLayout lin2, TabLayout tab,
        ItemSettingsV3Binding settingsItem1, ItemSettingsV3Binding settingsItem2,
        ItemSettingsV3Binding settingsItem3, ItemSettingsV3Binding settingsItemMine1,
        ItemSettingsV3Binding settingsItemMine2, ItemSettingsV3Binding settingsItemMine3,
        ItemSettingsV3Binding settingsItemScore, ItemSettingsV3Binding settingsItemUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lin1 = lin1;
        this.lin2 = lin2;
        this.tab = tab;
        this.settingsItem1 = settingsItem1;
        this.settingsItem2 = settingsItem2;
        this.settingsItem3 = settingsItem3;
        this.settingsItemMine1 = settingsItemMine1;
        this.settingsItemMine2 = settingsItemMine2;
        this.settingsItemMine3 = settingsItemMine3;
        this.settingsItemScore = settingsItemScore;
        this.settingsItemUser = settingsItemUser;
    }

    @NonNull
    public static ActivityMyassets1Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null root and false, nothing is attached and the root's layout parameters are not
        // resolved.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityMyassets1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates activity_myassets1 and returns its binding, typed by the
        // generic argument.
        return ViewDataBinding.<ActivityMyassets1Binding>inflateInternal(inflater, R.layout.activity_myassets1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyassets1Binding bind(@NonNull View view) {
        // The view must come from activity_myassets1, because the result is cast to this type.
        return (ActivityMyassets1Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_myassets1);
    }
}
