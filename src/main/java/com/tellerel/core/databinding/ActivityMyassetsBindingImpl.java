/*
 * Subclass of ActivityMyassetsBinding that maps the inflated tree into nine slots, hands six
 * item_settings_v3 row bindings to the superclass, and registers them as contained bindings.
 * Pending work is tracked in one long, mDirtyFlags, guarded by synchronized(this). onFieldChange
 * sets one of six row bits, invalidateAll sets 0x40, and executeBindings clears the word and runs
 * each row's bindings. No variables are stored, so all view updates happen inside the rows.
 */
package com.tellerel.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.tellerel.core.BR;
import com.tellerel.core.R;

public class ActivityMyassetsBindingImpl extends ActivityMyassetsBinding  {

    /**
     * Slots 0 to 2 are the three LinearLayout containers and slots 3 to 8 are the rows. The slot 1
     * container hosts four includes (slots 3 to 6), and the slot 2 container hosts two (slots 7
     * and 8).
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"item_settings_v3", "item_settings_v3", "item_settings_v3", "item_settings_v3"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.item_settings_v3, R.layout.item_settings_v3, R.layout.item_settings_v3, R.layout.item_settings_v3});
        sIncludes.setIncludes(2, 
            new String[] {"item_settings_v3", "item_settings_v3"},
            new int[] {7, 8},
            new int[] {R.layout.item_settings_v3, R.layout.item_settings_v3});
        // No view is looked up by id alone, so only tagged views and includes are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout itemLayout1;
    @NonNull
    private final android.widget.LinearLayout itemLayout2;
    @NonNull
    private final android.widget.LinearLayout itemLayout3;

    /**
     * Bits 0x1 to 0x20 belong to local field ids 0 to 5, and 0x40 belongs to invalidateAll.
     * Starting at -1L leaves every bit set until the constructor's invalidateAll narrows the value
     * to 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyassetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 must match the slot count of sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyassetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the superclass parameter order gives settingsItem1 = slot 3, settingsItem2 =
        // slot 4, settingsItem3 = slot 5, settingsItem4 = slot 8, settingsItem5 = slot 7 and
        // settingsItem6 = slot 6. So items 1, 2, 3 and 6 sit in the slot 1 container, and items 5
        // and 4 sit in the slot 2 container. The 6 is the local field count.
        super(bindingComponent, root, 6
            , (com.tellerel.core.databinding.ItemSettingsV3Binding) bindings[3]
            , (com.tellerel.core.databinding.ItemSettingsV3Binding) bindings[4]
            , (com.tellerel.core.databinding.ItemSettingsV3Binding) bindings[5]
            , (com.tellerel.core.databinding.ItemSettingsV3Binding) bindings[8]
            , (com.tellerel.core.databinding.ItemSettingsV3Binding) bindings[7]
            , (com.tellerel.core.databinding.ItemSettingsV3Binding) bindings[6]
            );
        // Containers are kept only as private fields. Clearing each tag removes the marker
        // mapBindings used to find that view.
        this.itemLayout1 = (android.widget.LinearLayout) bindings[0];
        this.itemLayout1.setTag(null);
        this.itemLayout2 = (android.widget.LinearLayout) bindings[1];
        this.itemLayout2.setTag(null);
        this.itemLayout3 = (android.widget.LinearLayout) bindings[2];
        this.itemLayout3.setTag(null);
        // Each row must be registered before invalidateAll below calls into it, so a rebind the
        // row requests is routed to this binding.
        setContainedBinding(this.settingsItem1);
        setContainedBinding(this.settingsItem2);
        setContainedBinding(this.settingsItem3);
        setContainedBinding(this.settingsItem4);
        setContainedBinding(this.settingsItem5);
        setContainedBinding(this.settingsItem6);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        settingsItem1.invalidateAll();
        settingsItem2.invalidateAll();
        settingsItem3.invalidateAll();
        settingsItem6.invalidateAll();
        settingsItem5.invalidateAll();
        settingsItem4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (settingsItem1.hasPendingBindings()) {
            return true;
        }
        if (settingsItem2.hasPendingBindings()) {
            return true;
        }
        if (settingsItem3.hasPendingBindings()) {
            return true;
        }
        if (settingsItem6.hasPendingBindings()) {
            return true;
        }
        if (settingsItem5.hasPendingBindings()) {
            return true;
        }
        if (settingsItem4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSettingsItemChanged0((com.tellerel.core.databinding.ItemSettingsV3Binding) object, fieldId);
            case 1 :
                return onSettingsItemChanged1((com.tellerel.core.databinding.ItemSettingsV3Binding) object, fieldId);
            case 2 :
                return onSettingsItemChanged2((com.tellerel.core.databinding.ItemSettingsV3Binding) object, fieldId);
            case 3 :
                return onSettingsItemChanged3((com.tellerel.core.databinding.ItemSettingsV3Binding) object, fieldId);
            case 4 :
                return onSettingsItemChanged4((com.tellerel.core.databinding.ItemSettingsV3Binding) object, fieldId);
            case 5 :
                return onSettingsItemChanged5((com.tellerel.core.databinding.ItemSettingsV3Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts: it sets this row's bit and returns true so a rebind follows. A
     * single-field change returns false.
     */
    private boolean onSettingsItemChanged0(com.tellerel.core.databinding.ItemSettingsV3Binding ViewModel1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSettingsItemChanged1(com.tellerel.core.databinding.ItemSettingsV3Binding ViewModel1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSettingsItemChanged2(com.tellerel.core.databinding.ItemSettingsV3Binding ViewModel1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSettingsItemChanged3(com.tellerel.core.databinding.ItemSettingsV3Binding ViewModel1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSettingsItemChanged4(com.tellerel.core.databinding.ItemSettingsV3Binding ViewModel1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onSettingsItemChanged5(com.tellerel.core.databinding.ItemSettingsV3Binding ViewModel1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        settingsItem1.setLifecycleOwner(lifecycleOwner);
        settingsItem2.setLifecycleOwner(lifecycleOwner);
        settingsItem3.setLifecycleOwner(lifecycleOwner);
        settingsItem6.setLifecycleOwner(lifecycleOwner);
        settingsItem5.setLifecycleOwner(lifecycleOwner);
        settingsItem4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(settingsItem1);
        executeBindingsOn(settingsItem2);
        executeBindingsOn(settingsItem3);
        executeBindingsOn(settingsItem6);
        executeBindingsOn(settingsItem5);
        executeBindingsOn(settingsItem4);
    }
}
