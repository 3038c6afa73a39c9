/*
 * Wraps the item_edit layout, whose single view is an EditText, and provides the static inflate
 * and bind entry points for it. The layout declares no variables, so the binding has no setter and
 * only exposes editText. Every overload resolves to ViewDataBinding with R.layout.item_edit, using
 * the default component when none is passed.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

public abstract class ItemEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  protected ItemEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and non-null; the subclass passes the layout's root view here.
    this.editText = editText;
  }

  @NonNull
  public static ItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, with root and attachToRoot passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the EditText is added to root; otherwise a non-null root only
    // supplies layout params.
    return ViewDataBinding.<ItemEditBinding>inflateInternal(inflater, R.layout.item_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemEditBinding>inflateInternal(inflater, R.layout.item_edit, null, false, component);
  }

  public static ItemEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_edit; the cast narrows the result to this type.
    return (ItemEditBinding)bind(component, view, R.layout.item_edit);
  }
}
