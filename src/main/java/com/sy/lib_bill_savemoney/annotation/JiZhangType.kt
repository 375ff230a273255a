package com.sy.lib_bill_savemoney.annotation

import androidx.annotation.IntDef

/**
 * 账本类型：0 默认，1 工作，2 旅行，3 宝宝，4 宠物，5 娱乐，6 家居，7 自定义账本
 */
@IntDef(0, 1, 2, 3, 4, 5, 6, 7)
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD,
    AnnotationTarget.LOCAL_VARIABLE
)
annotation class JiZhangType
