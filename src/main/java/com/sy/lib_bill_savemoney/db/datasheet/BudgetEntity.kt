package com.sy.lib_bill_savemoney.db.datasheet

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.sy.lib_bill_savemoney.annotation.BudgetType
import java.util.Calendar

/*
* 预算实体
*/
@Entity
data class BudgetEntity(
    var budgetMoney: Double,    //预算数额
    var iconName: String,   //预算分类图标
    @ColumnInfo(name = "budgetDate")
    var budgetTime: Long,   //预算日期
    @BudgetType
    var budgetType: Int,    //日预算或月预算
    val createDate: Long = Calendar.getInstance().timeInMillis,  //创建时间
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,//Id
)
