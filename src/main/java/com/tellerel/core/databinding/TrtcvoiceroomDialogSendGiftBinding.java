/*
 * Holds the nine required views of the send-gift dialog under a ConstraintLayout root. inflate
 * creates the layout detached from its parent, adds it only when attachToParent is set, and passes
 * the root to bind. bind finds each view by id in a fixed order and either builds the holder or
 * throws, naming the first id not found. Callers then read the public fields directly.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.tellerel.core.R;

/**
 * View binding for trtcvoiceroom_dialog_send_gift: recipients (rvUsers, btAll), gift tabs and pages
 * (tabLayout, viewPager), the count picker (tvCount, rvCount), balance (tvZuanshi, btRecharge) and btSend.
 */
public final class TrtcvoiceroomDialogSendGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final TextView btAll;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RecyclerView rvCount;

  @NonNull
  public final TextView tvZuanshi;

  @NonNull
  public final TextView btRecharge;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView btSend;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private TrtcvoiceroomDialogSendGiftBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvUsers, @NonNull TextView btAll, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager, @NonNull RecyclerView rvCount, @NonNull TextView tvZuanshi, @NonNull TextView btRecharge, @NonNull TextView tvCount, @NonNull TextView btSend) {
    this.rootView = rootView;
    this.rvUsers = rvUsers;
    this.btAll = btAll;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.rvCount = rvCount;
    this.tvZuanshi = tvZuanshi;
    this.btRecharge = btRecharge;
    this.tvCount = tvCount;
    this.btSend = btSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrtcvoiceroomDialogSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrtcvoiceroomDialogSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the inflated root; with true it would return the parent, and
    // bind would then search from the wrong view and cast it.
    View root = inflater.inflate(R.layout.trtcvoiceroom_dialog_send_gift, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrtcvoiceroomDialogSendGiftBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup, so it still holds the failing one at the break; for
      // example, if tabLayout is absent, rvUsers and btAll pass, and id is R.id.tabLayout when the
      // message is built.
      id = R.id.rvUsers;
      RecyclerView rvUsers = rootView.findViewById(id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.btAll;
      TextView btAll = rootView.findViewById(id);
      if (btAll == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // findViewById is generic, so the cast happens at this assignment, and a view of another
      // class under this id throws ClassCastException.
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.rvCount;
      RecyclerView rvCount = rootView.findViewById(id);
      if (rvCount == null) {
        break missingId;
      }

      id = R.id.tvZuanshi;
      TextView tvZuanshi = rootView.findViewById(id);
      if (tvZuanshi == null) {
        break missingId;
      }

      id = R.id.btRecharge;
      TextView btRecharge = rootView.findViewById(id);
      if (btRecharge == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.btSend;
      TextView btSend = rootView.findViewById(id);
      if (btSend == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the root itself to be a
      // ConstraintLayout.
      return new TrtcvoiceroomDialogSendGiftBinding((ConstraintLayout) rootView, rvUsers, btAll, tabLayout, viewPager, rvCount, tvZuanshi, btRecharge, tvCount, btSend);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException needs no throws clause and also propagates out of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
