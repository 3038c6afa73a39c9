/*
 * View binding for bottomdialog_moneycard, made of a LinearLayout root and three TextViews:
 * tvPayType2, tvPayType3 and tvCancel.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

/**
 * View binding for bottomdialog_moneycard: the two ways to pay and cancel.
 */
public final class BottomdialogMoneycardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPayType2;

  @NonNull
  public final TextView tvPayType3;

  @NonNull
  public final TextView tvCancel;

  private BottomdialogMoneycardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPayType2,
      @NonNull TextView tvPayType3, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvPayType2 = tvPayType2;
    this.tvPayType3 = tvPayType3;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomdialogMoneycardBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, so the root's layout parameters from XML are not
    // applied and the caller has to place the root itself, for example as dialog content.
    View root = inflater.inflate(R.layout.bottomdialog_moneycard, null, false);
    // Each view is found once here and kept. The cast requires the root to be a LinearLayout.
    return new BottomdialogMoneycardBinding((LinearLayout) root, root.findViewById(R.id.tvPayType2),
        root.findViewById(R.id.tvPayType3), root.findViewById(R.id.tvCancel));
  }
}
