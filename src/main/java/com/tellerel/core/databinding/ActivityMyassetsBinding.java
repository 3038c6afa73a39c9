/*
 * Declares the public view of a layout with six included item_settings_v3 rows, exposed as the
 * final fields settingsItem1 to settingsItem6. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_myassets, and
 * casts the result to this type. Callers that pass no component get
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityMyassetsBinding extends ViewDataBinding {

    @NonNull
    public final com.tellerel.core.databinding.ItemSettingsV3Binding settingsItem1;
    @NonNull
    public final com.tellerel.core.databinding.ItemSettingsV3Binding settingsItem2;
    @NonNull
    public final com.tellerel.core.databinding.ItemSettingsV3Binding settingsItem3;
    @NonNull
    public final com.tellerel.core.databinding.ItemSettingsV3Binding settingsItem4;
    @NonNull
    public final com.tellerel.core.databinding.ItemSettingsV3Binding settingsItem5;
    @NonNull
    public final com.tellerel.core.databinding.ItemSettingsV3Binding settingsItem6;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observed fields a
     * subclass can register. The six rows are stored exactly as given, so a subclass must pass
     * them in this parameter order.
     */
    protected ActivityMyassetsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tellerel.core.databinding.ItemSettingsV3Binding settingsItem1
        , com.tellerel.core.databinding.ItemSettingsV3Binding settingsItem2
        , com.tellerel.core.databinding.ItemSettingsV3Binding settingsItem3
        , com.tellerel.core.databinding.ItemSettingsV3Binding settingsItem4
        , com.tellerel.core.databinding.ItemSettingsV3Binding settingsItem5
        , com.tellerel.core.databinding.ItemSettingsV3Binding settingsItem6
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingsItem1 = settingsItem1;
        this.settingsItem2 = settingsItem2;
        this.settingsItem3 = settingsItem3;
        this.settingsItem4 = settingsItem4;
        this.settingsItem5 = settingsItem5;
        this.settingsItem6 = settingsItem6;
    }

    /**
     * Inflates with no parent and without attaching, through the component-taking overload below.
     */
    @NonNull
    public static ActivityMyassetsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * If root is given, it supplies layout params and, when attachToRoot is true, receives the
     * inflated tree.
     */
    @NonNull
    public static ActivityMyassetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyassetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both component overloads pass the same layout id, so they differ only in parent
        // handling.
        return ViewDataBinding.<ActivityMyassetsBinding>inflateInternal(inflater, R.layout.activity_myassets, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityMyassetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyassetsBinding>inflateInternal(inflater, R.layout.activity_myassets, null, false, component);
    }
    /**
     * Binds a view already inflated from activity_myassets, using the default component.
     */
    public static ActivityMyassetsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyassetsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyassetsBinding)bind(component, view, R.layout.activity_myassets);
    }
}
