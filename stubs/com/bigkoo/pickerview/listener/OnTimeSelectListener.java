package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Part of the stand-in for the pickerview library (com.bigkoo.pickerview), which no registry
 * serves: receives the date that TimePickerView.returnData() hands on.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
