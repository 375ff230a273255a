package com.sy.lib_bill_savemoney.db.datasheet

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Calendar

/*
* 存钱计划的每一期（天/周/月/年）记录
*/
@Entity
data class CunQianDayEntity(
    var currentSaveMoney: Double,   //本期存钱数额
    var addUpSaveMoney: Double,     //截至本期的累计数额
    val saveDate: Long,     //本期存钱日期
    val cunQianId: Long,    //所属存钱计划的Id
    var isSave: Boolean = false,    //是否已存
    val createDate: Long = Calendar.getInstance().timeInMillis,  //创建时间
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,//Id
)
