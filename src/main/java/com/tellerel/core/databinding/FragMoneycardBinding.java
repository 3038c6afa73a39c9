/*
 * Declares the typed views and two bindable variables of the money-card page. The subclass maps
 * the inflated views into these fields and implements the setters so each change marks the binding
 * dirty and schedules a rebind. Callers inflate, then set data and select; the getters return the
 * last value stored, which starts as null and 0.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gushenge.core.beans.MoneyCard;
import com.tellerel.core.R;

/**
 * Holds the views of frag_moneycard with the card page (data) and the tab shown (select: 0 week,
 * 1 month); the tab titles are coloured by select, everything else is filled in by the fragment.
 */
public abstract class FragMoneycardBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rev;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvShengYuTime;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWeek;

  /**
   * Starts null; getData returns whatever setData last stored here.
   */
  @Bindable
  protected MoneyCard mData;

  /**
   * 0 highlights tvWeek and 1 tvMonth; any other value, say 2, gives both tabs 0xFF999999.
   */
  @Bindable
  protected int mSelect;

  protected FragMoneycardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content,
      ImageView ivBack,
      RecyclerView rev,
      TextView tv2,
      TextView tv3,
      TextView tvMonth,
      TextView tvShengYuTime,
      TextView tvSubmit,
      TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivBack = ivBack;
    this.rev = rev;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvMonth = tvMonth;
    this.tvShengYuTime = tvShengYuTime;
    this.tvSubmit = tvSubmit;
    this.tvWeek = tvWeek;
  }

  /**
   * The subclass stores the value, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setData(@Nullable MoneyCard data);

  @Nullable
  public MoneyCard getData() {
    return mData;
  }

  /**
   * The subclass stores the value, sets dirty bit 0x2 and requests a rebind, which recolours the
   * two tabs.
   */
  public abstract void setSelect(int select);

  public int getSelect() {
    return mSelect;
  }

  @NonNull
  public static FragMoneycardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, through the default binding component; the caller
    // adds getRoot() to a container.
    return ViewDataBinding.<FragMoneycardBinding>inflateInternal(inflater, R.layout.frag_moneycard, null, false, DataBindingUtil.getDefaultComponent());
  }
}
