/*
 * Abstract binding base for item_live_paihang that exposes tvSort and keeps the LivePaiHangBean in
 * mBean. It offers only a bind factory over an already inflated view, using DataBindingUtil's
 * default component. setBean is abstract so the subclass can record a dirty flag and rebind.
 */
package com.tellerel.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gushenge.core.beans.LivePaiHangBean;
import com.tellerel.core.R;

/**
 * Holds the views of item_live_paihang and the LivePaiHangBean bound to them: face, name and
 * amount come from the row; tvSort (the rank) is set by the caller.
 */
public abstract class ItemLivePaihangBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSort;

  @Bindable
  protected LivePaiHangBean mBean;

  protected ItemLivePaihangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSort = tvSort;
  }

  public abstract void setBean(@Nullable LivePaiHangBean bean);

  @Nullable
  public LivePaiHangBean getBean() {
    return mBean;
  }

  public static ItemLivePaihangBinding bind(@NonNull View view) {
    // Passes item_live_paihang as the expected layout and casts the returned binding to this type.
    return (ItemLivePaihangBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_live_paihang);
  }
}
