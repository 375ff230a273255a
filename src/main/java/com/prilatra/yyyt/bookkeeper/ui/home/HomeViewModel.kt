/*
 * Gives the home screens access to savings plans and their per-period records, and runs saves,
 * updates and deletes in coroutines launched on the view model's scope. Reads return LiveData
 * built from CunQianDaoUtils flows, so the UI keeps receiving fresh lists while it observes them.
 * Writes report through the shared messageLiveData with localized strings. Save and delete also
 * post to their own success LiveData so the screen can react.
 */
package com.prilatra.yyyt.bookkeeper.ui.home

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData

import com.sy.lib_bill_savemoney.db.datasheet.CunQianDayEntity
import com.sy.lib_bill_savemoney.db.datasheet.CunQianEntity
import com.sy.lib_bill_savemoney.entity.CunQianAndDaysEntity
import com.sy.lib_bill_savemoney.util.CunQianDaoUtils
import com.sy.lib_bill_savemoney.util.CunQianUtils
import com.prilatra.yyyt.bookkeeper.R
import com.garrarex.lib_base.base.BaseViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomeViewModel : BaseViewModel() {
    /**
     * Created on first access; saveSucess only ever receives true, so a failed save shows just a
     * message.
     */
    val saveSucessLiveData by lazy { MutableLiveData<Boolean?>() }
    val deleteSucessLiveData by lazy { MutableLiveData<Boolean?>() }

    /**
     *  获取所有存钱计划及其存钱记录，表变化时重新发送
     */
    fun getCunQianAndDays(context: Context): LiveData<List<CunQianAndDaysEntity>?> {
        // asLiveData collects the flow only while the LiveData has active observers, using the
        // view model's coroutine context.
        return CunQianDaoUtils.getCunQianAndDaysFlow(context)
            .asLiveData<List<CunQianAndDaysEntity>?>(coroutineContext)
    }

    /**
     *  按存钱类型获取存钱计划
     */
    fun getCunQianAndDaysByType(context: Context, type: Int): LiveData<List<CunQianAndDaysEntity>?> {
        return CunQianDaoUtils.getCunQianAndDaysByTypeFlow(context, type)
            .asLiveData<List<CunQianAndDaysEntity>?>(coroutineContext)
    }

    /**
     *  按id获取存钱计划，删除后发送null
     */
    fun getCunQianAndDayById(context: Context, cunQianId: Long): LiveData<CunQianAndDaysEntity?> {
        return CunQianDaoUtils.getCunQianAndDayByIdFlow(context, cunQianId)
            .asLiveData<CunQianAndDaysEntity?>(coroutineContext)
    }

    /**
     *  保存存钱计划以及它的每一次存钱记录
     */
    fun saveCunQianEntity(context: Context, cunQianEntity: CunQianEntity): Job {
        // launch uses this view model as the coroutine scope; the returned Job lets a caller wait
        // for or cancel the save.
        return launch {
            loadingLiveData.postValue(true)
            val returnId = CunQianDaoUtils.insertCunQian(context, cunQianEntity)
            // -1 is read as a failed insert; in that case no records are written, and loading is
            // still cleared below.
            if (returnId == -1L) {
                messageLiveData.postValue(context.getString(R.string.app_module_saving_failed))
            } else {
                // insertCunQian wrote the new id into the entity, so the days carry it.
                CunQianDaoUtils.insertCunQianDays(context, CunQianUtils.calcDayList(cunQianEntity))
                messageLiveData.postValue(context.getString(R.string.app_module_saving_success))
                saveSucessLiveData.postValue(true)
            }
            loadingLiveData.postValue(false)
        }
    }

    /**
     *  为没有存钱记录的计划生成并保存记录
     */
    fun calcDayList(context: Context, cunQianEntity: CunQianEntity): Job {
        // CunQianUtils.calcDayList needs the plan's id, so the entity passed in must already come
        // from the database.
        return launch {
            CunQianDaoUtils.insertCunQianDays(context, CunQianUtils.calcDayList(cunQianEntity))
        }
    }

    /**
     *  更新一次存钱记录
     */
    fun updateCunQianDayEntity(context: Context, cunQianDayEntity: CunQianDayEntity): Job {
        return launch {
            // A result of zero or less counts as no row updated; success posts no message here.
            if (CunQianDaoUtils.updateCunQianDay(context, cunQianDayEntity) <= 0) {
                messageLiveData.postValue(context.getString(R.string.app_module_update_failed))
            }
        }
    }

    /**
     *  更新存钱计划（名称、图标）
     */
    fun updateCunQianEntity(context: Context, cunQianEntity: CunQianEntity): Job {
        return launch {
            if (CunQianDaoUtils.updateCunQian(context, cunQianEntity) <= 0) {
                messageLiveData.postValue(context.getString(R.string.app_module_update_failed))
            } else {
                messageLiveData.postValue(context.getString(R.string.app_module_update_success))
            }
        }
    }

    /**
     *  删除存钱计划以及它的所有存钱记录
     */
    fun deleteCunQianAnDaysEntity(context: Context, entity: CunQianAndDaysEntity): Job {
        return launch {
            // The plan and its list of records are passed in one call, and the returned count
            // alone decides success.
            val count =
                CunQianDaoUtils.deleteCunQianAndAllDay(context, entity.cunQian, entity.cunQianDayList)
            if (count <= 0) {
                messageLiveData.postValue(context.getString(R.string.app_module_delete_failed))
                // Unlike a failed save, a failed delete also posts false, so observers learn the
                // outcome either way.
                deleteSucessLiveData.postValue(false)
            } else {
                messageLiveData.postValue(context.getString(R.string.app_module_delete_success))
                deleteSucessLiveData.postValue(true)
            }
        }
    }
}
