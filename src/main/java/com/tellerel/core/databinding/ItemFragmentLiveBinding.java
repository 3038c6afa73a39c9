/*
 * Abstract base giving typed access to the item_fragment_live views and one bindable LiveRoomBean,
 * whose setter a subclass implements. It is obtained only through bind, on a view already inflated
 * from R.layout.item_fragment_live. getLiveRoom returns whatever setLiveRoom last stored.
 */
package com.tellerel.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gushenge.core.beans.LiveRoomBean;
import com.tellerel.core.R;

/**
 * Holds the views of item_fragment_live and the LiveRoomBean bound to them: cover, title and
 * nickname come from the room; liveState is set by the caller.
 */
public abstract class ItemFragmentLiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView liveState;

  /**
   * Null until setLiveRoom is first called; the subclass reads it whenever the views are
   * refreshed.
   */
  @Bindable
  protected LiveRoomBean mLiveRoom;

  protected ItemFragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView liveState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveState = liveState;
  }

  public abstract void setLiveRoom(@Nullable LiveRoomBean liveRoom);

  @Nullable
  public LiveRoomBean getLiveRoom() {
    return mLiveRoom;
  }

  /**
   * Uses the default binding component and the item_fragment_live layout id.
   */
  public static ItemFragmentLiveBinding bind(@NonNull View view) {
    return (ItemFragmentLiveBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_fragment_live);
  }
}
