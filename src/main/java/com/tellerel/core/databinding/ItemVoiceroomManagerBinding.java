/*
 * Abstract holder for the voice room manager row: it keeps the icon view and the bound LiveNav,
 * and leaves setItem to the subclass that rebinds. bind uses the default binding component with
 * the item_voiceroom_manager layout id to obtain the concrete binding.
 */
package com.tellerel.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gushenge.core.beans.LiveNav;
import com.tellerel.core.R;

/**
 * Holds the views of item_voiceroom_manager and the LiveNav bound to them: the name comes from the
 * entry; icon is set by the caller.
 */
public abstract class ItemVoiceroomManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * Marked Bindable so notifyPropertyChanged(BR.item) from the subclass reaches observers; callers
   * read it back through getItem.
   */
  @Bindable
  protected LiveNav mItem;

  protected ItemVoiceroomManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setItem(@Nullable LiveNav item);

  @Nullable
  public LiveNav getItem() {
    return mItem;
  }

  public static ItemVoiceroomManagerBinding bind(@NonNull View view) {
    // The layout id tells the library which binding class to build for this view.
    return (ItemVoiceroomManagerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_voiceroom_manager);
  }
}
