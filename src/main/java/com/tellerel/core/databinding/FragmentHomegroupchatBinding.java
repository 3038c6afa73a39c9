/*
 * Binds the fragment_homegroupchat layout to typed view references. inflate loads the layout, adds
 * it to a parent if asked, and passes the root to bind. bind looks up each required child by id
 * and builds the holder. The root must be a CoordinatorLayout that contains an AppBarLayout, a
 * RecyclerView, a TabLayout and a ViewPager2 under the ids checked in bind. Callers then reach the
 * views through the public final fields and getRoot.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tellerel.core.R;

public final class FragmentHomegroupchatBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout rto;

  @NonNull
  public final RecyclerView rvTuijian;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentHomegroupchatBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout rto,
      @NonNull RecyclerView rvTuijian, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.rto = rto;
    this.rvTuijian = rvTuijian;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomegroupchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomegroupchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added by hand afterwards, so the returned
    // view is the layout's own root rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_homegroupchat, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but passing null together with attachToParent true
      // makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomegroupchatBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rto;
      AppBarLayout rto = (AppBarLayout) rootView.findViewById(id);
      if (rto == null) {
        break missingId;
      }

      id = R.id.rvTuijian;
      RecyclerView rvTuijian = (RecyclerView) rootView.findViewById(id);
      if (rvTuijian == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a CoordinatorLayout throws
      // ClassCastException here.
      return new FragmentHomegroupchatBinding((CoordinatorLayout) rootView, rto, rvTuijian, tabLayout,
          viewPager);
    }
    // Reached only when a lookup failed, and id still holds that view's id. For example, if
    // rvTuijian is absent, id is R.id.rvTuijian, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
