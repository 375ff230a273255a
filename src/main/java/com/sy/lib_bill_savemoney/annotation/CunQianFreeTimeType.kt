/*
 * Lint-only marker limiting time-unit ints to -1 through 2; source retention means no runtime
 * check.
 */
package com.sy.lib_bill_savemoney.annotation

import androidx.annotation.IntDef

/**
 * 存钱的时间单位：-1 未设置（按天），0 年，1 月，2 天
 */
@IntDef(-1, 0, 1, 2)
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD,
    AnnotationTarget.LOCAL_VARIABLE
)
annotation class CunQianFreeTimeType
