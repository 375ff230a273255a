/*
 * Lint-only marker limiting fixed-amount period ints to -1 through 2; nothing checks them at run
 * time.
 */
package com.sy.lib_bill_savemoney.annotation

import androidx.annotation.IntDef

/**
 * 定额存钱的周期：-1 未设置，0 按365天，1 按52周，2 按12月
 */
@IntDef(-1, 0, 1, 2)
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD,
    AnnotationTarget.LOCAL_VARIABLE
)
annotation class CunQianDingEType
