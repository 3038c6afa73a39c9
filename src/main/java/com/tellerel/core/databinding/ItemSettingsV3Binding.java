/*
 * Adds nothing to ViewDataBinding: no views, variables or accessors, only a constructor that
 * forwards the root and field count to it.
 */
package com.tellerel.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_settings_v3, a settings row included by its screens. It has no variables.
 */
public abstract class ItemSettingsV3Binding extends ViewDataBinding {
    protected ItemSettingsV3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
