/*
 * Declares the public view of activity_notice_settings, whose three included rows are
 * ItemSettingsSwitchBinding instances exposed as settingsItem1 to settingsItem3. The inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads end in
 * ViewDataBinding.bind. Both use R.layout.activity_notice_settings, with the default component
 * when none is given.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

public abstract class ActivityNoticeSettingsBinding extends ViewDataBinding {

    @NonNull
    public final com.tellerel.core.databinding.ItemSettingsSwitchBinding settingsItem1;
    @NonNull
    public final com.tellerel.core.databinding.ItemSettingsSwitchBinding settingsItem2;
    @NonNull
    public final com.tellerel.core.databinding.ItemSettingsSwitchBinding settingsItem3;

    /**
     * The three rows are stored in parameter order, so a subclass must pass them in that order.
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected ActivityNoticeSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tellerel.core.databinding.ItemSettingsSwitchBinding settingsItem1
        , com.tellerel.core.databinding.ItemSettingsSwitchBinding settingsItem2
        , com.tellerel.core.databinding.ItemSettingsSwitchBinding settingsItem3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingsItem1 = settingsItem1;
        this.settingsItem2 = settingsItem2;
        this.settingsItem3 = settingsItem3;
    }

    /**
     * Inflates with no parent and without attaching, through the component-taking overload.
     */
    @NonNull
    public static ActivityNoticeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * If root is given, it supplies layout params and receives the tree when attachToRoot is true.
     */
    @NonNull
    public static ActivityNoticeSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNoticeSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNoticeSettingsBinding>inflateInternal(inflater, R.layout.activity_notice_settings, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityNoticeSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNoticeSettingsBinding>inflateInternal(inflater, R.layout.activity_notice_settings, null, false, component);
    }
    /**
     * Binds a view already inflated from activity_notice_settings; the result is cast to this
     * type.
     */
    public static ActivityNoticeSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNoticeSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNoticeSettingsBinding)bind(component, view, R.layout.activity_notice_settings);
    }
}
