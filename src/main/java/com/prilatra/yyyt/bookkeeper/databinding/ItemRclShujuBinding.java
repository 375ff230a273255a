/*
 * Holds typed references to an item_rcl_shuju group row: the rclDayList RecyclerView and the week,
 * income and expenditure labels. inflate builds the row and passes it to bind, which resolves the
 * four ids in field order and throws on the first one it cannot find. The nested rclDayList comes
 * back as a bare RecyclerView; nothing here gives it an adapter or layout manager.
 */
package com.prilatra.yyyt.bookkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilatra.yyyt.bookkeeper.R;

/**
 * Binds R.layout.item_rcl_shuju, one group row: a header (date, income, expenditure) above the
 * nested list rclDayList.
 */
public final class ItemRclShujuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rclDayList;

  @NonNull
  public final TextView tvExpenditure;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvWeek;

  private ItemRclShujuBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rclDayList,
      @NonNull TextView tvExpenditure, @NonNull TextView tvIncome, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.rclDayList = rclDayList;
    this.tvExpenditure = tvExpenditure;
    this.tvIncome = tvIncome;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRclShujuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params, so its layout_ attributes are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRclShujuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rcl_shuju, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRclShujuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rclDayList;
      // A row whose layout lacks rclDayList fails here before any text view is searched.
      RecyclerView rclDayList = ViewBindings.findChildViewById(rootView, id);
      if (rclDayList == null) {
        break missingId;
      }

      id = R.id.tvExpenditure;
      TextView tvExpenditure = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenditure == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemRclShujuBinding((ConstraintLayout) rootView, rclDayList, tvExpenditure,
          tvIncome, tvWeek);
    }
    // id still holds the failed lookup's value, which getResourceName turns into a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
