/*
 * Holds typed references to the views of the activity_show_detail layout, whose root is a
 * NestedScrollView. Both inflate overloads inflate the layout and pass its root to bind, which can
 * also be called on a root inflated elsewhere. bind looks up fourteen children by id, including a
 * bar chart, a RecyclerView, an empty-state Group and several labels. It builds the instance only
 * when every one of them is found, and otherwise throws a NullPointerException naming the first
 * absent id. Every field is final and is set once, in the private constructor.
 */
package com.prilatra.yyyt.bookkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvorix.charts.BarChart.LBarChartView;
import com.prilatra.yyyt.bookkeeper.R;

public final class ActivityShowDetailBinding implements ViewBinding {
  /**
   * Root of the layout. It is private and reached only through getRoot, which returns it typed as
   * a NestedScrollView rather than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LBarChartView chartView;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWxLoginRightDivider;

  @NonNull
  public final ImageView ivZhangdanBg;

  @NonNull
  public final RecyclerView rclShuJu;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSelectType;

  @NonNull
  public final TextView tvShouRu;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvZhiChu;

  /**
   * Only bind calls this constructor, and only after all fourteen lookups have returned non-null,
   * so no field of a built instance is null.
   */
  private ActivityShowDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull LBarChartView chartView, @NonNull Group groupEmpty, @NonNull ImageView ivBack,
      @NonNull ImageView ivWxLoginRightDivider, @NonNull ImageView ivZhangdanBg,
      @NonNull RecyclerView rclShuJu, @NonNull TextView textView1, @NonNull TextView tvMonth,
      @NonNull TextView tvNum, @NonNull TextView tvSelectType, @NonNull TextView tvShouRu,
      @NonNull TextView tvWeek, @NonNull TextView tvYear, @NonNull TextView tvZhiChu) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.groupEmpty = groupEmpty;
    this.ivBack = ivBack;
    this.ivWxLoginRightDivider = ivWxLoginRightDivider;
    this.ivZhangdanBg = ivZhangdanBg;
    this.rclShuJu = rclShuJu;
    this.textView1 = textView1;
    this.tvMonth = tvMonth;
    this.tvNum = tvNum;
    this.tvSelectType = tvSelectType;
    this.tvShouRu = tvShouRu;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
    this.tvZhiChu = tvZhiChu;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so the parent only supplies layout params during inflation
   * and attaching is done by addView afterwards. When attachToParent is true the parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_show_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a NestedScrollView. The cast to that type happens only at the end, after
   * every lookup has succeeded.
   */
  @NonNull
  public static ActivityShowDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The lookups run in a fixed order, and id holds the id of the lookup that failed when break
    // leaves the block. For example, if tvMonth and tvYear are both absent, the error names
    // tvMonth because it is looked up first.
    missingId: {
      id = R.id.chartView;
      LBarChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.groupEmpty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_wx_login_right_divider;
      ImageView ivWxLoginRightDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivWxLoginRightDivider == null) {
        break missingId;
      }

      id = R.id.iv_zhangdan_bg;
      ImageView ivZhangdanBg = ViewBindings.findChildViewById(rootView, id);
      if (ivZhangdanBg == null) {
        break missingId;
      }

      id = R.id.rclShuJu;
      RecyclerView rclShuJu = ViewBindings.findChildViewById(rootView, id);
      if (rclShuJu == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvSelectType;
      TextView tvSelectType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectType == null) {
        break missingId;
      }

      id = R.id.tvShouRu;
      TextView tvShouRu = ViewBindings.findChildViewById(rootView, id);
      if (tvShouRu == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tvZhiChu;
      TextView tvZhiChu = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiChu == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found. A root of the wrong type shows up here as
      // a ClassCastException rather than as a missing-view error.
      return new ActivityShowDetailBinding((NestedScrollView) rootView, chartView, groupEmpty,
          ivBack, ivWxLoginRightDivider, ivZhangdanBg, rclShuJu, textView1, tvMonth, tvNum,
          tvSelectType, tvShouRu, tvWeek, tvYear, tvZhiChu);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // tvNum is reported with a name ending in id/tvNum rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
