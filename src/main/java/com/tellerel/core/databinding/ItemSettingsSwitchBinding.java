/*
 * Declares the typed parts of a settings row with a switch: sw1 is exposed for callers to wire,
 * while the title and subtitle strings are stored by the subclass's setters and returned by the
 * getters.
 */
package com.tellerel.core.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_settings_switch: a row with a label (subtitle), a description (title)
 * and its switch, sw1.
 */
public abstract class ItemSettingsSwitchBinding extends ViewDataBinding {
    /**
     * Mapped by id rather than by an expression, so it is the one view callers reach directly.
     */
    @NonNull
    public final Switch sw1;

    @Bindable
    protected String mTitle;

    @Bindable
    protected String mSubtitle;

    protected ItemSettingsSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Switch sw1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sw1 = sw1;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }
}
