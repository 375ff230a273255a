/*
 * Stand-in for com.haibin.calendarview.Calendar of the CalendarView library (served by no registry
 * here): one day (month 1 to 12) with its marks. toString() is the key of setSchemeDate's map:
 * "yyyyMMdd", zero-padded (2024-03-05 -> "20240305"). getLunarCalendar() hands the date to the lunar
 * library (com.nlf.calendar) and gives the lunar year, month (leap months as their number) and day.
 * Public API: get/setYear, get/setMonth, get/setDay, get/setSchemeColor, get/setScheme, addScheme,
 * getSchemes, getLunarCalendar, toString; Scheme.getScheme, Scheme.getSchemeColor.
 */
package com.haibin.calendarview;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Calendar implements Serializable {

    private int year;
    private int month;
    private int day;
    private int schemeColor;
    private String scheme;
    private List<Scheme> schemes;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void addScheme(int schemeColor, String scheme) {
        if (schemes == null) {
            schemes = new ArrayList<>();
        }
        schemes.add(new Scheme(schemeColor, scheme));
    }

    public List<Scheme> getSchemes() {
        return schemes;
    }

    public Calendar getLunarCalendar() {
        Lunar lunar = Solar.fromYmd(year, month, day).getLunar();
        Calendar calendar = new Calendar();
        calendar.year = lunar.getYear();
        calendar.month = Math.abs(lunar.getMonth());
        calendar.day = lunar.getDay();
        return calendar;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }

    public static final class Scheme implements Serializable {
        private final int schemeColor;
        private final String scheme;

        public Scheme(int schemeColor, String scheme) {
            this.schemeColor = schemeColor;
            this.scheme = scheme;
        }

        public int getSchemeColor() {
            return schemeColor;
        }

        public String getScheme() {
            return scheme;
        }
    }
}
