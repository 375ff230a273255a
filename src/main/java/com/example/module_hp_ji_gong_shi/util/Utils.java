package com.example.module_hp_ji_gong_shi.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates, shifts and number text of the work-hours module. A shift is stored as its index into
 * zd1_bc (name), zd1_bc_jc (short label under the calendar day) and zd1_bc_color (mark colour).
 */
public class Utils {
    public static final String[] zd1_bc = {"白班", "中班", "夜班", "休息"};
    public static final String[] zd1_bc_jc = {"白", "中", "夜", "休"};
    public static final int[] zd1_bc_color = {0xFFFEAE02, 0xFF5AB4C7, 0xFF9B98D4, 0xFF8EC9A3};

    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * Weekday name of a "y-m-d" date, or "" when the text is no date.
     */
    public static String getWeekOfDate(String date) {
        try {
            Date d = new SimpleDateFormat("yyyy-M-d", Locale.US).parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(d);
            return WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Key of a day in the map given to CalendarView.setSchemeDate: "yyyyMMdd".
     */
    public static String getDateStr(int year, int month, int day) {
        return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }

    /**
     * At most two decimals, without trailing zeros: 8.0 gives "8", 10.50 gives "10.5".
     */
    public static String formatDouble(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
