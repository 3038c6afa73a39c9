/*
 * Declares the views of activity_standard_settings, along with static factories that inflate the
 * layout or bind a tree that already exists. Five switch rows and one text row are themselves
 * bindings of included layouts. Factories without a component argument forward to overloads that
 * use DataBindingUtil's default component, and those delegate to ViewDataBinding with this
 * layout's id. The class declares no bound variable, so callers work with the exposed views and
 * nested bindings directly.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

public abstract class ActivityStandardSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Spinner languageSpinner;

  @NonNull
  public final Switch geXingSwitch;

  @NonNull
  public final TextView tvGeXing;

  @NonNull
  public final TextView tvStart;

  /**
   * Nested binding of an included row; that row's own views are reached through this object.
   */
  @NonNull
  public final ItemSettingsSwitchBinding settingsSwitch5;

  @NonNull
  public final ItemSettingsTextBinding settingsText;

  @NonNull
  public final ItemSettingsSwitchBinding settingsSwitch2;

  @NonNull
  public final ItemSettingsSwitchBinding settingsSwitch3;

  @NonNull
  public final ItemSettingsSwitchBinding settingsSwitch1;

  @NonNull
  public final ItemSettingsSwitchBinding settingsSwitch4;

  /**
   * The subclass passes the number of local fields it observes. For this layout that is six, one
   * per nested binding.
   */
  protected ActivityStandardSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Spinner languageSpinner, Switch geXingSwitch, TextView tvGeXing,
      TextView tvStart, ItemSettingsSwitchBinding settingsSwitch5, ItemSettingsTextBinding settingsText,
      ItemSettingsSwitchBinding settingsSwitch2, ItemSettingsSwitchBinding settingsSwitch3,
      ItemSettingsSwitchBinding settingsSwitch1, ItemSettingsSwitchBinding settingsSwitch4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageSpinner = languageSpinner;
    this.geXingSwitch = geXingSwitch;
    this.tvGeXing = tvGeXing;
    this.tvStart = tvStart;
    this.settingsSwitch5 = settingsSwitch5;
    this.settingsText = settingsText;
    this.settingsSwitch2 = settingsSwitch2;
    this.settingsSwitch3 = settingsSwitch3;
    this.settingsSwitch1 = settingsSwitch1;
    this.settingsSwitch4 = settingsSwitch4;
  }

  @NonNull
  public static ActivityStandardSettingsBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStandardSettingsBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached tree that the caller must attach.
    return (ActivityStandardSettingsBinding)inflateInternal(inflater, R.layout.activity_standard_settings, null, false, component);
  }

  public static ActivityStandardSettingsBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStandardSettingsBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from activity_standard_settings; the returned binding is cast to
    // this type.
    return (ActivityStandardSettingsBinding)bind(component, view, R.layout.activity_standard_settings);
  }

  @NonNull
  public static ActivityStandardSettingsBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot, so the parent's layout parameters apply, and uses the
    // default component.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStandardSettingsBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityStandardSettingsBinding)inflateInternal(inflater, R.layout.activity_standard_settings, root, attachToRoot, component);
  }
}
