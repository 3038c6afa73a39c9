/*
 * Concrete binding that owns three included item_settings_switch bindings and passes every binding
 * step on to them: invalidation, pending checks, lifecycle owner and execution. It has no
 * expressions of its own, so executeBindings only clears its flags and then runs the three rows.
 * Dirty bits 0x1, 0x2 and 0x4 belong to the three rows, and 0x8 marks a full invalidation.
 */
package com.tellerel.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.tellerel.core.BR;
import com.tellerel.core.R;

/**
 * Binds the root LinearLayout and the three item_settings_switch rows it includes (slots 1-3).
 * It has no variables of its own.
 */
public class ActivityNoticeSettingsBindingImpl extends ActivityNoticeSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // There are four slots. Slot 0 is the root, and its includes land in slots 1 to 3 with the
        // layouts listed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"item_settings_switch", "item_settings_switch", "item_settings_switch"},
            new int[] {1, 2, 3},
            new int[] {R.layout.item_settings_switch, R.layout.item_settings_switch, R.layout.item_settings_switch});
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityNoticeSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No view ids are mapped beyond the includes, hence the null id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private ActivityNoticeSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three row bindings, which onFieldChange receives
        // as fields 0, 1 and 2.
        super(bindingComponent, root, 3
            , (com.tellerel.core.databinding.ItemSettingsSwitchBinding) bindings[1]
            , (com.tellerel.core.databinding.ItemSettingsSwitchBinding) bindings[2]
            , (com.tellerel.core.databinding.ItemSettingsSwitchBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.settingsItem1);
        setContainedBinding(this.settingsItem2);
        setContainedBinding(this.settingsItem3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the three row bits, so a full invalidation can be told apart from
                // a change in a single row.
                mDirtyFlags = 0x8L;
        }
        settingsItem1.invalidateAll();
        settingsItem2.invalidateAll();
        settingsItem3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A binding is pending when this binding is dirty or when any of its rows still is.
        return settingsItem1.hasPendingBindings() || settingsItem2.hasPendingBindings()
            || settingsItem3.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted without being stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0-2 selects one row's bit; only a whole-row change (BR._all) counts.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == BR._all) {
            synchronized(this) {
                // For example, a whole-row change in the second row (field 1) sets bit 0x2.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The rows take the same lifecycle owner as this binding, so anything they observe follows
        // that owner.
        settingsItem1.setLifecycleOwner(lifecycleOwner);
        settingsItem2.setLifecycleOwner(lifecycleOwner);
        settingsItem3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the rows run. A change raised while the rows execute
            // therefore marks this binding dirty again instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(settingsItem1);
        executeBindingsOn(settingsItem2);
        executeBindingsOn(settingsItem3);
    }
}
