/*
 * Lint-only marker limiting budget type ints to 0 and 1; source retention leaves no runtime check.
 */
package com.sy.lib_bill_savemoney.annotation

import androidx.annotation.IntDef

/**
 * 预算类型：0 日预算，1 月预算
 */
@IntDef(0, 1)
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD,
    AnnotationTarget.LOCAL_VARIABLE
)
annotation class BudgetType
