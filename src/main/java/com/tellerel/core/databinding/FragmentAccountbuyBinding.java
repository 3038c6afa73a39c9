/*
 * Wraps the fragment_accountbuy layout, whose root is the RecyclerView itself, so rootView and rev
 * are one object and no child lookup is needed.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

/**
 * View binding for fragment_accountbuy: the deal list rev is the root itself.
 */
public final class FragmentAccountbuyBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rev;

  private FragmentAccountbuyBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rev) {
    this.rootView = rootView;
    this.rev = rev;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountbuyBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated with no parent and left unattached, so the caller must add getRoot()
    // itself; the cast fails with ClassCastException if the root is not a RecyclerView.
    View root = inflater.inflate(R.layout.fragment_accountbuy, null, false);
    return new FragmentAccountbuyBinding((RecyclerView) root, (RecyclerView) root);
  }
}
