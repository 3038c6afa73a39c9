/*
 * Abstract binding for item_circle_image, a layout whose root is an ImageView. It stores imageUrl,
 * leaves the setter to the subclass, and offers inflate and bind factories that use the default
 * DataBindingComponent.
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

import com.tellerel.core.R;

/**
 * The ImageView root of item_circle_image, showing imageUrl.
 */
public abstract class ItemCircleImageBinding extends ViewDataBinding {
  /**
   * The URL last passed to setImageUrl. It may be null.
   */
  @Bindable
  protected String mImageUrl;

  protected ItemCircleImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ItemCircleImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the item_circle_image layout and returns the binding created for it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ItemCircleImageBinding>inflateInternal(inflater, R.layout.item_circle_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCircleImageBinding bind(@NonNull View view) {
    // Binds an already inflated view. The cast assumes the view was inflated from
    // item_circle_image.
    return (ItemCircleImageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_circle_image);
  }
}
