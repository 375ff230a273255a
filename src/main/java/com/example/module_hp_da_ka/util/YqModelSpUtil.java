package com.example.module_hp_da_ka.util;

/**
 * Date texts of the punch records.
 */
public class YqModelSpUtil {

    /** A month, day, hour or minute as two digits: 3 -> "03". */
    public static String getDateBl(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /** The day key of a record, "yyyyMMdd": (2024, 3, 5) -> "20240305". */
    public static String getDateStr(int year, int month, int day) {
        return year + getDateBl(month) + getDateBl(day);
    }
}
