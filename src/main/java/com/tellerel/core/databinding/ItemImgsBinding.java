/*
 * Abstract binding base for item_imgs that holds img and delect but declares no data variable. The
 * static factories create the concrete subclass through DataBindingUtil's default component, so
 * callers set content on the two views themselves.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import com.tellerel.core.R;

/**
 * Holds the views of item_imgs: one picture (img) of a post being written and its delete badge (delect).
 */
public abstract class ItemImgsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView delect;

  protected ItemImgsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, TextView delect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.delect = delect;
  }

  @NonNull
  public static ItemImgsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach, leaving the caller to add the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemImgsBinding>inflateInternal(inflater, R.layout.item_imgs, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemImgsBinding bind(@NonNull View view) {
    // The result is cast to this type; the layout id tells the library which binding to build for
    // view.
    return (ItemImgsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_imgs);
  }
}
