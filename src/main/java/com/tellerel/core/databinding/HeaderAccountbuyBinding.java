/*
 * View-binding holder for the header_accountbuy layout: a LinearLayout root holding a search
 * EditText, an ImageView, a RecyclerView and a TextView. inflate builds the tree and passes it to
 * bind. bind looks the four views up by id and returns an instance only when all four are present.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class HeaderAccountbuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView revMoney;

  @NonNull
  public final TextView tv1;

  private HeaderAccountbuyBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull ImageView ivTop, @NonNull RecyclerView revMoney, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivTop = ivTop;
    this.revMoney = revMoney;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAccountbuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAccountbuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets parent provide layout params only; when attachToParent is true the view is added
    // here, so parent must not be null.
    View root = inflater.inflate(R.layout.header_accountbuy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAccountbuyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Each lookup searches the whole tree under rootView, so the views need not be direct
      // children.
      id = R.id.edtSearch;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.revMoney;
      RecyclerView revMoney = rootView.findViewById(id);
      if (revMoney == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // Casting the root requires the layout's root to be a LinearLayout.
      return new HeaderAccountbuyBinding((LinearLayout) rootView, edtSearch, ivTop, revMoney, tv1);
    }
    // If ivTop and tv1 are both missing, the break at ivTop leaves id as R.id.ivTop, so only ivTop
    // is named; getResourceName supplies the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
