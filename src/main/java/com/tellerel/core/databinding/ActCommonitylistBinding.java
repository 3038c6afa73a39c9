/*
 * Declares the typed views of the act_commonitylist layout for data binding, together with the
 * static ways to get a binding. The inflate methods go through DataBindingUtil's default
 * component, and bind attaches to a view that is already inflated. A subclass fills the fields
 * through the protected constructor, in the order edittext, searchClose, search, swipe, rev.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.tellerel.core.R;

/**
 * Holds the views of act_commonitylist: the search bar (edittext, searchClose, search) over the community list rev in swipe.
 */
public abstract class ActCommonitylistBinding extends ViewDataBinding {
  @NonNull
  public final EditText edittext;

  @NonNull
  public final ImageView searchClose;

  @NonNull
  public final TextView search;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final RecyclerView rev;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * views must be passed in exactly this parameter order.
   */
  protected ActCommonitylistBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edittext, ImageView searchClose, TextView search, SwipeRefreshLayout swipe, RecyclerView rev) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edittext = edittext;
    this.searchClose = searchClose;
    this.search = search;
    this.swipe = swipe;
    this.rev = rev;
  }

  @NonNull
  public static ActCommonitylistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root nothing is attached, and the layout's root parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCommonitylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActCommonitylistBinding>inflateInternal(inflater, R.layout.act_commonitylist, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActCommonitylistBinding bind(@NonNull View view) {
    // The view must have been inflated from act_commonitylist, because the result is cast to this
    // type.
    return (ActCommonitylistBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.act_commonitylist);
  }
}
