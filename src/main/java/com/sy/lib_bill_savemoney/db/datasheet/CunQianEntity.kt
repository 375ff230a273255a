package com.sy.lib_bill_savemoney.db.datasheet

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.sy.lib_bill_savemoney.annotation.CunQianDingEType
import com.sy.lib_bill_savemoney.annotation.CunQianFreeTimeType
import com.sy.lib_bill_savemoney.annotation.CunQianType
import com.sy.lib_bill_savemoney.annotation.WalletType
import kotlinx.parcelize.Parcelize
import java.util.Calendar

/*
* 存钱数据实体
*/
@Parcelize
@Entity
data class CunQianEntity(
    var name: String,//存钱名称
    @CunQianType
    var cunQianType: Int,  //存钱类型
    var totalSaveMoney: Double, //总存钱数额
    var iconName: String,   //文件名称
    var startTime: Long,    //存钱开始时间
    var endTime: Long,  //存钱结束时间
    var oneSaveMoney: Double,   //一次存钱数额
    @WalletType
    @ColumnInfo(defaultValue = "3")
    var walletType: Int = 3,      //添加钱包归属
    val createDate: Long = Calendar.getInstance().timeInMillis,  //创建时间
    var saveDay: Int = 0,  //存钱日期
    var xiShu: Int = 0,  //存钱系数
    @CunQianDingEType
    var dingEType: Int = -1, //每隔多久定投存钱
    @CunQianFreeTimeType
    @ColumnInfo(defaultValue = "-1")
    var freeTimeType: Int = -1, //是否随机时间存钱
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,//Id
) : Parcelable
