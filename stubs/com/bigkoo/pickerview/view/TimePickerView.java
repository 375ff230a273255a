/*
 * Reads the caller's layout as platform NumberPickers with the ids year, month, day, hour, min and
 * second, where the pickerview library's TimePickerView looks up its own WheelView columns under
 * those ids, so a layout written for the library must swap its wheels for NumberPickers to work
 * here.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Stand-in for the pickerview library's TimePickerView (com.bigkoo.pickerview), which no registry
 * serves. It shows the caller's layout in a dialog at the bottom of the screen, with one
 * NumberPicker per column (year, month, day, hour, min, second), starting at the current time.
 * returnData() hands the picked date to the OnTimeSelectListener.
 */
public class TimePickerView {
    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final Context context;
    private final OnTimeSelectListener listener;
    private final View rootView;
    private final NumberPicker[] pickers = new NumberPicker[IDS.length];
    private final String[] labels = new String[IDS.length];
    private Dialog dialog;

    public TimePickerView(Context context, OnTimeSelectListener listener, int layoutRes,
                          CustomListener customListener, boolean[] type, String[] labels,
                          int textSize, int textColorCenter) {
        this.context = context;
        this.listener = listener;
        rootView = LayoutInflater.from(context).inflate(layoutRes, null);
        Calendar now = Calendar.getInstance();
        int[] min = {START_YEAR, 1, 1, 0, 0, 0};
        int[] max = {END_YEAR, 12, now.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        int[] value = {now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1,
                now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE), now.get(Calendar.SECOND)};
        for (int i = 0; i < IDS.length; i++) {
            int id = context.getResources().getIdentifier(IDS[i], "id", context.getPackageName());
            NumberPicker picker = rootView.findViewById(id);
            this.labels[i] = labels[i] == null ? "" : labels[i];
            setRange(picker, min[i], max[i], this.labels[i]);
            picker.setValue(value[i]);
            picker.setWrapSelectorWheel(false);
            picker.setVisibility(type[i] ? View.VISIBLE : View.GONE);
            // Below API 29 this stub drops the text size and centre colour, while the library's
            // own wheels apply them on every Android version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (textSize > 0) {
                    picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                            textSize, context.getResources().getDisplayMetrics()));
                }
                if (textColorCenter != 0) {
                    picker.setTextColor(textColorCenter);
                }
            }
            pickers[i] = picker;
        }
        // The day column follows the length of the picked month.
        NumberPicker.OnValueChangeListener monthChange = (picker, oldVal, newVal) -> updateDays();
        pickers[0].setOnValueChangedListener(monthChange);
        pickers[1].setOnValueChangedListener(monthChange);
        if (customListener != null) {
            customListener.customLayout(rootView);
        }
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(pickers[0].getValue(), pickers[1].getValue() - 1, 1);
        setRange(pickers[2], 1, c.getActualMaximum(Calendar.DAY_OF_MONTH), labels[2]);
    }

    /**
     * Each value is shown with its label, e.g. "2025年".
     */
    private static void setRange(NumberPicker picker, int min, int max, String label) {
        String[] values = new String[max - min + 1];
        for (int v = min; v <= max; v++) {
            values[v - min] = v + label;
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setDisplayedValues(values);
    }

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(rootView);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Hands the picked date to the listener. Hidden columns keep the current time's values.
     */
    public void returnData() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(pickers[0].getValue(), pickers[1].getValue() - 1, pickers[2].getValue(),
                pickers[3].getValue(), pickers[4].getValue(), pickers[5].getValue());
        listener.onTimeSelect(c.getTime(), null);
    }
}
