/*
 * Binds the item_dynamic_game layout. It keeps final references to the icon, star, rating bar and
 * text views, along with the DynamicGameBean shown in them. The static inflate and bind overloads
 * all resolve to ViewDataBinding with R.layout.item_dynamic_game, using the default binding
 * component unless one is passed. setGame is left for the subclass to implement.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.gushenge.core.beans.DynamicGameBean;
import com.tellerel.core.R;

import per.wsj.library.AndRatingBar;

/**
 * Only icon and name receive values from the game in the subclass; the other views are exposed
 * here but never written by the binding itself.
 */
public abstract class ItemDynamicGameBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final ImageView star;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final TextView down;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tui;

  @NonNull
  public final TextView type;

  /**
   * Null until setGame stores a bean, which is then what getGame returns.
   */
  @Bindable
  protected DynamicGameBean mGame;

  protected ItemDynamicGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView icon, ImageView star, AndRatingBar ratingBar, TextView down, TextView name,
      TextView tui, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.star = star;
    this.ratingBar = ratingBar;
    this.down = down;
    this.name = name;
    this.tui = tui;
    this.type = type;
  }

  public abstract void setGame(@Nullable DynamicGameBean game);

  @Nullable
  public DynamicGameBean getGame() {
    return mGame;
  }

  @NonNull
  public static ItemDynamicGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDynamicGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form: the parent supplies layout params, and attachToRoot decides whether the
    // new root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicGameBinding>inflateInternal(inflater, R.layout.item_dynamic_game, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDynamicGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ItemDynamicGameBinding>inflateInternal(inflater, R.layout.item_dynamic_game, null, false, component);
  }

  public static ItemDynamicGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view of item_dynamic_game rather than inflating one; the result is cast
    // to this abstract type.
    return (ItemDynamicGameBinding)bind(component, view, R.layout.item_dynamic_game);
  }
}
