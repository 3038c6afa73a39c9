/*
 * Wraps the frag_growth layout, whose root is the RecyclerView itself, so rootView and rev are the
 * same object and no child lookup is needed.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

/**
 * View binding for frag_growth: the list rev is the root itself.
 */
public final class FragGrowthBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rev;

  private FragGrowthBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rev) {
    this.rootView = rootView;
    this.rev = rev;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragGrowthBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated with no parent and left unattached, so the caller must add getRoot()
    // itself; the cast fails with ClassCastException if the layout root is not a RecyclerView.
    View root = inflater.inflate(R.layout.frag_growth, null, false);
    return new FragGrowthBinding((RecyclerView) root, (RecyclerView) root);
  }
}
