/*
 * Abstract binding base for the item_game_soild layout: it holds the RecyclerView bq and the Game
 * in mGame. Its static inflate and bind both go through DataBindingUtil's default component to
 * build the concrete subclass. setGame is abstract because the subclass must record a dirty flag
 * and schedule a rebind, which getGame does not need.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gushenge.core.beans.Game;
import com.tellerel.core.R;

/**
 * Holds the views of item_game_soild and the Game bound to them: icon and name come from the game;
 * the tag list is set by the adapter.
 */
public abstract class ItemGameSoildBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bq;

  @Bindable
  protected Game mGame;

  protected ItemGameSoildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bq = bq;
  }

  public abstract void setGame(@Nullable Game game);

  @Nullable
  public Game getGame() {
    return mGame;
  }

  @NonNull
  public static ItemGameSoildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates R.layout.item_game_soild and returns the binding for it, cast to
    // this type.
    return ViewDataBinding.<ItemGameSoildBinding>inflateInternal(inflater, R.layout.item_game_soild, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGameSoildBinding bind(@NonNull View view) {
    return (ItemGameSoildBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_game_soild);
  }
}
