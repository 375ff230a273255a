/*
 * Shows today's date, weekday, lunar date and a live clock, and records clock-in and clock-out
 * punches for the current day. Each resume runs refreshTime, which reloads the planned times, the
 * weekday flags and the stored punch list from MMKV, sets the shared type field and updates the
 * two button images. The observer on the view model's current type then uses type to refuse or
 * allow a punch. It finds today's record through returnHpDaKaIndex, fills in the actual time and
 * writes the whole list back through saveDataList. A main-thread Handler redraws the clock every
 * second until the view or fragment is destroyed.
 */
package com.example.module_hp_da_ka;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Observer;

import com.example.module_hp_da_ka.activity.HpDaKaListActivity;
import com.example.module_hp_da_ka.activity.YqModelClockInTimeSettingActivity;
import com.example.module_hp_da_ka.databinding.FragmentYqpunchtheclockNewBinding;
import com.example.module_hp_da_ka.entity.HpDaKaEntity;
import com.example.module_hp_da_ka.util.Time;
import com.example.module_hp_da_ka.util.YqModelSpUtil;
import com.torvato.lib_ad.AdUtils;
import com.torvato.lib_base.fragment.BaseMvvmFragment;
import com.torvato.lib_base.member.MemberUtils;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.utils.MmkvUtils;
import com.torvato.lib_base.viewModel.BaseViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.haibin.calendarview.CalendarView;
import com.hjq.toast.Toaster;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class YqModelPunchTheClockFragment extends BaseMvvmFragment<FragmentYqpunchtheclockNewBinding, BaseViewModel> {

    @Override
    protected int initLayout() {
        return R.layout.fragment_yqpunchtheclock_new;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }

    /**
     * mCalendar, mYear, mMonth and mDayOfMonth are set at the end of initView and again on every
     * resume, in refreshTime, so a screen kept past midnight punches for the new day. mMonth is 1
     * to 12 because Calendar.MONTH starts at 0.
     */
    private Calendar mCalendar;
    private int mYear;  // 公历年
    private int mMonth;  // 公历月
    private int mDayOfMonth; // 本月的天

    /**
     * Rebuilt from the JSON stored under "mDataList" on every resume, so any change made here must
     * be saved with saveDataList before the next resume or it is lost. Today's record is the first
     * entry whose planned clock-in time falls on today.
     */
    private List<HpDaKaEntity> mDataList = new ArrayList<>(); //打卡数据集合
    private List<HpDaKaEntity> newDataList = new ArrayList<>(); //打卡数据集合

    /**
     * Both strings are appended after a "yyyy-MM-dd " date and parsed with the pattern "yyyy-MM-dd
     * HH:mm", so they must hold hours and minutes in that form.
     */
    private String plan_up_time_str, plan_down_time_str; //时间
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so 0 is Sunday and 6 is Saturday; an element
     * equal to "1" marks a punch day. For example, a stored "[1, 0, 1]" loses its brackets and
     * splits on ", " into "1", "0" and "1".
     */
    private String[] plan_up_week_arr; //周

    CalendarView mCalendarView;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        //广告展示位置
        AdUtils.getInstance().loadBannerAd(mContext, binding.flLayout);

        // 获取当前日期
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd"); // 定义日期格式
        String formattedDate = sdf.format(calendar.getTime()); // 格式化当前日期

        binding.tvTodayRiqi.setText(formattedDate);

        String[] weeks = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        // 获取当前周索引
        Calendar c = Calendar.getInstance();
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives an index
        // into weeks; Wednesday is 4, which becomes 3 and picks 周三.
        int week = c.get(Calendar.DAY_OF_WEEK) - 1;

        binding.tvTodayWeek.setText(weeks[week]);

        mCalendarView = binding.calendarView;

        //初始化农历
        String nongli = "农历:"
                + mCalendarView.getSelectedCalendar().getLunarCalendar().getYear()
                + "/"
                + mCalendarView.getSelectedCalendar().getLunarCalendar().getMonth()
                + "/"
                + mCalendarView.getSelectedCalendar().getLunarCalendar().getDay();
        binding.tvTodayNongli.setText(nongli);


        // 将任务添加到消息队列中
        handler.postDelayed(runnable, 0);

        binding.yqmonthdayweek.setText(Time.yrz());

        // The settings screen changes the stored plan; coming back resumes this fragment, and
        // refreshTime picks up the new values.
        binding.ivBg.setOnClickListener(v -> {
            navigateTo(YqModelClockInTimeSettingActivity.class);
        });


        //打卡历史记录
        binding.hpDkListBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateTo(HpDaKaListActivity.class);
            }
        });

        //打卡
        viewModel.getCurrentType().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // 0 means no punch was asked for. 1 is a clock-in punch, and any other non-zero
                // value is treated as a clock-out punch.
                if(integer.intValue() != 0){
                    //防止重复点击
                    if(BaseUtils.isFastDoubleClick()){
                        return;
                    }

                    //判断是否选过时间
                    if(type == 1){ //没选过时间（暂时无法打卡）
                        Toaster.show("请先在”通勤设置“里设置打卡时间");
                        return;
                    }

                    if(type == 3){ //今日不在打卡日内
                        Toaster.show("今日不在打卡日内，无法打卡");
                        return;
                    }

                    if(type == 4){ //已打卡
                        Toaster.show("今日打卡已完成");
                        return;
                    }

                    // The punch body runs only inside this callback, so it depends on the member
                    // check letting the "hpDaKa" action through.
                    MemberUtils.checkFuncEnableV2(mContext,"hpDaKa", new MemberUtils.ActionInterface() {
                        @Override
                        public void actionListener() {
                            //打卡
                            int code = returnHpDaKaIndex();
                            // -1 means no stored record has today's date, so a new entry is built
                            // with both planned times for today.
                            if(code == -1){//没有就直接添加
                                HpDaKaEntity entity = new HpDaKaEntity();
                                // Joins today's date with the planned time, parses it to
                                // milliseconds and divides by 1000, so the entity stores whole
                                // seconds as an int.
                                int planUpTime = (int) (BaseUtils.formatMillisecond(
                                        mYear + "-" + YqModelSpUtil.getDateBl(mMonth) + "-" + YqModelSpUtil.getDateBl(mDayOfMonth) + " " + plan_up_time_str, "yyyy-MM-dd HH:mm") / 1000
                                );
                                entity.setPlan_up_time(planUpTime);

                                int planDownTime = (int) (BaseUtils.formatMillisecond(
                                        mYear + "-" + YqModelSpUtil.getDateBl(mMonth) + "-" + YqModelSpUtil.getDateBl(mDayOfMonth) + " " + plan_down_time_str, "yyyy-MM-dd HH:mm") / 1000
                                );
                                entity.setPlan_down_time(planDownTime);

                                if(integer.intValue() == 1){ //上班
                                    int prac_up_time = (int) (new Date().getTime() / 1000);
                                    entity.setPrac_up_time(prac_up_time);

                                    binding.hpDkUpTimeBt.setImageResource(R.mipmap.module_hp_da_ka_img4_1);

                                }else{
                                    int prac_down_time = (int) (new Date().getTime() / 1000);
                                    entity.setPrac_down_time(prac_down_time);

                                    binding.hpDkDownTimeBt.setImageResource(R.mipmap.module_hp_da_ka_img5_1);
                                }

                                // Because the new entry's planned clock-in time is today, later
                                // calls to returnHpDaKaIndex find it and fill it in instead of
                                // adding another.
                                mDataList.add(entity);

                                Toaster.show("打卡成功");

                            }else{ //有的话在原有基础补充实际打卡时间
                                // An existing record for today keeps its planned times; only the
                                // missing actual time is set.
                                HpDaKaEntity entity = mDataList.get(code);

                                if(integer.intValue() == 1){ //上班

                                    // A time above zero means this punch was already made.
                                    // Returning here skips saveDataList, so the earlier time stays
                                    // as stored.
                                    if(entity.getPrac_up_time() > 0){
                                        Toaster.show("今日上班已打卡");

                                        return;
                                    }

                                    int prac_up_time = (int) (new Date().getTime() / 1000);
                                    entity.setPrac_up_time(prac_up_time);


                                    binding.hpDkUpTimeBt.setImageResource(R.mipmap.module_hp_da_ka_img4_1);

                                    Toaster.show("打卡成功");

                                }else{
                                    if(entity.getPrac_down_time() > 0){
                                        Toaster.show("今日下班已打卡");

                                        return;
                                    }

                                    int prac_down_time = (int) (new Date().getTime() / 1000);
                                    entity.setPrac_down_time(prac_down_time);

                                    binding.hpDkDownTimeBt.setImageResource(R.mipmap.module_hp_da_ka_img5_1);

                                    Toaster.show("打卡成功");

                                }

                            }

                            // Reached after both the add branch and the fill-in branch, and writes
                            // the whole list, not just the changed entry.
                            saveDataList();
                        }
                    });
                }
            }
        });

        //日历
        mCalendar = Calendar.getInstance();

        // 获取公历年份
        this.mYear = mCalendar.get(Calendar.YEAR);

        // 获取公历月份
        this.mMonth = mCalendar.get(Calendar.MONTH) + 1;

        // 获取这个月的第几天
        this.mDayOfMonth = mCalendar.get(Calendar.DATE);

    }

    @Override
    public void onResume() {
        super.onResume();

        refreshTime();
    }

    /**
     * Only refreshTime assigns this field, and the punch observer reads it to turn punches away
     * before the member check.
     */
    private int type; //1需要设置上班打卡时间  2直接显示状态  3不在打卡日内

    /**
     * Must run before any punch is handled, because it loads the plan strings and the list that
     * the punch code builds on, and it decides type.
     */
    private void refreshTime() {
        //今天的日期（页面可能跨过了零点）
        mCalendar = Calendar.getInstance();
        mYear = mCalendar.get(Calendar.YEAR);
        mMonth = mCalendar.get(Calendar.MONTH) + 1;
        mDayOfMonth = mCalendar.get(Calendar.DATE);

        //从新获取缓存
        plan_up_time_str = MmkvUtils.get("plan_up_time_str", "");
        plan_down_time_str = MmkvUtils.get("plan_down_time_str", "");

        String plan_week_str = MmkvUtils.get("plan_up_week_str", "");
        // Removes the brackets so that splitting on ", " leaves one flag per weekday.
        plan_week_str = plan_week_str.replaceAll("\\[|\\]", "");

        plan_up_week_arr = plan_week_str.split(", ");

        String str = MmkvUtils.get("mDataList", "");
        Type listType = new TypeToken<List<HpDaKaEntity>>() {}.getType();
        // Gson yields null for an empty string, and it is empty when nothing has been saved yet,
        // hence the fallback to an empty list.
        mDataList = new Gson().fromJson(str, listType);
        if(mDataList == null){
            mDataList = new ArrayList<>();
        }

        // With no planned clock-in time, both buttons get the same images they show after a punch.
        if(plan_up_time_str.isEmpty()){ //默认为空,说明还没设置过上班时间
            type = 1;

            binding.hpDkUpTimeBt.setImageResource(R.mipmap.module_hp_da_ka_img4_1);
            binding.hpDkDownTimeBt.setImageResource(R.mipmap.module_hp_da_ka_img5_1);
        }else{ //设置过打卡时间
            //显示设置好的时间

            binding.hpDkUpTime.setText(plan_up_time_str);
            binding.hpDkDownTime.setText(plan_down_time_str);

            int index = mCalendar.get(Calendar.DAY_OF_WEEK) - 1;

            if(index < 0){
                index = 0;
            }

            // Picks today's flag by weekday index. Type 2 allows punching, and the images then
            // switch per punch already recorded today.
            if(Integer.parseInt(plan_up_week_arr[index]) == 1){ //在周数组里面,正常显示

                type = 2;

                binding.hpDkUpTimeBt.setImageResource(R.mipmap.module_hp_da_ka_img4);
                binding.hpDkDownTimeBt.setImageResource(R.mipmap.module_hp_da_ka_img5);


                int code = returnHpDaKaIndex();
                if(code > -1){
                    //已经打过卡了，修改选中状态
                    if(mDataList.get(code).getPrac_up_time() > 0){ //已打上班卡
                        binding.hpDkUpTimeBt.setImageResource(R.mipmap.module_hp_da_ka_img4_1);
                    }

                    if(mDataList.get(code).getPrac_down_time() > 0){ //已打下班卡
                        binding.hpDkDownTimeBt.setImageResource(R.mipmap.module_hp_da_ka_img5_1);
                    }

                }

            }else{
                // Today is not a punch day, so both buttons show the punched images and the
                // observer refuses punches.
                type = 3;

                binding.hpDkUpTimeBt.setImageResource(R.mipmap.module_hp_da_ka_img4_1);
                binding.hpDkDownTimeBt.setImageResource(R.mipmap.module_hp_da_ka_img5_1);

            }

        }

    }

    /**
     * 获取实际打卡集合的索引
     */
    private int returnHpDaKaIndex(){
        // Today's date key is compared with each record's planned clock-in time formatted as
        // yyyyMMdd. The loop stops at the first match, so a duplicate record for the same day is
        // never returned.
        String timeKey = YqModelSpUtil.getDateStr(mYear, mMonth, mDayOfMonth);

        int index = -1;

        if(mDataList == null){
            return index;
        }

        for (int n = 0; n < mDataList.size(); n++){
            String time = BaseUtils.formatTime(mDataList.get(n).getPlan_up_time(), "yyyyMMdd");

            if(timeKey.equals(time)){
                index = n;
                break;
            }
        }

        return index;
    }

    /**
     * Bound to the main looper so the runnable can write to views. It is shared by initView,
     * onDestroyView and onDestroy.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Shows the current time with seconds, then posts itself again one second later, which
            // keeps the clock running until its callbacks are removed.
            binding.yqhourminutesecond.setText(new SimpleDateFormat("HH:mm:ss").format(new Date(System.currentTimeMillis())));
            // 重复执行任务
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * 存储数据集合
     */
    private void saveDataList(){
        // Replaces the stored JSON with the full current list, which is the same key refreshTime
        // reads back.
        MmkvUtils.save("mDataList", new Gson().toJson(mDataList));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // This stops the self-rescheduling clock with the view it writes to; initView posts it
        // again when the view is made anew.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears any callback still queued, then releases the banner ad loaded in initView.
        handler.removeCallbacks(runnable);

        //关闭横幅广告
        AdUtils.getInstance().destroyBannerAd();
    }


}
