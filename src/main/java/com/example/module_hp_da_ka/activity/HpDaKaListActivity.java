/*
 * Reads the Gson list of punch records stored under mDataList and turns each record into one text
 * row through the hp_da_ka_record string. The rows go into a ListView, which falls back to the
 * empty view when there are none.
 */
package com.example.module_hp_da_ka.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.module_hp_da_ka.R;
import com.example.module_hp_da_ka.entity.HpDaKaEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.utils.MmkvUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 打卡记录: the stored punch records, newest first, each with its date, planned and actual times.
 */
public class HpDaKaListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hp_da_ka_activity_list);

        List<HpDaKaEntity> list = new Gson().fromJson(MmkvUtils.get("mDataList", ""),
                new TypeToken<List<HpDaKaEntity>>() {}.getType());
        List<String> rows = new ArrayList<>();
        if (list != null) {
            // Walks from the last stored record to the first, so the record added last becomes the
            // top row.
            for (int i = list.size() - 1; i >= 0; i--) {
                HpDaKaEntity entity = list.get(i);
                // Five format arguments: the day taken from the planned clock-in time, then
                // planned in, planned out, actual in and actual out.
                rows.add(getString(R.string.hp_da_ka_record, BaseUtils.formatTime(entity.getPlan_up_time(), "yyyy-MM-dd"),
                        time(entity.getPlan_up_time()), time(entity.getPlan_down_time()),
                        time(entity.getPrac_up_time()), time(entity.getPrac_down_time())));
            }
        }
        ListView listView = findViewById(R.id.hp_da_ka_list);
        listView.setEmptyView(findViewById(R.id.hp_da_ka_empty));
        listView.setAdapter(new ArrayAdapter<>(this, R.layout.hp_da_ka_item_record, rows));
    }

    /**
     * Zero, the value of a time not yet punched, shows as --:--, and so does any negative value.
     */
    private static String time(int seconds) {
        return seconds > 0 ? BaseUtils.formatTime(seconds, "HH:mm") : "--:--";
    }
}
