/*
 * Loads the saved times and weekday flags into two time texts and into one check box per child of
 * the weeks row. A time picker can change each time. On save, all three values are written back
 * and the screen closes.
 */
package com.example.module_hp_da_ka.activity;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.module_hp_da_ka.R;
import com.example.module_hp_da_ka.util.YqModelSpUtil;
import com.hjq.toast.Toaster;
import com.torvato.lib_base.utils.MmkvUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 通勤设置: the clock-in and clock-out times ("HH:mm") and the punch weekdays, saved under the keys
 * that YqModelPunchTheClockFragment reads. The weekdays are a list text, Sunday first, 1 = punch day:
 * "[0, 1, 1, 1, 1, 1, 0]".
 */
public class YqModelClockInTimeSettingActivity extends AppCompatActivity {

    private TextView upTime;
    private TextView downTime;
    private LinearLayout weeks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hp_da_ka_activity_time_setting);
        upTime = findViewById(R.id.hp_da_ka_up_time);
        downTime = findViewById(R.id.hp_da_ka_down_time);
        weeks = findViewById(R.id.hp_da_ka_weeks);

        // The defaults 09:00 and 18:00 apply until the first save.
        upTime.setText(MmkvUtils.get("plan_up_time_str", "09:00"));
        downTime.setText(MmkvUtils.get("plan_down_time_str", "18:00"));
        // Stripping the brackets and splitting on comma-space turns "[0, 1, 1, 1, 1, 1, 0]" into
        // seven strings; check box i is ticked when string i is "1".
        String[] days = MmkvUtils.get("plan_up_week_str", "[0, 1, 1, 1, 1, 1, 0]").replaceAll("\\[|\\]", "").split(", ");
        for (int i = 0; i < weeks.getChildCount(); i++) {
            ((CheckBox) weeks.getChildAt(i)).setChecked("1".equals(days[i]));
        }

        upTime.setOnClickListener(v -> pickTime(upTime));
        downTime.setOnClickListener(v -> pickTime(downTime));
        findViewById(R.id.hp_da_ka_save).setOnClickListener(v -> save());
    }

    private void pickTime(TextView view) {
        // The picker opens at the time shown: "09:00" splits into hour 9 and minute 0, and the
        // last argument asks for a 24-hour picker.
        String[] hourMinute = view.getText().toString().split(":");
        // getDateBl pads both parts, so hour 9 and minute 5 become "09:05".
        new TimePickerDialog(this, (picker, hour, minute) ->
                view.setText(YqModelSpUtil.getDateBl(hour) + ":" + YqModelSpUtil.getDateBl(minute)),
                Integer.parseInt(hourMinute[0]), Integer.parseInt(hourMinute[1]), true).show();
    }

    private void save() {
        List<Integer> week = new ArrayList<>();
        for (int i = 0; i < weeks.getChildCount(); i++) {
            // List.toString writes "[0, 1, 1, 1, 1, 1, 0]", the same comma-space form that
            // onCreate parses back.
            week.add(((CheckBox) weeks.getChildAt(i)).isChecked() ? 1 : 0);
        }
        MmkvUtils.save("plan_up_time_str", upTime.getText().toString());
        MmkvUtils.save("plan_down_time_str", downTime.getText().toString());
        MmkvUtils.save("plan_up_week_str", week.toString());
        Toaster.show(getString(R.string.hp_da_ka_saved));
        finish();
    }
}
