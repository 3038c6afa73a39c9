/*
 * Wraps the fragment_gameplay layout, whose root is the SwipeRefreshLayout, so rootView and swipe
 * are one object and only the list rev is looked up inside it.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

/**
 * View binding for fragment_gameplay: a SwipeRefreshLayout root (swipe) around the task list rev.
 */
public final class FragmentGameplayBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rev;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private FragmentGameplayBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView rev,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.rev = rev;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameplayBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_gameplay, null, false);
    // The root is passed twice, as rootView and as swipe; rev comes from findViewById with no null
    // check, and the root cast needs a SwipeRefreshLayout or it throws ClassCastException.
    return new FragmentGameplayBinding((SwipeRefreshLayout) root, root.findViewById(R.id.rev), (SwipeRefreshLayout) root);
  }
}
