/*
 * Holds the named views of fragment_yqpunchtheclock_new as final fields and declares the setter of
 * its one variable, data. FragmentYqpunchtheclockNewBindingImpl, which the module's mapper builds
 * for this layout's tag, looks the views up. It passes them to the constructor and implements
 * setData.
 */
package com.example.module_hp_da_ka.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.torvato.lib_base.viewModel.BaseViewModel;

/**
 * Binding of fragment_yqpunchtheclock_new: its views, and the variable data whose current type the
 * two punch buttons set (FragmentYqpunchtheclockNewBindingImpl).
 */
public abstract class FragmentYqpunchtheclockNewBinding extends ViewDataBinding {
  /**
   * Each field is final and set once at construction, so it keeps the same view for the binding's
   * whole life.
   */
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FrameLayout flLayout;

  /**
   * Flow is the ConstraintLayout helper that lays out the views it references in a chain or in
   * wrapping rows.
   */
  @NonNull
  public final Flow flowTag;

  @NonNull
  public final TextView hpDkDownTime;

  @NonNull
  public final ImageView hpDkDownTimeBt;

  @NonNull
  public final ImageView hpDkListBt;

  @NonNull
  public final TextView hpDkUpTime;

  @NonNull
  public final ImageView hpDkUpTimeBt;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSbTime;

  @NonNull
  public final ImageView ivSbTime2;

  @NonNull
  public final ImageView ivTimeBg;

  @NonNull
  public final ImageView ivZhong;

  @NonNull
  public final ImageView sbdkBg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTodayNongli;

  @NonNull
  public final TextView tvTodayRiqi;

  @NonNull
  public final TextView tvTodayWeek;

  @NonNull
  public final ImageView yqClockInTimeSetting;

  @NonNull
  public final TextView yqhourminutesecond;

  @NonNull
  public final TextView yqmonthdayweek;

  @Bindable
  protected BaseViewModel mData;

  /**
   * Arguments follow the field order, one view each, and are only stored. _localFieldCount is the
   * number of observable fields the subclass watches, handed on to ViewDataBinding.
   */
  protected FragmentYqpunchtheclockNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarLayout calendarLayout, CalendarView calendarView, FrameLayout flLayout, Flow flowTag,
      TextView hpDkDownTime, ImageView hpDkDownTimeBt, ImageView hpDkListBt, TextView hpDkUpTime,
      ImageView hpDkUpTimeBt, ImageView ivBg, ImageView ivSbTime, ImageView ivSbTime2, ImageView ivTimeBg,
      ImageView ivZhong, ImageView sbdkBg, TextView tvTime, TextView tvTodayNongli, TextView tvTodayRiqi,
      TextView tvTodayWeek, ImageView yqClockInTimeSetting, TextView yqhourminutesecond,
      TextView yqmonthdayweek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.flLayout = flLayout;
    this.flowTag = flowTag;
    this.hpDkDownTime = hpDkDownTime;
    this.hpDkDownTimeBt = hpDkDownTimeBt;
    this.hpDkListBt = hpDkListBt;
    this.hpDkUpTime = hpDkUpTime;
    this.hpDkUpTimeBt = hpDkUpTimeBt;
    this.ivBg = ivBg;
    this.ivSbTime = ivSbTime;
    this.ivSbTime2 = ivSbTime2;
    this.ivTimeBg = ivTimeBg;
    this.ivZhong = ivZhong;
    this.sbdkBg = sbdkBg;
    this.tvTime = tvTime;
    this.tvTodayNongli = tvTodayNongli;
    this.tvTodayRiqi = tvTodayRiqi;
    this.tvTodayWeek = tvTodayWeek;
    this.yqClockInTimeSetting = yqClockInTimeSetting;
    this.yqhourminutesecond = yqhourminutesecond;
    this.yqmonthdayweek = yqmonthdayweek;
  }

  public abstract void setData(@Nullable BaseViewModel data);
}
