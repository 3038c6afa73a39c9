/*
 * View binding for item_groupchat_msg with no data variables and no bind(View) method. inflate
 * builds the view without a parent and without attaching it, so the caller adds getRoot() to a
 * container itself.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

/**
 * View binding for item_groupchat_msg: one chat line, the TextView tvMsg, which is also the root.
 */
public final class ItemGroupchatMsgBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMsg;

  private ItemGroupchatMsgBinding(@NonNull TextView rootView, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupchatMsgBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.item_groupchat_msg, null, false);
    // Throws ClassCastException if the layout's root is not a TextView.
    return new ItemGroupchatMsgBinding((TextView) root, (TextView) root);
  }
}
