/*
 * Gives typed access to the item_footer_sort view tree without data binding. inflate builds the
 * tree and passes its root to bind, which finds revFoot and wraps both in an instance. getRoot
 * hands the root back to the host.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

/**
 * The recommended-games footer of the category lists: a title and the revFoot list under it.
 */
public final class ItemFooterSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView revFoot;

  private ItemFooterSortBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView revFoot) {
    this.rootView = rootView;
    this.revFoot = revFoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by hand, so the parent still supplies layout
    // params while attaching stays optional.
    View root = inflater.inflate(R.layout.item_footer_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterSortBinding bind(@NonNull View rootView) {
    RecyclerView revFoot = rootView.findViewById(R.id.revFoot);
    // A layout without revFoot fails here at once, with the missing id's resource name in the
    // message.
    if (revFoot == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.revFoot)));
    }
    // The root is cast to LinearLayout, so bind expects the top view of this layout.
    return new ItemFooterSortBinding((LinearLayout) rootView, revFoot);
  }
}
