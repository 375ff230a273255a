/*
 * Room relation result that pairs one CunQianEntity with every CunQianDayEntity whose cunQianId
 * equals its id, and totals the amount saved so far.
 */
package com.sy.lib_bill_savemoney.entity

import androidx.room.Embedded
import androidx.room.Relation
import com.sy.lib_bill_savemoney.db.datasheet.CunQianDayEntity
import com.sy.lib_bill_savemoney.db.datasheet.CunQianEntity
import java.math.BigDecimal

data class CunQianAndDaysEntity(
    @Embedded
    val cunQian: CunQianEntity,
    @Relation(parentColumn = "id", entityColumn = "cunQianId")
    val cunQianDayList: List<CunQianDayEntity>
){
    /**
     * Adds currentSaveMoney only for days with isSave set, then rounds half-up to two decimals.
     * For example, 10.125 + 5.0 gives 15.13, and an empty list gives 0.0.
     */
    fun getCurrentSave():Double{
        var currentSave = 0.0
        cunQianDayList.forEach{
            currentSave += if (it.isSave) it.currentSaveMoney else 0.0
        }
        return BigDecimal.valueOf(currentSave).setScale(2,BigDecimal.ROUND_HALF_UP).toDouble()
    }
}
