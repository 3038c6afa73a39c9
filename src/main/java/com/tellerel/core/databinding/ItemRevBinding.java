/*
 * Wraps the item_rev layout: inflate builds the view tree, and bind looks up the required list by
 * id and returns a binding holding the root frame and that list.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

/**
 * View binding for item_rev: a header holding one horizontal list, rev.
 */
public final class ItemRevBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rev;

  private ItemRevBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rev) {
    this.rootView = rootView;
    this.rev = rev;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root, not the parent, comes back; it is added to the parent by hand
    // only when asked.
    View root = inflater.inflate(R.layout.item_rev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRevBinding bind(@NonNull View rootView) {
    RecyclerView rev = rootView.findViewById(R.id.rev);
    // A layout without R.id.rev fails here, with the resource name in the message, instead of on
    // first use of the list.
    if (rev == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rev)));
    }
    // The root is cast unchecked, so a root view that is not a FrameLayout throws
    // ClassCastException here.
    return new ItemRevBinding((FrameLayout) rootView, rev);
  }
}
