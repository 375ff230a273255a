/*
 * Lets Room store Date as epoch milliseconds and Pair<Int, Int> as text, and each converter pair
 * undoes the other.
 */
package com.sy.lib_bill_savemoney.db

import androidx.room.TypeConverter
import java.util.Date

class Converters {
    @TypeConverter
    fun fromTimestamp(value: Long): Date {
        return Date(value)
    }

    @TypeConverter
    fun dateToTimestamp(date: Date): Long {
        return date.time
    }

    /**
     * Reads back what pairToString writes: Pair(3, -5) is stored as "(3, -5)". The parentheses are
     * stripped and the rest is split on ", ", giving 3 and -5.
     */
    @TypeConverter
    fun fromString(value: String): Pair<Int, Int> {
        val result = value
            .replace("(", "")
            .replace(")", "")
            .split(", ")
        return Pair(result[0].toInt(), result[1].toInt())
    }

    @TypeConverter
    fun pairToString(pair: Pair<Int, Int>): String {
        return pair.toString()
    }
}
