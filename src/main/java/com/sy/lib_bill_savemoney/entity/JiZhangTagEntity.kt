/*
 * Tag amount holder (icon name, income or expense flag, current and running totals) that can be
 * passed through a Parcel. writeToParcel and Creator must keep the same field order: string, int
 * flag, then two doubles.
 */
package com.sy.lib_bill_savemoney.entity

import android.os.Parcel
import android.os.Parcelable

data class JiZhangTagEntity(
    var iconName:String,    //标签名字（图标名）
    var isIncome:Boolean,   //收入还是支出
    var num:Double,         //当前计算的标签金额
    var allNum:Double,      //该标签的累计金额
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
       parcel.writeString(iconName)
        // The boolean is written as an int, 1 or 0. createFromParcel reads any non-zero value as
        // true.
        parcel.writeInt(if(isIncome)1 else 0)
        parcel.writeDouble(num)
        parcel.writeDouble(allNum)
    }

    class Creator : Parcelable.Creator<JiZhangTagEntity> {
        override fun createFromParcel(parcel: Parcel): JiZhangTagEntity {
            return JiZhangTagEntity(
                parcel.readString()!!,
                parcel.readInt()!=0,
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<JiZhangTagEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JiZhangTagEntity> = Creator()
    }
}
