package com.sy.lib_bill_savemoney.db.datasheet

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.sy.lib_bill_savemoney.annotation.JiZhangType
import com.sy.lib_bill_savemoney.annotation.WalletType
import kotlinx.parcelize.Parcelize
import java.util.Calendar

/*
* 记账实体
*/
@Parcelize
@Entity
data class JiZhangEntity(
    var num: Double,    //记账数额
    var iconName: String,  //图标资源文件路径
    var incomeExpenseTime: Long,  //记账时间
    @WalletType
    @ColumnInfo(defaultValue = "3")
    var walletType: Int,  //记账钱包
    var remarks: String = "",   //记账备注
    var isIncome: Boolean = false,  //是否收入
    @JiZhangType
    var jiZhangType: Int = 0, //记账类型
    @ColumnInfo(defaultValue = "-1")
    var ledgerId: Long = -1L,//关联哪个账本
    val createDate: Long = Calendar.getInstance().timeInMillis,  //创建时间
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null//Id
) : Parcelable
