/*
 * Declares the title TextView and the bindable Sort for item_buytop. The subclass implements
 * setItem and schedules the rebind.
 */
package com.tellerel.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gushenge.core.beans.Sort;

/**
 * Holds the price chip of item_buytop and the Sort (item) whose title it shows; colours are set by
 * the adapter.
 */
public abstract class ItemBuytopBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Set through setItem. getItem returns this reference as is.
   */
  @Bindable
  protected Sort mItem;

  protected ItemBuytopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setItem(@Nullable Sort item);

  @Nullable
  public Sort getItem() {
    return mItem;
  }
}
