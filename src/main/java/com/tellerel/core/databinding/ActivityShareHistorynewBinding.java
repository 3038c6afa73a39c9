/*
 * Declares the views and the one bound variable of the activity_share_historynew layout, plus
 * static factories that inflate that layout or bind to a view tree that already exists. Each
 * factory without a component argument forwards to its overload with DataBindingUtil's default
 * component. Those overloads hand the layout id to ViewDataBinding, which builds the concrete
 * subclass, and the result is cast back to this type. Callers then supply a ShareInfo through
 * setShareInfo, and the subclass copies its text fields into four of the TextViews.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gushenge.core.beans.ShareInfo;
import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;

public abstract class ActivityShareHistorynewBinding extends ViewDataBinding {
  @NonNull
  public final TextView payTitle;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final RecyclerView rev;

  @NonNull
  public final TextView sendRecord;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView jiangjinTitle;

  @NonNull
  public final TextView jiangjin;

  @NonNull
  public final TextView pay;

  /**
   * Holds the last ShareInfo passed to setShareInfo; it stays null until one is set, and
   * getShareInfo returns it as stored.
   */
  @Bindable
  protected ShareInfo mShareInfo;

  protected ActivityShareHistorynewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView payTitle, Guideline guide1, RecyclerView rev, TextView sendRecord, TitleView titleView,
      TextView jiangjinTitle, TextView jiangjin, TextView pay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payTitle = payTitle;
    this.guide1 = guide1;
    this.rev = rev;
    this.sendRecord = sendRecord;
    this.titleView = titleView;
    this.jiangjinTitle = jiangjinTitle;
    this.jiangjin = jiangjin;
    this.pay = pay;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so the views change on
   * the next binding pass rather than during this call.
   */
  public abstract void setShareInfo(@Nullable ShareInfo shareInfo);

  @Nullable
  public ShareInfo getShareInfo() {
    return mShareInfo;
  }

  @NonNull
  public static ActivityShareHistorynewBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareHistorynewBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false inflates a detached tree, so the caller must place
    // the returned root in a window or container itself.
    return (ActivityShareHistorynewBinding)inflateInternal(inflater, R.layout.activity_share_historynew, null, false, component);
  }

  public static ActivityShareHistorynewBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareHistorynewBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Works on views already inflated from activity_share_historynew; the returned binding is cast
    // to this type.
    return (ActivityShareHistorynewBinding)bind(component, view, R.layout.activity_share_historynew);
  }

  @NonNull
  public static ActivityShareHistorynewBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot, so the parent's layout parameters apply, and uses the
    // default component.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareHistorynewBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityShareHistorynewBinding)inflateInternal(inflater, R.layout.activity_share_historynew, root, attachToRoot, component);
  }
}
