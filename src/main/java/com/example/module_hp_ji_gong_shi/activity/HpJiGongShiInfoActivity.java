/*
 * Reads the day from the intent and shows it with its weekday. It fills the shift RadioGroup with
 * one button per entry of Utils.zd1_bc. On save, it checks the input and stores one HpJgsZdEntity
 * through HpJgsZdDao before closing.
 */
package com.example.module_hp_ji_gong_shi.activity;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.example.module_hp_ji_gong_shi.R;
import com.example.module_hp_ji_gong_shi.dao.HpJgsZdDao;
import com.example.module_hp_ji_gong_shi.databinding.ActivityHpJiGongShiInfoBinding;
import com.example.module_hp_ji_gong_shi.entity.HpJgsZdEntity;
import com.example.module_hp_ji_gong_shi.util.Utils;

import java.util.Calendar;

/**
 * Entry screen of one day (extras int year, month, day; today when absent): pick a shift, type
 * the hours and the rate, and save them as a row of book zbId 1.
 */
public class HpJiGongShiInfoActivity extends AppCompatActivity {

    private ActivityHpJiGongShiInfoBinding binding;
    private int year;
    private int month;
    private int day;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hp_ji_gong_shi_info);
        Calendar today = Calendar.getInstance();
        year = getIntent().getIntExtra("year", today.get(Calendar.YEAR));
        // Calendar months run from 0 to 11, so the default adds 1; the month extra is therefore
        // read as 1 to 12.
        month = getIntent().getIntExtra("month", today.get(Calendar.MONTH) + 1);
        day = getIntent().getIntExtra("day", today.get(Calendar.DAY_OF_MONTH));
        binding.tvDate.setText(year + "-" + month + "-" + day + " " + Utils.getWeekOfDate(year + "-" + month + "-" + day));

        // One radio button per shift, in the order of the shift indexes.
        for (int i = 0; i < Utils.zd1_bc.length; i++) {
            RadioButton button = new RadioButton(this);
            button.setText(Utils.zd1_bc[i]);
            // The buttons have no ids of their own; RadioGroup gives one to each RadioButton child
            // it receives, and getCheckedRadioButtonId later reports that id.
            binding.rgShift.addView(button);
        }
        binding.btnSave.setOnClickListener(v -> save());
    }

    private void save() {
        // With nothing checked the id is -1, so findViewById finds no view and indexOfChild gives
        // -1, which the check below rejects; otherwise the index is the shift's position in
        // zd1_bc.
        int shift = binding.rgShift.indexOfChild(binding.rgShift.findViewById(binding.rgShift.getCheckedRadioButtonId()));
        double hours;
        double rate;
        try {
            hours = Double.parseDouble(binding.etHours.getText().toString().trim());
            rate = Double.parseDouble(binding.etRate.getText().toString().trim());
        } catch (NumberFormatException e) {
            // Unparsable text in either field sets both values to -1, so the check below rejects
            // the input.
            hours = -1;
            rate = -1;
        }
        // Hours must be above zero, but the rate may be zero; for example, 8 hours at rate 25.5
        // pass and are stored as 8.0 and 25.5.
        if (shift < 0 || hours <= 0 || rate < 0) {
            Toast.makeText(this, R.string.hp_jgs_input_tip, Toast.LENGTH_SHORT).show();
            return;
        }
        HpJgsZdEntity entity = new HpJgsZdEntity();
        entity.setZbId(1);
        entity.setYear(year);
        entity.setMonth(month);
        entity.setDay(day);
        // The shift is stored as its index in text form, e.g. "0" for the first button.
        entity.setTextVal1(String.valueOf(shift));
        entity.setIntVal1(hours);
        entity.setIntVal2(rate);
        new HpJgsZdDao(this).insert(entity);
        Toast.makeText(this, R.string.hp_jgs_saved, Toast.LENGTH_SHORT).show();
        finish();
    }
}
