/*
 * Declares the typed views of one featured-game row and its bindable game. The subclass implements
 * setGame so that a new game triggers a rebind of cover, icon and name. Rows come from inflate
 * with a parent or from bind on an existing view, both through the default binding component.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gushenge.core.beans.Game;
import com.tellerel.core.R;

/**
 * Holds the views of frag_sort_right_item_jingxuan and the Game bound to them: cover, icon and name
 * come from the game; the summary line and the discount badge are set by the adapter.
 */
public abstract class FragSortRightItemJingxuanBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView btDiscount;

  /**
   * Starts null; getGame returns the last game passed to setGame.
   */
  @Bindable
  protected Game mGame;

  protected FragSortRightItemJingxuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTip, TextView btDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTip = tvTip;
    this.btDiscount = btDiscount;
  }

  /**
   * The subclass stores the game, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setGame(@Nullable Game game);

  @Nullable
  public Game getGame() {
    return mGame;
  }

  @NonNull
  public static FragSortRightItemJingxuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false gives the row its layout params while leaving the
    // adding to the caller.
    return ViewDataBinding.<FragSortRightItemJingxuanBinding>inflateInternal(inflater, R.layout.frag_sort_right_item_jingxuan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragSortRightItemJingxuanBinding bind(@NonNull View view) {
    // The view must be the root of a frag_sort_right_item_jingxuan tree for the cast to hold.
    return (FragSortRightItemJingxuanBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_sort_right_item_jingxuan);
  }
}
