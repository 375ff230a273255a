package com.sy.lib_bill_savemoney.db.datasheet

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class LedgerEntity(
    var name:String, //账本名字
    var iconName:String, //账本图标
    @PrimaryKey(autoGenerate = true)
    var id:Long? = null,
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(iconName)
        // 0 marks a missing id, 1 is followed by the id value
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LedgerEntity> {
        override fun createFromParcel(parcel: Parcel): LedgerEntity {
            // Each readString()!! throws if a null string comes back. The third argument reads the
            // flag first and reads the long only when it is non-zero, so a null id returns as
            // null.
            return LedgerEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<LedgerEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LedgerEntity> = Creator()
    }
}
