/*
 * Public API: get(key, defaultValue), save(key, value): strings that persist across restarts. The
 * maker's key-value helper; MMKV's native library does not load here, so the values live in the
 * application's SharedPreferences file "mmkv".
 */
package com.torvato.lib_base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public class MmkvUtils {

    private static SharedPreferences preferences() {
        return Utils.getApp().getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    public static String get(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public static void save(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }
}
