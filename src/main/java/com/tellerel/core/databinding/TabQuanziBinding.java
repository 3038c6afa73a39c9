/*
 * Inflates or binds the circle tab's view: a title, an image and a line view under a LinearLayout
 * root. inflate always inflates detached and attaches afterwards only when asked. Both paths then
 * go through bind, which checks each view in turn and throws, naming the first missing id.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

/**
 * View binding for tab_quanzi, the circle tab's tab view: its title, the live icon img and the selection line ivLine.
 */
public final class TabQuanziBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView img;

  @NonNull
  public final View ivLine;

  private TabQuanziBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull ImageView img, @NonNull View ivLine) {
    this.rootView = rootView;
    this.title = title;
    this.img = img;
    this.ivLine = ivLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabQuanziBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML layout params of the root are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabQuanziBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand still lets the parent supply layout params, and
    // the call returns the inflated root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.tab_quanzi, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabQuanziBinding bind(@NonNull View rootView) {
    // The views are checked in the order title, img, ivLine, and each failure reports its own id
    // in the message.
    TextView title = rootView.findViewById(R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title)));
    }
    ImageView img = rootView.findViewById(R.id.img);
    if (img == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.img)));
    }
    View ivLine = rootView.findViewById(R.id.ivLine);
    if (ivLine == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ivLine)));
    }
    // The root itself must be a LinearLayout, or the cast throws ClassCastException.
    return new TabQuanziBinding((LinearLayout) rootView, title, img, ivLine);
  }
}
