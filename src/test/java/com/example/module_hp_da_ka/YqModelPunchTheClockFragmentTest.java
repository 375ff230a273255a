/*
 * Robolectric tests that drive the punch-the-clock screen through MainActivity. Clock times, punch
 * weekdays and punch records travel through MmkvUtils under the keys plan_up_time_str,
 * plan_down_time_str, plan_up_week_str and mDataList. A test seeds those keys with settings(),
 * sets membership through MemberTestAccess and opens the screen with openPunchScreen. It then taps
 * through tap() and checks toasts, the resource ids behind button images, and the records decoded
 * from JSON. The main looper is idled after each action so that posted work runs before the
 * assertions. tearDown resets the paid flag so that no test inherits membership.
 */
package com.example.module_hp_da_ka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.module_hp_da_ka.activity.HpDaKaListActivity;
import com.example.module_hp_da_ka.activity.YqModelClockInTimeSettingActivity;
import com.example.module_hp_da_ka.entity.HpDaKaEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.prilatra.yyyt.bookkeeper.MainActivity;
import com.torvato.lib_base.member.MemberTestAccess;
import com.torvato.lib_base.utils.MmkvUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/** The punch-the-clock screen as a user reaches it: MainActivity's bottom bar (btnAdd). */
@RunWith(RobolectricTestRunner.class)
public class YqModelPunchTheClockFragmentTest {

    /**
     * The toast expected when a punch is tried before any up and down times are saved.
     */
    private static final String NO_TIMES = "请先在”通勤设置“里设置打卡时间";

    /**
     * Kept between calls, so a second openPunchScreen in the same test reuses this activity.
     */
    private ActivityController<MainActivity> main;
    private View screen;

    @Before
    public void setUp() {
        // Point the shared helpers at this test's application (the library keeps the first one).
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        MemberTestAccess.setPaid(false);
    }

    private void openPunchScreen() {
        // The first call builds MainActivity and runs it through setup() (create, start, resume).
        // Later calls reuse it and only tap btnAdd again, which is how the paid test gets a
        // freshly shown punch fragment.
        if (main == null) {
            main = Robolectric.buildActivity(MainActivity.class).setup();
        }
        main.get().findViewById(com.prilatra.yyyt.bookkeeper.R.id.btnAdd).performClick();
        idle();
        // The cast assumes the tap on btnAdd left the punch fragment in fragmentContainer; any
        // other fragment there fails with ClassCastException.
        YqModelPunchTheClockFragment fragment = (YqModelPunchTheClockFragment) main.get().getSupportFragmentManager()
                .findFragmentById(com.prilatra.yyyt.bookkeeper.R.id.fragmentContainer);
        screen = fragment.requireView();
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T view(int id) {
        // The caller's variable type picks T, so a wrong id or type fails where the result is
        // used, not here.
        return (T) screen.findViewById(id);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap well after the previous one (taps closer than half a second are ignored). */
    private static void tap(ImageView button) {
        // In Robolectric's paused looper mode, idleFor also moves SystemClock forward. The tap
        // therefore lands a full second after any earlier one, clear of the half-second guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        button.performClick();
        idle();
    }

    private static void settings(String up, String down, boolean todayIsPunchDay) {
        // The list is Sunday first, indexed by DAY_OF_WEEK - 1. On a non-punch Wednesday
        // (DAY_OF_WEEK 4), index 3 becomes 0 and toString saves "[1, 1, 1, 0, 1, 1, 1]", the same
        // text form the time-setting screen writes.
        List<Integer> week = new ArrayList<>(Collections.nCopies(7, 1));
        week.set(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1, todayIsPunchDay ? 1 : 0);
        MmkvUtils.save("plan_up_time_str", up);
        MmkvUtils.save("plan_down_time_str", down);
        MmkvUtils.save("plan_up_week_str", week.toString());
    }

    private static List<HpDaKaEntity> records() {
        // The default is an empty string, for which Gson returns null; the next line turns that
        // into an empty list.
        List<HpDaKaEntity> list = new Gson().fromJson(MmkvUtils.get("mDataList", ""),
                new TypeToken<List<HpDaKaEntity>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    private static int image(ImageView view) {
        // Compares the resource id the drawable was created from, which tells which image the
        // button shows.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void showsTodaysDateWeekdayLunarDateAndARunningClock() {
        openPunchScreen();
        Date now = new Date();
        assertEquals(new SimpleDateFormat("MM/dd").format(now), text(view(R.id.tv_today_riqi)));
        String[] weeks = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        assertEquals(weeks[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1], text(view(R.id.tv_today_week)));
        Calendar c = Calendar.getInstance();
        // Math.abs makes the expected month positive whatever sign getMonth returns.
        Lunar lunar = Solar.fromYmd(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)).getLunar();
        assertEquals("农历:" + lunar.getYear() + "/" + Math.abs(lunar.getMonth()) + "/" + lunar.getDay(),
                text(view(R.id.tv_today_nongli)));
        assertTrue(text(view(R.id.yqmonthdayweek)).startsWith((c.get(Calendar.MONTH) + 1) + "月" + c.get(Calendar.DAY_OF_MONTH) + "日"));

        assertTrue(text(view(R.id.yqhourminutesecond)).matches("\\d\\d:\\d\\d:\\d\\d"));
        ((TextView) view(R.id.yqhourminutesecond)).setText("");
        // The text was blanked just before this, so it only matches again if a timer rewrote it
        // within the second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(text(view(R.id.yqhourminutesecond)).matches("\\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void punchBeforeAnyTimesAreSetAsksForThemFirst() {
        // Paid membership rules out the membership check, so the toast must come from the missing
        // times.
        MemberTestAccess.setPaid(true);
        openPunchScreen();
        tap(view(R.id.hp_dk_up_time_bt));
        assertEquals(NO_TIMES, ShadowToast.getTextOfLatestToast());
        assertTrue(records().isEmpty());
    }

    @Test
    public void timeSettingScreenSavesTimesAndWeekdaysThatThePunchScreenThenShows() {
        openPunchScreen();
        view(R.id.iv_bg).performClick();
        // Robolectric records started intents without launching them. The test pops the intent
        // here and builds the setting activity from it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(YqModelClockInTimeSettingActivity.class.getName(), intent.getComponent().getClassName());
        // Pausing now lets the later main.resume() take the path of coming back from the setting
        // screen, where the punch screen rereads its times.
        main.pause();
        YqModelClockInTimeSettingActivity setting = Robolectric.buildActivity(YqModelClockInTimeSettingActivity.class, intent).setup().get();

        pickTime(setting.findViewById(R.id.hp_da_ka_up_time), 8, 30);
        pickTime(setting.findViewById(R.id.hp_da_ka_down_time), 17, 45);
        LinearLayout weeks = setting.findViewById(R.id.hp_da_ka_weeks);
        // Child 0 is Sunday, in the same Sunday-first order as the saved list.
        weeks.getChildAt(0).performClick(); // Sunday on (Monday to Friday are on already)
        setting.findViewById(R.id.hp_da_ka_save).performClick();
        idle();
        assertTrue(setting.isFinishing());
        // Sunday to Friday are 1 and Saturday stays 0, so only Saturday is not a punch day.
        assertEquals("[1, 1, 1, 1, 1, 1, 0]", MmkvUtils.get("plan_up_week_str", ""));

        main.resume();
        idle();
        assertEquals("08:30", text(view(R.id.hp_dk_up_time)));
        assertEquals("17:45", text(view(R.id.hp_dk_down_time)));
        // Since Saturday was left off, on a Saturday the up button shows img4_1, the image also
        // shown after a punch; on any other day it shows img4.
        boolean saturday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY;
        assertEquals(saturday ? R.mipmap.module_hp_da_ka_img4_1 : R.mipmap.module_hp_da_ka_img4, image(view(R.id.hp_dk_up_time_bt)));
    }

    private static void pickTime(TextView field, int hour, int minute) {
        field.performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime then the positive button delivers the chosen hour and minute, for example 8
        // and 30, which the screen shows as "08:30".
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void paidPunchInAndOutStoreTodaysRecordThatTheHistoryLists() {
        settings("09:00", "18:00", true);
        MemberTestAccess.setPaid(true);
        openPunchScreen();
        // img4 is the up button's image while today's up punch is still open.
        assertEquals(R.mipmap.module_hp_da_ka_img4, image(view(R.id.hp_dk_up_time_bt)));

        // Records hold epoch seconds, so before is in seconds. The check below allows a 5-second
        // window for the test's own running time.
        long before = System.currentTimeMillis() / 1000;
        tap(view(R.id.hp_dk_up_time_bt));
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.module_hp_da_ka_img4_1, image(view(R.id.hp_dk_up_time_bt)));
        List<HpDaKaEntity> list = records();
        assertEquals(1, list.size());
        assertTrue(list.get(0).getPrac_up_time() >= before && list.get(0).getPrac_up_time() <= before + 5);
        assertEquals(0, list.get(0).getPrac_down_time());

        // A second tap within half a second is ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // This is only 100 ms after the last tap's clock, inside the half-second guard, so the
        // down punch is ignored and the down time stays 0.
        view(R.id.hp_dk_down_time_bt).performClick();
        idle();
        assertEquals(0, records().get(0).getPrac_down_time());

        // One second later the up tap is accepted but finds today's up punch, so the screen says
        // it is already done and stores nothing.
        tap(view(R.id.hp_dk_up_time_bt));
        assertEquals("今日上班已打卡", ShadowToast.getTextOfLatestToast());

        tap(view(R.id.hp_dk_down_time_bt));
        assertEquals(R.mipmap.module_hp_da_ka_img5_1, image(view(R.id.hp_dk_down_time_bt)));
        list = records();
        assertEquals(1, list.size());
        // The down punch fills in today's existing record instead of appending a second one, so
        // the size stays 1.
        assertTrue(list.get(0).getPrac_down_time() >= list.get(0).getPrac_up_time());

        // Reopened, the screen shows both punches of today as done.
        openPunchScreen();
        // openPunchScreen reused the activity and tapped btnAdd again; both images must come from
        // the stored record, not from state left in the fragment.
        assertEquals(R.mipmap.module_hp_da_ka_img4_1, image(view(R.id.hp_dk_up_time_bt)));
        assertEquals(R.mipmap.module_hp_da_ka_img5_1, image(view(R.id.hp_dk_down_time_bt)));

        view(R.id.hp_dk_list_bt).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HpDaKaListActivity.class.getName(), intent.getComponent().getClassName());
        HpDaKaListActivity history = Robolectric.buildActivity(HpDaKaListActivity.class, intent).setup().get();
        idle();
        ListView rows = history.findViewById(R.id.hp_da_ka_list);
        assertEquals(1, rows.getAdapter().getCount());
        String row = text((TextView) rows.getChildAt(0));
        // prac_up_time is in seconds and is multiplied by 1000L to build the HH:mm text the
        // history row should contain.
        String hhmm = new SimpleDateFormat("HH:mm").format(new Date(list.get(0).getPrac_up_time() * 1000L));
        assertTrue(row, row.startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        assertTrue(row, row.contains("计划 09:00 - 18:00"));
        assertTrue(row, row.contains("上班 " + hhmm));
        // Both punches exist, so the row should hold no empty time placeholder.
        assertTrue(row, !row.contains("--:--"));
    }

    @Test
    public void aRecordOfAnotherDayIsNotTodays() {
        settings("09:00", "18:00", true);
        HpDaKaEntity yesterday = new HpDaKaEntity();
        // 48 hours back always lands on an earlier local date, even across a 25-hour
        // daylight-saving day.
        int dayAgo = (int) (System.currentTimeMillis() / 1000 - 48 * 3600);
        yesterday.setPlan_up_time(dayAgo);
        yesterday.setPrac_up_time(dayAgo);
        MmkvUtils.save("mDataList", new Gson().toJson(Collections.singletonList(yesterday)));
        MemberTestAccess.setPaid(true);
        openPunchScreen();
        // A record from another date does not count as today's punch, so the up button is still
        // open.
        assertEquals(R.mipmap.module_hp_da_ka_img4, image(view(R.id.hp_dk_up_time_bt)));

        tap(view(R.id.hp_dk_up_time_bt));
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());
        // The new punch is appended next to the old record: 2 in total.
        assertEquals(2, records().size());
    }

    @Test
    public void aScreenKeptPastMidnightPunchesForTheNewDayWhenResumed() {
        TimeZone zone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("GMT-12:00"));
            // Only today's weekday (in GMT-12) is turned off. The 26-hour jump moves the local
            // date forward by one or two days, and since just one weekday is off, the new day is a
            // punch day either way.
            settings("09:00", "18:00", false);
            MemberTestAccess.setPaid(true);
            openPunchScreen();
            assertEquals(R.mipmap.module_hp_da_ka_img4_1, image(view(R.id.hp_dk_up_time_bt)));
            // 26 hours further east the clock shows a later day, a punch day: the screen is
            // resumed on it.
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+14:00"));
            // pause then resume is what makes the screen work out today again; without it, the
            // screen would keep the date it first computed.
            main.pause().resume();
            idle();
            assertEquals(R.mipmap.module_hp_da_ka_img4, image(view(R.id.hp_dk_up_time_bt)));
            tap(view(R.id.hp_dk_up_time_bt));
            assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());
            // plan_up_time (in seconds) must fall on the date the default zone now gives, which
            // proves the plan was built for the new day.
            assertEquals(new SimpleDateFormat("yyyyMMdd").format(new Date()),
                    new SimpleDateFormat("yyyyMMdd").format(new Date(records().get(0).getPlan_up_time() * 1000L)));
        } finally {
            // The default zone is process-wide, so it is restored even when an assertion fails,
            // keeping it from leaking into other tests.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void onADayOutsideTheWeekdaysAPunchSaysItIsNotAPunchDay() {
        settings("09:00", "18:00", false);
        MemberTestAccess.setPaid(true);
        openPunchScreen();
        assertEquals(R.mipmap.module_hp_da_ka_img4_1, image(view(R.id.hp_dk_up_time_bt)));
        tap(view(R.id.hp_dk_up_time_bt));
        // A paid member on a weekday marked 0 gets this toast, and nothing is stored.
        assertEquals("今日不在打卡日内，无法打卡", ShadowToast.getTextOfLatestToast());
        assertTrue(records().isEmpty());
    }

    @Test
    public void withoutPaidMembershipAPunchDoesNothing() {
        settings("09:00", "18:00", true);
        openPunchScreen();
        tap(view(R.id.hp_dk_up_time_bt));
        // Only the absence of the success toast is required, not any particular message for
        // non-members.
        assertNotEquals("打卡成功", ShadowToast.getTextOfLatestToast());
        assertTrue(records().isEmpty());
        assertEquals(R.mipmap.module_hp_da_ka_img4, image(view(R.id.hp_dk_up_time_bt)));
    }
}
