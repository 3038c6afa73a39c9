/*
 * Wires activity_standard_settings to six nested bindings for included rows and passes the binding
 * lifecycle calls on to them. The constructor maps the tree into an 11-slot array, registers each
 * nested binding as contained and then invalidates everything. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each reach all six children. onFieldChange turns a child's
 * whole-binding change into one bit of mDirtyFlags. This binding writes no view values of its own:
 * executeBindings only clears the mask and runs the children.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BR;
import com.tellerel.core.R;

public class ActivityStandardSettingsBindingImpl extends ActivityStandardSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized to eleven entries, one per binding slot.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // Root slot 0 includes five item_settings_switch rows and one item_settings_text row, stored
    // in slots 1 to 6. The three arrays are read position by position, so they must stay aligned.
    sIncludes.setIncludes(0, 
        new String[] {"item_settings_switch", "item_settings_switch", "item_settings_switch", "item_settings_switch", "item_settings_switch", "item_settings_text"},
        new int[] {1, 2, 3, 4, 5, 6},
        new int[] {com.tellerel.core.R.layout.item_settings_switch, com.tellerel.core.R.layout.item_settings_switch, com.tellerel.core.R.layout.item_settings_switch,
            com.tellerel.core.R.layout.item_settings_switch, com.tellerel.core.R.layout.item_settings_switch, com.tellerel.core.R.layout.item_settings_text});
    // Views that have only an id take slots 7 to 10; the ids spLanguage and swGeXing back the
    // fields languageSpinner and geXingSwitch.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvStart, 7);
    sViewsWithIds.put(R.id.spLanguage, 8);
    sViewsWithIds.put(R.id.tvGeXing, 9);
    sViewsWithIds.put(R.id.swGeXing, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityStandardSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityStandardSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes six local fields, matching cases 0 to 5 in onFieldChange. Note the slot pairing:
    // settingsSwitch5 comes from slot 4 and settingsSwitch4 from slot 5.
    super(bindingComponent, root, 6
        , (android.widget.Spinner) bindings[8]
        , (android.widget.Switch) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (com.tellerel.core.databinding.ItemSettingsSwitchBinding) bindings[4]
        , (com.tellerel.core.databinding.ItemSettingsTextBinding) bindings[6]
        , (com.tellerel.core.databinding.ItemSettingsSwitchBinding) bindings[2]
        , (com.tellerel.core.databinding.ItemSettingsSwitchBinding) bindings[3]
        , (com.tellerel.core.databinding.ItemSettingsSwitchBinding) bindings[1]
        , (com.tellerel.core.databinding.ItemSettingsSwitchBinding) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers each child as contained, so its rebinds run under this parent binding.
    setContainedBinding(this.settingsSwitch1);
    setContainedBinding(this.settingsSwitch2);
    setContainedBinding(this.settingsSwitch3);
    setContainedBinding(this.settingsSwitch5);
    setContainedBinding(this.settingsSwitch4);
    setContainedBinding(this.settingsText);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x40 is the full-refresh flag, and assigning it replaces the all-ones starting value
        // of mDirtyFlags. The children are invalidated separately below.
        mDirtyFlags = 0x40L;
    }
    settingsSwitch1.invalidateAll();
    settingsSwitch2.invalidateAll();
    settingsSwitch3.invalidateAll();
    settingsSwitch5.invalidateAll();
    settingsSwitch4.invalidateAll();
    settingsText.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work if this binding or any child has dirty state, and returns at the first
    // true.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (settingsSwitch1.hasPendingBindings()) {
        return true;
    }
    if (settingsSwitch2.hasPendingBindings()) {
        return true;
    }
    if (settingsSwitch3.hasPendingBindings()) {
        return true;
    }
    if (settingsSwitch5.hasPendingBindings()) {
        return true;
    }
    if (settingsSwitch4.hasPendingBindings()) {
        return true;
    }
    if (settingsText.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Hands the same owner to each child, so the nested bindings use the same lifecycle owner as
    // this one.
    super.setLifecycleOwner(lifecycleOwner);
    settingsSwitch1.setLifecycleOwner(lifecycleOwner);
    settingsSwitch2.setLifecycleOwner(lifecycleOwner);
    settingsSwitch3.setLifecycleOwner(lifecycleOwner);
    settingsSwitch5.setLifecycleOwner(lifecycleOwner);
    settingsSwitch4.setLifecycleOwner(lifecycleOwner);
    settingsText.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Case numbers pair with flag bits as in the mapping at the end of the class. Case 3 is
    // settingsSwitch5 with 0x8 and case 5 is settingsSwitch3 with 0x20, so changing one side means
    // changing the other.
    switch (localFieldId) {
      case 0 :
        return onChangeSettingsText((com.tellerel.core.databinding.ItemSettingsTextBinding) object, fieldId);
      case 1 :
        return onChangeSettingsSwitch1((com.tellerel.core.databinding.ItemSettingsSwitchBinding) object, fieldId);
      case 2 :
        return onChangeSettingsSwitch2((com.tellerel.core.databinding.ItemSettingsSwitchBinding) object, fieldId);
      case 3 :
        return onChangeSettingsSwitch5((com.tellerel.core.databinding.ItemSettingsSwitchBinding) object, fieldId);
      case 4 :
        return onChangeSettingsSwitch4((com.tellerel.core.databinding.ItemSettingsSwitchBinding) object, fieldId);
      case 5 :
        return onChangeSettingsSwitch3((com.tellerel.core.databinding.ItemSettingsSwitchBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSettingsText(com.tellerel.core.databinding.ItemSettingsTextBinding SettingsText, int fieldId) {
    // Only a whole-binding change (BR._all) sets the bit. Any other field id returns false and
    // leaves the flags unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSettingsSwitch1(com.tellerel.core.databinding.ItemSettingsSwitchBinding SettingsSwitch1, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSettingsSwitch2(com.tellerel.core.databinding.ItemSettingsSwitchBinding SettingsSwitch2, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSettingsSwitch5(com.tellerel.core.databinding.ItemSettingsSwitchBinding SettingsSwitch5, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSettingsSwitch4(com.tellerel.core.databinding.ItemSettingsSwitchBinding SettingsSwitch4, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSettingsSwitch3(com.tellerel.core.databinding.ItemSettingsSwitchBinding SettingsSwitch3, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clears every bit without testing any, because all view updates are done by the children
        // below.
        mDirtyFlags = 0;
    }
    // Runs the children in the same order used by invalidateAll and hasPendingBindings.
    executeBindingsOn(settingsSwitch1);
    executeBindingsOn(settingsSwitch2);
    executeBindingsOn(settingsSwitch3);
    executeBindingsOn(settingsSwitch5);
    executeBindingsOn(settingsSwitch4);
    executeBindingsOn(settingsText);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): settingsText
      flag 1 (0x2L): settingsSwitch1
      flag 2 (0x4L): settingsSwitch2
      flag 3 (0x8L): settingsSwitch5
      flag 4 (0x10L): settingsSwitch4
      flag 5 (0x20L): settingsSwitch3
      flag 6 (0x40L): null
    flag mapping end*/
}
