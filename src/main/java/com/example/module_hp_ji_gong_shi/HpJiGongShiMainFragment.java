/*
 * Shows a month calendar of work-hour records stored in account_book_list_table. Each day is
 * marked with its recorded hours, the month's total hours and pay are shown, and a detail panel
 * describes the selected day. initView sets up the banner, the title, the calendar listeners and a
 * button that opens HpJiGongShiInfoActivity for today. It also seeds mCalendar from the calendar's
 * current selection. Both a date selection and onResume call setZdList and setMyZdList. setZdList
 * queries the selected day and then calls setRlData, which rebuilds the month's marks and totals.
 * setMyZdList fills the detail panel. These refreshes read mCalendar, so they depend on initView
 * having set it first.
 */
package com.example.module_hp_ji_gong_shi;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.example.module_hp_ji_gong_shi.activity.HpJiGongShiInfoActivity;
import com.example.module_hp_ji_gong_shi.dao.HpJgsZdDao;
import com.example.module_hp_ji_gong_shi.databinding.FragmentHpJiGongShiMainBinding;
import com.example.module_hp_ji_gong_shi.entity.HpJgsZdEntity;
import com.example.module_hp_ji_gong_shi.util.Utils;
import com.torvato.lib_ad.AdUtils;
import com.torvato.lib_base.fragment.BaseMvvmFragment;
import com.torvato.lib_base.member.MemberUtils;
import com.torvato.lib_base.viewModel.BaseViewModel;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HpJiGongShiMainFragment extends BaseMvvmFragment<FragmentHpJiGongShiMainBinding, BaseViewModel> {

    /**
     * The year of the last selected date. Choice 2 of currentType opens the year picker at this
     * year.
     */
    private int mYear;
    CalendarView mCalendarView;
    /**
     * Rebuilt on each setRlData call, keyed by Utils.getDateStr of each record's date.
     */
    Map<String, Calendar> mapList;
    private Calendar mCalendar;
    /**
     * 通过HpJgsZdDao查询数据库
     */
    private List<HpJgsZdEntity> mZdList = new ArrayList<>();
    /**
     * The rows for the day shown in the detail panel. Only its first row is displayed.
     */
    private List<HpJgsZdEntity> mZdListed = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.fragment_hp_ji_gong_shi_main;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected void initView(View rootView, @Nullable Bundle savedInstanceState) {
        //广告
        AdUtils.getInstance().loadBannerAd(mContext, binding.bannerContainer);
        mCalendarView = binding.calendarView;

        mYear = mCalendarView.getCurYear();
        // The title is the year followed by 年 and the month followed by 月.
        binding.hpJgsRlTitle.setText(mYear +"年"+mCalendarView.getCurMonth() +"月");


        //当前日期
        int year = mCalendarView.getCurYear();
        int month = mCalendarView.getCurMonth();
        int thisDay = mCalendarView.getCurDay();
        Utils.getWeekOfDate(year+"-"+month+"-"+thisDay);

        // currentType 1 scrolls to the previous month, 2 opens the year selector at mYear and 3
        // scrolls to the next month. 0 and any other value do nothing.
        viewModel.getCurrentType().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {

                switch (integer) {
                    case 0:
                        break;
                    case 1:
                        mCalendarView.scrollToPre();
                        break;
                    case 2:
                        mCalendarView.showYearSelectLayout(mYear);
                        break;
                    case 3:
                        mCalendarView.scrollToNext();
                        break;
                }
            }
        });


        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Updates the year label and the title to the selected date's year and month.
                binding.hpJgsYear.setText(calendar.getYear() + "");
                binding.hpJgsRlTitle.setText(calendar.getYear() +"年"+calendar.getMonth() +"月");

                mYear = calendar.getYear();
                mCalendar = calendar;
                // Only when isClick is true does selecting a day open HpJiGongShiInfoActivity for that
                // date. The lists refresh either way.
                if (isClick) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("year", calendar.getYear());
                    bundle.putInt("month", calendar.getMonth());
                    bundle.putInt("day", calendar.getDay());
                    navigateToWithBundle(HpJiGongShiInfoActivity.class, bundle);
                }
                // setZdList reads mCalendar, which was just assigned, while setMyZdList receives
                // the date explicitly.
                setZdList();
                setMyZdList(calendar.getYear(), calendar.getMonth(), calendar.getDay());
            }
        });

        mCalendarView.setOnYearChangeListener(new CalendarView.OnYearChangeListener() {
            @Override
            public void onYearChange(int selectedYear) {
                // The title combines the newly selected year with the current month from
                // getCurMonth, not a selected month.
                binding.hpJgsRlTitle.setText(selectedYear +"年"+mCalendarView.getCurMonth() +"月");

            }
        });

        // Seeds mCalendar so that onResume has a date to query before the user selects anything.
        mCalendar = mCalendarView.getSelectedCalendar();

        binding.hpJgsJrBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Navigation happens only if checkFuncEnableV2 invokes actionListener. The bundle
                // carries today's date captured above, not the selected date.
                MemberUtils.checkFuncEnableV2(mContext, "moduleUserFunc1Activity", new MemberUtils.ActionInterface() {
                    @Override
                    public void actionListener() {

                        Bundle bundle = new Bundle();
                        bundle.putInt("year", year);
                        bundle.putInt("month", month);
                        bundle.putInt("day", thisDay);
                        navigateToWithBundle(HpJiGongShiInfoActivity.class, bundle);

                    }
                });

            }
        });

    }

    /**
     * 查询数据库
     */
    private void setZdList() {
        String sql = "select * from account_book_list_table where zbId=" + 1 + " and year=" + mCalendar.getYear() + " and month=" + mCalendar.getMonth() + " and day=" + mCalendar.getDay();
        // The day's rows are stored in mZdList, and setRlData then redraws the whole month.
        mZdList = new HpJgsZdDao(getContext()).getList(sql, null);
        setRlData();
    }

    /**
     * 通过HpJgsZdDao 查询期间总值
     */
    private void setRlData() {

        // Loads every row for the selected month, sorted by day.
        String sql = "select * from account_book_list_table where zbId=" + 1 + " and year=" + mCalendar.getYear() + " and month=" + mCalendar.getMonth() + " order by day";
        List<HpJgsZdEntity> list = new HpJgsZdDao(getContext()).getList(sql, null);

        mapList = new HashMap<>();

        Double sumZZnum = 0.0;//总工时
        Double sumZZje = 0.0;//总金钱

        // An empty month leaves mapList empty, which clears all marks. Both totals are then shown
        // as formatted zero.
        if (list.size() > 0) {
            for (HpJgsZdEntity entity : list) {
                String strDate = Utils.getDateStr(entity.getYear(), entity.getMonth(), entity.getDay());
                // textVal1 holds an index into Utils.zd1_bc_color and Utils.zd1_bc_jc. It must
                // parse as an int within their range, or this throws.
                int indexBc = Integer.parseInt(entity.getTextVal1());
                Double tempZongworkTime = 0.0;
                // When a date has several rows, hours accumulate. The previous total is read back
                // from sub-scheme index 1, which holds the hours text. For rows of 8 and 2.5
                // hours, the second pass reads 8 and stores 10.5. Color and label come from the
                // last row.
                if (mapList.containsKey(strDate)) {
                    Calendar calendar = mapList.get(strDate);
                    Calendar.Scheme scheme = calendar.getSchemes().get(1);
                    tempZongworkTime = Double.valueOf(scheme.getScheme());
                }
                mapList.put(strDate, getSchemeCalendar(entity.getYear(), entity.getMonth(), entity.getDay(), Utils.zd1_bc_color[indexBc], Utils.zd1_bc_jc[indexBc], String.valueOf(1), Utils.formatDouble(tempZongworkTime+entity.getIntVal1())));

                // Total hours sum intVal1, and total money sums intVal1 × intVal2. For example, 8
                // h at 25 plus 2.5 h at 30 gives 10.5 hours and 275.
                sumZZnum = sumZZnum + entity.getIntVal1();
                sumZZje = sumZZje + entity.getIntVal1() * entity.getIntVal2();
            }
        }

        mCalendarView.setSchemeDate(mapList);
        binding.hpJgsMainNum1.setText(Utils.formatDouble(sumZZnum) + "");//总工时
        binding.hpJgsMainNum2.setText(Utils.formatDouble(sumZZje) + "");//总金钱
    }

    /**
     * Builds a marker with two sub-schemes. Index 0 holds the type text with color 0, and index 1
     * holds the hours with 0xFF0497FE. setRlData depends on index 1 being the hours.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text, String type, String hours) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色

        calendar.setScheme(text);//日期下方的文字提示

        calendar.addScheme(0, type);
        calendar.addScheme(0xFF0497FE, hours);

        return calendar;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads the month marks and the selected day's detail each time the fragment returns to
        // the foreground, e.g. after the info screen opened from here closes.
        setZdList();
        setMyZdList(mCalendar.getYear(), mCalendar.getMonth(), mCalendar.getDay());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner ad loaded in initView.
        AdUtils.getInstance().destroyBannerAd();
    }

    private void setMyZdList(int year, int month, int day) {
        String sql = "select * from account_book_list_table"
                + " where zbId=" + 1
                + " and year=" + year
                + " and month=" + month
                + " and day=" + day;
        // requireContext throws if the fragment is not attached, whereas setZdList uses
        // getContext.
        mZdListed = new HpJgsZdDao(requireContext()).getList(sql, null);

        //设智详情
        if (mZdListed.size() > 0) {
            // Only the first row of the day is shown, even when the day has several.
            HpJgsZdEntity entity = mZdListed.get(0);
            binding.llLayout.setVisibility(View.VISIBLE);
            // textVal1 indexes Utils.zd1_bc for the shift name shown.
            binding.tvHb.setText(Utils.zd1_bc[Integer.parseInt(entity.getTextVal1())]);
            binding.tvGc.setText("工作时长"+Utils.formatDouble(entity.getIntVal1()) + "H");
            binding.tvMoney.setText("￥"+Utils.formatDouble(entity.getIntVal2()));
            // The date is displayed as year-month.day.
            binding.tvRq.setText(year+"-"+month+"."+day);
            // The day's amount is intVal2 × intVal1, appended as the raw product without going
            // through Utils.formatDouble.
            binding.tvQq.setText("￥"+(entity.getIntVal2() * entity.getIntVal1()));
        } else {
            binding.llLayout.setVisibility(View.GONE);
        }

    }

}
