/*
 * Abstract base giving typed access to the item_game_border views and one bindable Game, whose
 * setter a subclass implements. inflate builds the tree from R.layout.item_game_border under an
 * optional parent, and bind wraps a view already inflated from it. getGame returns what setGame
 * last stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gushenge.core.beans.Game;
import com.tellerel.core.R;

/**
 * Holds the views of item_game_border and the Game bound to them: icon, name, sort and size come
 * from the game; the tag list and the discount badge are set by the adapter.
 */
public abstract class ItemGameBorderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bq;

  @NonNull
  public final TextView btDiscount;

  /**
   * Null until setGame is first called; the subclass reads it on every refresh.
   */
  @Bindable
  protected Game mGame;

  protected ItemGameBorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bq, TextView btDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bq = bq;
    this.btDiscount = btDiscount;
  }

  public abstract void setGame(@Nullable Game game);

  @Nullable
  public Game getGame() {
    return mGame;
  }

  /**
   * With attachToRoot true the new tree is added to root at once; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ItemGameBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemGameBorderBinding>inflateInternal(inflater, R.layout.item_game_border, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGameBorderBinding bind(@NonNull View view) {
    return (ItemGameBorderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_game_border);
  }
}
