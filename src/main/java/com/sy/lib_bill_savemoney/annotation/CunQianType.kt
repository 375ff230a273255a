package com.sy.lib_bill_savemoney.annotation

import androidx.annotation.IntDef

/**
 * 存钱模式：0 365天，1 52周，2 12月（存单），3 定额，4 自由，5 弹性，6 任意
 */
@IntDef(0, 1, 2, 3, 4, 5, 6)
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD,
    AnnotationTarget.LOCAL_VARIABLE
)
annotation class CunQianType
