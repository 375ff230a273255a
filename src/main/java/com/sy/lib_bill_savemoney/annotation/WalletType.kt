/*
 * Lint-only marker limiting wallet type ints to 0 through 3; nothing enforces it at run time.
 */
package com.sy.lib_bill_savemoney.annotation

import androidx.annotation.IntDef

/**
 * 钱包类型：0 微信，1 支付宝，2 银行卡，3 现金（默认）
 */
@IntDef(0, 1, 2, 3)
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD,
    AnnotationTarget.LOCAL_VARIABLE
)
annotation class WalletType
