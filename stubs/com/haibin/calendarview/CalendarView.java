/*
 * Stand-in for com.haibin.calendarview.CalendarView of the CalendarView library (served by no
 * registry here), drawn on a Canvas. It shows one month, Sunday first, today's number in colour and
 * the selected day on a filled circle. A tap on a day selects it: onCalendarSelect(day, true).
 * scrollToPre/scrollToNext page a month and select today in today's month, else the 1st:
 * onCalendarSelect(day, false). showYearSelectLayout(year) shows a grid of twelve years (paged by
 * scrollToPre/scrollToNext); a tap on a year shows the same month of that year: onYearChange(year),
 * then onCalendarSelect(day, false); a year outside 1900-2099 gives onCalendarOutOfRange.
 * setSchemeDate(map) marks days. Its keys are Calendar.toString(): "yyyyMMdd", zero-padded
 * (2024-03-05 -> "20240305"). A marked day shows getScheme() in getSchemeColor() and under it the
 * text of each Scheme in that Scheme's colour (colours with alpha, e.g. 0xFF0497FE).
 * Public API: getSelectedCalendar, getCurYear, getCurMonth, getCurDay (today), scrollToPre,
 * scrollToNext, showYearSelectLayout, setOnCalendarSelectListener, setOnYearChangeListener,
 * setSchemeDate.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The library's CalendarView is a FrameLayout of swipeable month pages. This stub is one View with
 * no swipe handling, so the month changes only through scrollToPre, scrollToNext or a tap in the
 * year grid.
 */
public class CalendarView extends View {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2099;
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int ACCENT = 0xFF0497FE;

    private final Calendar today;
    private Calendar selected;
    private int shownYear;
    private int shownMonth;
    /** First year of the year grid, or 0 while a month is shown. */
    private int firstYear;
    private final Map<String, Calendar> schemeDate = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    /**
     * The library's CalendarView reads its styled attributes (theme colours, year range, week
     * start and more). This stub passes attrs only to View and keeps fixed colours, a Sunday-first
     * week and the years 1900 to 2099.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        selected = today;
        shownYear = today.getYear();
        shownMonth = today.getMonth();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    public void setSchemeDate(Map<String, Calendar> map) {
        schemeDate.clear();
        if (map != null) {
            schemeDate.putAll(map);
        }
        invalidate();
    }

    public void scrollToPre() {
        page(-1);
    }

    public void scrollToNext() {
        page(1);
    }

    public void showYearSelectLayout(int year) {
        firstYear = year - 4;
        invalidate();
    }

    private void page(int step) {
        if (firstYear != 0) {
            firstYear += 12 * step;
            invalidate();
            return;
        }
        int index = shownYear * 12 + shownMonth - 1 + step;
        if (index / 12 >= MIN_YEAR && index / 12 <= MAX_YEAR) {
            showMonth(index / 12, index % 12 + 1);
        }
    }

    private void showMonth(int year, int month) {
        shownYear = year;
        shownMonth = month;
        firstYear = 0;
        boolean current = year == today.getYear() && month == today.getMonth();
        select(day(year, month, current ? today.getDay() : 1), false);
    }

    private void select(Calendar calendar, boolean isClick) {
        selected = calendar;
        invalidate();
        if (selectListener != null) {
            selectListener.onCalendarSelect(calendar, isClick);
        }
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    /** Weekday of the shown month's 1st (0 = Sunday) and the month's length. */
    private int[] monthShape() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        return new int[]{c.get(java.util.Calendar.DAY_OF_WEEK) - 1, c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)};
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (320 * density), widthMeasureSpec),
                resolveSize((int) (7 * 48 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setTextAlign(Paint.Align.CENTER);
        if (firstYear != 0) {
            float cw = getWidth() / 4f, rh = getHeight() / 3f;
            paint.setTextSize(16 * density);
            for (int i = 0; i < 12; i++) {
                boolean isShown = firstYear + i == shownYear;
                paint.setColor(isShown ? ACCENT : Color.BLACK);
                canvas.drawText(String.valueOf(firstYear + i), cw * (i % 4 + 0.5f), rh * (i / 4 + 0.5f), paint);
            }
            return;
        }
        float cw = getWidth() / 7f, rh = getHeight() / 7f;
        paint.setTextSize(13 * density);
        paint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cw * (i + 0.5f), rh * 0.6f, paint);
        }
        int[] shape = monthShape();
        for (int d = 1; d <= shape[1]; d++) {
            int cell = shape[0] + d - 1;
            float cx = cw * (cell % 7 + 0.5f), top = rh * (cell / 7 + 1);
            boolean isSelected = selected.getYear() == shownYear && selected.getMonth() == shownMonth && selected.getDay() == d;
            boolean isToday = today.getYear() == shownYear && today.getMonth() == shownMonth && today.getDay() == d;
            if (isSelected) {
                paint.setColor(ACCENT);
                canvas.drawCircle(cx, top + rh * 0.3f, Math.min(cw, rh) * 0.3f, paint);
            }
            paint.setTextSize(15 * density);
            paint.setColor(isSelected ? Color.WHITE : isToday ? ACCENT : Color.BLACK);
            canvas.drawText(String.valueOf(d), cx, top + rh * 0.4f, paint);
            Calendar mark = schemeDate.get(day(shownYear, shownMonth, d).toString());
            if (mark != null) {
                drawMark(canvas, mark, cx, top, rh);
            }
        }
    }

    private void drawMark(Canvas canvas, Calendar mark, float cx, float top, float rh) {
        paint.setTextSize(10 * density);
        if (mark.getScheme() != null) {
            paint.setColor(mark.getSchemeColor());
            canvas.drawText(mark.getScheme(), cx, top + rh * 0.72f, paint);
        }
        List<Calendar.Scheme> schemes = mark.getSchemes();
        if (schemes == null) {
            return;
        }
        float width = 0;
        for (Calendar.Scheme scheme : schemes) {
            width += paint.measureText(scheme.getScheme() + " ");
        }
        paint.setTextAlign(Paint.Align.LEFT);
        float x = cx - width / 2;
        for (Calendar.Scheme scheme : schemes) {
            paint.setColor(scheme.getSchemeColor());
            canvas.drawText(scheme.getScheme(), x, top + rh * 0.95f, paint);
            x += paint.measureText(scheme.getScheme() + " ");
        }
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
            tap(event.getX(), event.getY());
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void tap(float x, float y) {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (firstYear != 0) {
            int year = firstYear + (int) (y * 3 / getHeight()) * 4 + (int) (x * 4 / getWidth());
            if (year < MIN_YEAR || year > MAX_YEAR) {
                if (selectListener != null) {
                    selectListener.onCalendarOutOfRange(day(year, shownMonth, 1));
                }
                return;
            }
            if (yearListener != null) {
                yearListener.onYearChange(year);
            }
            showMonth(year, shownMonth);
            return;
        }
        int row = (int) (y * 7 / getHeight());
        int[] shape = monthShape();
        int d = (row - 1) * 7 + (int) (x * 7 / getWidth()) - shape[0] + 1;
        if (row >= 1 && d >= 1 && d <= shape[1]) {
            select(day(shownYear, shownMonth, d), true);
        }
    }
}
