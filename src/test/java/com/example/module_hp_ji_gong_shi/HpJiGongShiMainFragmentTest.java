/*
 * Robolectric tests that host HpJiGongShiMainFragment in a bare FragmentActivity and check its
 * month title, monthly hour and pay totals, month and year navigation, day marks and day detail.
 * Entries are either seeded directly through HpJgsZdDao or saved on HpJiGongShiInfoActivity, built
 * from the intent the fragment starts. The calendar is hit with touch events at computed cell
 * centres. Each action idles the main looper so that posted work finishes before assertions, and
 * unpaid() resets the membership flag after every test.
 */
package com.example.module_hp_ji_gong_shi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.example.module_hp_ji_gong_shi.activity.HpJiGongShiInfoActivity;
import com.example.module_hp_ji_gong_shi.dao.HpJgsZdDao;
import com.example.module_hp_ji_gong_shi.databinding.*;
import com.example.module_hp_ji_gong_shi.entity.HpJgsZdEntity;
import com.haibin.calendarview.CalendarView;
import com.torvato.lib_base.member.MemberTestAccess;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

/** The work-hours screen hosted as a user meets it, with the day's entry screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class HpJiGongShiMainFragmentTest {

    /**
     * JUnit makes a new instance per test, so now is read once per test and year, month and today
     * agree with one another inside it.
     */
    private final Calendar now = Calendar.getInstance();
    private final int year = now.get(Calendar.YEAR);
    private final int month = now.get(Calendar.MONTH) + 1;
    private final int today = now.get(Calendar.DAY_OF_MONTH);
    private ActivityController<FragmentActivity> host;
    private HpJiGongShiMainFragment fragment;

    @After
    public void unpaid() {
        MemberTestAccess.setPaid(false);
    }

    private void open() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        fragment = new HpJiGongShiMainFragment();
        // commitNow attaches the fragment synchronously, so its view exists when open() returns.
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    private void click(int id) {
        fragment.requireView().findViewById(id).performClick();
        idle();
    }

    /**
     * Per the totals asserted below, intVal1 holds the hours and intVal2 the hourly rate; the
     * shift index is stored as text in textVal1.
     */
    private static void seed(int y, int m, int d, int shift, double hours, double rate) {
        HpJgsZdEntity entity = new HpJgsZdEntity();
        entity.setZbId(1);
        entity.setYear(y);
        entity.setMonth(m);
        entity.setDay(d);
        entity.setTextVal1(String.valueOf(shift));
        entity.setIntVal1(hours);
        entity.setIntVal2(rate);
        new HpJgsZdDao(RuntimeEnvironment.getApplication()).insert(entity);
    }

    /** Taps the calendar at the cell of row and column in a grid of rows x columns. */
    private void tapCalendar(int row, int column, int rows, int columns) {
        CalendarView view = fragment.requireView().findViewById(R.id.calendarView);
        // Aims at the cell centre: with a width of 700 and 7 columns, column 2 gets x = 700 * 2.5
        // / 7 = 250.
        float x = view.getWidth() * (column + 0.5f) / columns;
        float y = view.getHeight() * (row + 0.5f) / rows;
        long t = SystemClock.uptimeMillis();
        // Down and up share one time and position, so the view sees a quick tap rather than a
        // drag.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Taps a day of the shown month: week-day names on row 0, Sunday first. */
    private void tapDay(int day) {
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        // Cell is the day's offset in a Sunday-first grid. If the month starts on a Wednesday
        // (DAY_OF_WEEK 4), day 10 is cell 3 + 9 = 12, which gives row 12 / 7 + 1 = 2 and column 5.
        // The +1 skips the row of weekday names.
        int cell = first.get(Calendar.DAY_OF_WEEK) - 1 + day - 1;
        tapCalendar(cell / 7 + 1, cell % 7, 7, 7);
    }

    /** Saves an entry on the info screen that the given intent opens. */
    private static void enter(Intent intent, String hours, String rate) {
        ActivityController<HpJiGongShiInfoActivity> info =
                Robolectric.buildActivity(HpJiGongShiInfoActivity.class, intent).setup();
        // findBinding on any view of the layout returns the activity's binding. Choosing the first
        // shift radio button then fills the one field the save needs besides hours.
        ActivityHpJiGongShiInfoBinding binding = DataBindingUtil.findBinding(info.get().findViewById(R.id.btn_save));
        ((RadioButton) binding.rgShift.getChildAt(0)).performClick();
        binding.etHours.setText(hours);
        binding.etRate.setText(rate);
        binding.btnSave.performClick();
        idle();
        assertTrue(info.get().isFinishing());
    }

    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private void comeBack() {
        // Pause and resume stand in for returning from the info screen, which is when the fragment
        // reloads the month.
        host.pause().resume();
        idle();
    }

    @Test
    public void showsThisMonthWithItsTotals() {
        seed(year, month, 1, 0, 3, 10);
        seed(year, month, 2, 2, 1.5, 20);
        seed(year + 1, month, 1, 0, 99, 99);
        open();
        assertEquals(year + "年" + month + "月", text(R.id.hp_jgs_rl_title));
        // Hours are 3 + 1.5 = 4.5 and pay is 3 * 10 + 1.5 * 20 = 60; the entry seeded in the next
        // year is left out of this month.
        assertEquals("4.5", text(R.id.hp_jgs_main_num1));
        assertEquals("60", text(R.id.hp_jgs_main_num2));
    }

    @Test
    public void previousAndNextMoveTheMonth() {
        Calendar before = Calendar.getInstance();
        before.add(Calendar.MONTH, -1);
        // The month is stepped with Calendar, so in January the previous month is December of the
        // year before.
        int preYear = before.get(Calendar.YEAR), preMonth = before.get(Calendar.MONTH) + 1;
        seed(preYear, preMonth, 3, 1, 6, 10);
        open();
        click(R.id.hp_jgs_pre_bt);
        assertEquals(preYear + "年" + preMonth + "月", text(R.id.hp_jgs_rl_title));
        assertEquals("6", text(R.id.hp_jgs_main_num1));
        // 6 hours at 10 gives a pay of 60.
        assertEquals("60", text(R.id.hp_jgs_main_num2));
        click(R.id.hp_jgs_next_bt);
        // Two steps forward from the previous month reach next month, which has no entries, so its
        // hours show "0".
        click(R.id.hp_jgs_next_bt);
        Calendar after = Calendar.getInstance();
        after.add(Calendar.MONTH, 1);
        assertEquals(after.get(Calendar.YEAR) + "年" + (after.get(Calendar.MONTH) + 1) + "月", text(R.id.hp_jgs_rl_title));
        assertEquals("0", text(R.id.hp_jgs_main_num1));
    }

    @Test
    public void yearOpensTheYearChoice() {
        open();
        click(R.id.hp_jgs_year);
        // The choice lists twelve years from four before the shown one: the first cell picks it.
        tapCalendar(0, 0, 3, 4);
        // The year choice is a 3 x 4 grid, and cell (0, 0) is year - 4; picking it keeps the shown
        // month.
        assertEquals((year - 4) + "年" + month + "月", text(R.id.hp_jgs_rl_title));
        assertEquals(String.valueOf(year - 4), text(R.id.hp_jgs_year));
    }

    @Test
    public void paidEntryButtonOpensTodayAndSavedEntriesMarkTheDay() {
        MemberTestAccess.setPaid(true);
        open();
        click(R.id.hp_jgs_jr_bt);
        Intent intent = nextStarted();
        assertEquals(HpJiGongShiInfoActivity.class.getName(), intent.getComponent().getClassName());
        // The info screen receives the day as three int extras named year, month and day.
        assertEquals(year, intent.getIntExtra("year", 0));
        assertEquals(month, intent.getIntExtra("month", 0));
        assertEquals(today, intent.getIntExtra("day", 0));
        enter(intent, "8", "25");
        comeBack();
        // The calendar keys its marks by its own day text: today is the selected day here.
        String key = fragment.mCalendarView.getSelectedCalendar().toString();
        // Scheme 1 of the day's mark carries that day's hours as text.
        assertEquals("8", fragment.mapList.get(key).getSchemes().get(1).getScheme());
        assertEquals("8", text(R.id.hp_jgs_main_num1));
        // 8 hours at 25 is a pay of 200.
        assertEquals("200", text(R.id.hp_jgs_main_num2));
        // The selected day's detail shows the new entry too.
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.ll_layout).getVisibility());
        assertEquals("工作时长8H", text(R.id.tv_gc));

        click(R.id.hp_jgs_jr_bt);
        enter(nextStarted(), "2.5", "30");
        comeBack();
        // The mark sums the day's entries: 8 + 2.5 = 10.5 hours, and pay is 200 + 2.5 * 30 = 275.
        assertEquals("10.5", fragment.mapList.get(key).getSchemes().get(1).getScheme());
        assertEquals("10.5", text(R.id.hp_jgs_main_num1));
        assertEquals("275", text(R.id.hp_jgs_main_num2));
    }

    @Test
    public void unpaidEntryButtonOpensNothing() {
        open();
        click(R.id.hp_jgs_jr_bt);
        assertNull(nextStarted());
    }

    @Test
    public void selectingADayShowsItsFirstEntryAndAnEmptyDayHidesIt() {
        int day = 10, empty = 11;
        // Two entries on one day. The detail shows only the first seeded one, so the pay reads 8 *
        // 25 = 200.0 and not the day's total of 260.
        seed(year, month, day, 1, 8, 25);
        seed(year, month, day, 0, 2, 30);
        open();
        tapDay(day);
        View detail = fragment.requireView().findViewById(R.id.ll_layout);
        assertEquals(View.VISIBLE, detail.getVisibility());
        assertEquals("中班", text(R.id.tv_hb));
        assertEquals("工作时长8H", text(R.id.tv_gc));
        assertEquals("￥25", text(R.id.tv_money));
        assertEquals("￥200.0", text(R.id.tv_qq));
        // The date text has no zero padding, for example 2024-3.10.
        assertEquals(year + "-" + month + "." + day, text(R.id.tv_rq));
        // A tap on a day also opens that day's entry screen.
        assertEquals(day, nextStarted().getIntExtra("day", 0));

        tapDay(empty);
        // Tapping a day without entries hides the detail panel.
        assertEquals(View.GONE, detail.getVisibility());
    }

    @Test
    public void anEntryWithoutShiftOrHoursIsNotSaved() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpJiGongShiInfoActivity.class)
                .putExtra("year", year).putExtra("month", month).putExtra("day", 5);
        HpJiGongShiInfoActivity info = Robolectric.buildActivity(HpJiGongShiInfoActivity.class, intent).setup().get();
        ActivityHpJiGongShiInfoBinding binding = DataBindingUtil.findBinding(info.findViewById(R.id.btn_save));
        binding.etHours.setText("8");
        binding.etRate.setText("25");
        binding.btnSave.performClick();
        ((RadioButton) binding.rgShift.getChildAt(1)).performClick();
        // The first save had hours but no shift; the second has a shift but blank hours. Neither
        // may save, so the activity stays open.
        binding.etHours.setText("");
        binding.btnSave.performClick();
        assertFalse(info.isFinishing());
        // An empty table proves that neither attempt wrote a row.
        assertTrue(new HpJgsZdDao(info).getList("select * from account_book_list_table", null).isEmpty());
    }

    @Test
    public void everyLayoutTheMapperNamesInflatesToItsBinding() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        int[] layouts = {R.layout.activity_hp_ji_gong_shi_info, R.layout.activity_hp_ji_gong_shi_info_new,
                R.layout.activity_hp_jjb_ji_zhang_edit, R.layout.activity_hp_jjb_ji_zhang_list,
                R.layout.activity_hp_jjb_ji_zhang_list_new, R.layout.fragment_hp_jgs_tong_ji_main,
                R.layout.fragment_hp_jgs_tong_ji_main_new, R.layout.fragment_hp_ji_gong_shi_main};
        Class<?>[] bindings = {ActivityHpJiGongShiInfoBindingImpl.class, ActivityHpJiGongShiInfoNewBindingImpl.class,
                ActivityHpJjbJiZhangEditBindingImpl.class, ActivityHpJjbJiZhangListBindingImpl.class,
                ActivityHpJjbJiZhangListNewBindingImpl.class, FragmentHpJgsTongJiMainBindingImpl.class,
                FragmentHpJgsTongJiMainNewBindingImpl.class, FragmentHpJiGongShiMainBindingImpl.class};
        for (int i = 0; i < layouts.length; i++) {
            // Inflating through DataBindingUtil must produce each layout's own binding class,
            // which fails if the module's mapper lacks any of these eight layouts.
            assertEquals(bindings[i], DataBindingUtil.inflate(inflater, layouts[i], null, false).getClass());
        }
    }
}
