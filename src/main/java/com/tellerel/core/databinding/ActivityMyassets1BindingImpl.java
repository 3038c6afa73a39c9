/*
 * Binds a layout that holds a tab bar, two linear layouts and eight included item_settings_v3
 * rows, and keeps those rows in step with it. The public constructor maps the inflated tree into a
 * 15-slot array. The private constructor hands the pieces to the superclass and registers each row
 * as a contained binding, then calls invalidateAll to schedule the first pass. Pending work is
 * tracked in one long, mDirtyFlags, guarded by synchronized(this). onFieldChange sets one bit per
 * row, invalidateAll sets 0x100, and executeBindings clears the word before telling each row to
 * run its own bindings.
 */
package com.tellerel.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.tellerel.core.BR;
import com.tellerel.core.R;

public class ActivityMyassets1BindingImpl extends ActivityMyassets1Binding  {

    /**
     * Tells mapBindings which views are include sites. The table has 15 slots: slots 0 to 3 are
     * the four LinearLayout containers, and slots 4 to 14 are filled by the entries below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The slot 1 container hosts four item_settings_v3 includes, in slots 4 to 7. The slot 2
        // container hosts slots 8 and 9, and the slot 3 container hosts slots 10 and 11. So slots
        // 4 through 11 are exactly the eight rows.
        sIncludes.setIncludes(1, 
            new String[] {"item_settings_v3", "item_settings_v3", "item_settings_v3", "item_settings_v3"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.item_settings_v3, R.layout.item_settings_v3, R.layout.item_settings_v3, R.layout.item_settings_v3});
        sIncludes.setIncludes(2, 
            new String[] {"item_settings_v3", "item_settings_v3"},
            new int[] {8, 9},
            new int[] {R.layout.item_settings_v3, R.layout.item_settings_v3});
        sIncludes.setIncludes(3, 
            new String[] {"item_settings_v3", "item_settings_v3"},
            new int[] {10, 11},
            new int[] {R.layout.item_settings_v3, R.layout.item_settings_v3});
        // These views are found by id alone: tab goes to slot 12, and lin1 and lin2 go to slots 13
        // and 14. The constructor passes these three to the superclass first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab, 12);
        sViewsWithIds.put(R.id.lin1, 13);
        sViewsWithIds.put(R.id.lin2, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout itemLayout1;
    @NonNull
    private final android.widget.LinearLayout itemLayout2;
    @NonNull
    private final android.widget.LinearLayout itemLayout3;
    @NonNull
    private final android.widget.LinearLayout itemLayout4;

    /**
     * Bits 0x1 through 0x80 mark a change reported for local field ids 0 to 7, and 0x100 marks a
     * full invalidation. Starting at -1L sets every bit until the constructor's invalidateAll
     * replaces the value with 0x100.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 15 must match the slot count of sIncludes. mapBindings returns an array holding, at each
     * index, the view or included binding for that slot, and the private constructor casts these
     * by position.
     */
    public ActivityMyassets1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMyassets1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the local field count, one per row, matching the eight cases in onFieldChange.
        // Slots 13, 14, 12 and then 4, 5, 6, 9, 8, 7, 11, 10 are passed in the superclass
        // parameter order, so reordering them here would change which row each public field refers
        // to.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (com.tellerel.core.databinding.ItemSettingsV3Binding) bindings[4]
            , (com.tellerel.core.databinding.ItemSettingsV3Binding) bindings[5]
            , (com.tellerel.core.databinding.ItemSettingsV3Binding) bindings[6]
            , (com.tellerel.core.databinding.ItemSettingsV3Binding) bindings[9]
            , (com.tellerel.core.databinding.ItemSettingsV3Binding) bindings[8]
            , (com.tellerel.core.databinding.ItemSettingsV3Binding) bindings[7]
            , (com.tellerel.core.databinding.ItemSettingsV3Binding) bindings[11]
            , (com.tellerel.core.databinding.ItemSettingsV3Binding) bindings[10]
            );
        // Each container's tag is cleared once the view is captured, because mapBindings found it
        // through that tag.
        this.itemLayout1 = (android.widget.LinearLayout) bindings[0];
        this.itemLayout1.setTag(null);
        this.itemLayout2 = (android.widget.LinearLayout) bindings[1];
        this.itemLayout2.setTag(null);
        this.itemLayout3 = (android.widget.LinearLayout) bindings[2];
        this.itemLayout3.setTag(null);
        this.itemLayout4 = (android.widget.LinearLayout) bindings[3];
        this.itemLayout4.setTag(null);
        // Registering each row as contained routes any rebind the row requests to this binding.
        // This must happen before the invalidateAll call below reaches the rows.
        setContainedBinding(this.settingsItem1);
        setContainedBinding(this.settingsItem2);
        setContainedBinding(this.settingsItem3);
        setContainedBinding(this.settingsItemMine1);
        setContainedBinding(this.settingsItemMine2);
        setContainedBinding(this.settingsItemMine3);
        setContainedBinding(this.settingsItemScore);
        setContainedBinding(this.settingsItemUser);
        // setRootTag attaches this binding to root so it can be found from the view later.
        // invalidateAll comes last because it uses every row field set above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        settingsItem1.invalidateAll();
        settingsItem2.invalidateAll();
        settingsItem3.invalidateAll();
        settingsItemMine3.invalidateAll();
        settingsItemMine2.invalidateAll();
        settingsItemMine1.invalidateAll();
        settingsItemUser.invalidateAll();
        settingsItemScore.invalidateAll();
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
        if (settingsItemMine3.hasPendingBindings()) {
            return true;
        }
        if (settingsItemMine2.hasPendingBindings()) {
            return true;
        }
        if (settingsItemMine1.hasPendingBindings()) {
            return true;
        }
        if (settingsItemUser.hasPendingBindings()) {
            return true;
        }
        if (settingsItemScore.hasPendingBindings()) {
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
            case 6 :
                return onSettingsItemChanged6((com.tellerel.core.databinding.ItemSettingsV3Binding) object, fieldId);
            case 7 :
                return onSettingsItemChanged7((com.tellerel.core.databinding.ItemSettingsV3Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true, which asks for a rebind.
     * A change to a single field id returns false and leaves the flags unchanged.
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
    private boolean onSettingsItemChanged6(com.tellerel.core.databinding.ItemSettingsV3Binding ViewModel1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule with 0x80, the highest row bit. The 0x100 bit above it belongs to
     * invalidateAll.
     */
    private boolean onSettingsItemChanged7(com.tellerel.core.databinding.ItemSettingsV3Binding ViewModel1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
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
        settingsItemMine3.setLifecycleOwner(lifecycleOwner);
        settingsItemMine2.setLifecycleOwner(lifecycleOwner);
        settingsItemMine1.setLifecycleOwner(lifecycleOwner);
        settingsItemUser.setLifecycleOwner(lifecycleOwner);
        settingsItemScore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(settingsItem1);
        executeBindingsOn(settingsItem2);
        executeBindingsOn(settingsItem3);
        executeBindingsOn(settingsItemMine3);
        executeBindingsOn(settingsItemMine2);
        executeBindingsOn(settingsItemMine1);
        executeBindingsOn(settingsItemUser);
        executeBindingsOn(settingsItemScore);
    }
}
