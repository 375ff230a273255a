package com.example.module_hp_da_ka.util;

import java.util.Calendar;

/**
 * Today's date as the punch screen shows it under the clock.
 */
public class Time {

    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /** Month, day and weekday of today: "3月5日 星期二". */
    public static String yrz() {
        Calendar c = Calendar.getInstance();
        return (c.get(Calendar.MONTH) + 1) + "月" + c.get(Calendar.DAY_OF_MONTH) + "日 "
                + WEEKS[c.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
