package com.prilatra.yyyt.bookkeeper.util

import android.content.Context
import com.prilatra.yyyt.bookkeeper.R
import java.util.Calendar

/**
 * Weekday name ("周一") for a Calendar.DAY_OF_WEEK value (1 = Sunday ... 7 = Saturday).
 */
fun getWeek(context: Context, dayOfWeek: Int): String {
    return context.getString(
        when (dayOfWeek) {
            Calendar.MONDAY -> R.string.app_module_monday
            Calendar.TUESDAY -> R.string.app_module_tuesday
            Calendar.WEDNESDAY -> R.string.app_module_wednesday
            Calendar.THURSDAY -> R.string.app_module_thursday
            Calendar.FRIDAY -> R.string.app_module_friday
            Calendar.SATURDAY -> R.string.app_module_saturday
            else -> R.string.app_module_sunday
        }
    )
}

/**
 * Short weekday label for chart axes: the name without its "周" prefix ("一").
 */
fun getWeek2(context: Context, dayOfWeek: Int): String {
    return getWeek(context, dayOfWeek).removePrefix(context.getString(R.string.for_week))
}
