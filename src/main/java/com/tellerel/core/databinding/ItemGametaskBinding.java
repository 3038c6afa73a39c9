/*
 * Abstract binding base for item_gametask that exposes tvStatus and keeps the GameTaskBean in
 * mData; it has no inflate or bind factory of its own. setData is abstract so the subclass can
 * mark its dirty flag and request a rebind.
 */
package com.tellerel.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gushenge.core.beans.GameTaskBean;

/**
 * Holds the views of item_gametask and the task (data) bound to them: icon, name, what it asks and
 * its reward; tvStatus is styled by the adapter.
 */
public abstract class ItemGametaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected GameTaskBean mData;

  protected ItemGametaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
  }

  public abstract void setData(@Nullable GameTaskBean data);

  @Nullable
  public GameTaskBean getData() {
    return mData;
  }
}
