/*
 * Wraps the dialog_communitylist layout in typed references. inflate builds the view tree
 * unattached, optionally adds it to a parent, then hands it to bind, which looks up the tab strip,
 * the close icon and the pager by id. Every lookup is required, so a layout missing one of them
 * fails at bind time rather than when the view is first used.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.tellerel.core.R;

/**
 * View binding for dialog_communitylist: the community picker's tabLayout, its closeButton and the pages' viewpager.
 */
public final class DialogCommunitylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so bind is the only way to build an instance, and every field has passed its null
   * check first.
   */
  private DialogCommunitylistBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull ImageView closeButton, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.closeButton = closeButton;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommunitylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommunitylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so its layout params apply to the root, and adding is left to the
    // explicit addView below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_communitylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommunitylistBinding bind(@NonNull View rootView) {
    // The checks run in the order tabLayout, closeButton, viewpager, so only the first missing
    // view is reported, its resource name appended to the NullPointerException message.
    TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
    if (tabLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tabLayout)));
    }
    ImageView closeButton = rootView.findViewById(R.id.closeButton);
    if (closeButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.closeButton)));
    }
    ViewPager2 viewpager = rootView.findViewById(R.id.viewpager);
    if (viewpager == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.viewpager)));
    }
    // The root must be the layout's LinearLayout; any other view type fails here with a
    // ClassCastException.
    return new DialogCommunitylistBinding((LinearLayout) rootView, tabLayout, closeButton, viewpager);
  }
}
