/*
 * Stand-in for com.haibin.calendarview.CalendarLayout of the CalendarView library (served by no
 * registry here): the vertical container that layouts wrap a CalendarView in. No folding.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
