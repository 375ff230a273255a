/*
 * Connects the screen to the JiZhangEntity and LedgerEntity stores through JiZhangDaoUtils and
 * LedgerDaoUtils. The read methods turn the Flows those utilities return into LiveData bound to
 * the view model's coroutineContext. Each write method launches a coroutine and returns its Job.
 * Saving and updating a JiZhangEntity reports through loadingLiveData, messageLiveData and
 * saveSucessLiveData. Deletes and ledger saves only show a toast.
 */
package com.prilatra.yyyt.bookkeeper.ui.left

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData

import com.blankj.utilcode.util.ToastUtils
import com.sy.lib_bill_savemoney.db.datasheet.JiZhangEntity
import com.sy.lib_bill_savemoney.db.datasheet.LedgerEntity
import com.sy.lib_bill_savemoney.util.JiZhangDaoUtils
import com.sy.lib_bill_savemoney.util.LedgerDaoUtils
import com.prilatra.yyyt.bookkeeper.R
import com.garrarex.lib_base.base.BaseViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LeftViewModel : BaseViewModel() {
    /**
     * Both savelJiZhangEntity and updateJiZhangEntity post true here on success, so an observer
     * cannot tell them apart, and nothing in this class posts false.
     */
    val saveSucessLiveData by lazy { MutableLiveData<Boolean>() }
    val deleteSucessLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     *  获取所有记账记录
     */
    fun getAllJiZhang(context: Context): LiveData<MutableList<JiZhangEntity>> {
        // asLiveData collects the Flow only while the returned LiveData has active observers, and
        // each call builds a new LiveData.
        return JiZhangDaoUtils.loadAllJiZhangFlow(context).asLiveData(coroutineContext)
    }

    fun savelJiZhangEntity(context: Context, jiZhangEntity: JiZhangEntity): Job {
        return launch {
            // postValue can be called from any thread, whatever dispatcher launch uses.
            loadingLiveData.postValue(true)
            val returnId = JiZhangDaoUtils.insertJiZhang(context, jiZhangEntity)
            // An insert result of -1 counts as failure. Any other id, such as 5, shows the success
            // message and posts saveSucessLiveData.
            if (returnId == -1L) {
                messageLiveData.postValue(context.getString(R.string.app_module_saving_failed))
            } else {
                messageLiveData.postValue(context.getString(R.string.app_module_saving_success))
                saveSucessLiveData.postValue(true)
            }
            loadingLiveData.postValue(false)
        }
    }

    //删除
    fun deleteJiZhang(context: Context, item: JiZhangEntity): Job {
        return launch {
            // Deletion sets no loading state and posts no LiveData. The outcome appears only as a
            // toast, and -1 from the Int-returning delete means failure.
            val id = JiZhangDaoUtils.deleteJiZhang(context, item)
            if (id == -1) {
                ToastUtils.showShort("删除失败")
            } else {
                ToastUtils.showShort("删除成功")
            }
        }
    }

    //获取所有【账本】
    fun getAllLedgers(context: Context): LiveData<MutableList<LedgerEntity>> {
        return LedgerDaoUtils.loadAllLedgerFlow(context).asLiveData(coroutineContext)
    }

    /**
     *  保存账本
     */
    fun saveLedger(context: Context, ledgerEntity: LedgerEntity): Job {
       return launch {
            // Ledger saves report by toast only, so saveSucessLiveData is never posted for them.
            val returnId = LedgerDaoUtils.insertLedger(context, ledgerEntity)
            if (returnId == -1L) {
                ToastUtils.showShort("保存账本失败")
            } else {
                ToastUtils.showShort("保存账本成功")
            }
        }
    }

    /**
     *  删除账本
     */
    fun deleteLedger(context: Context, bean: LedgerEntity): Job {
        return launch {
            val returnId = LedgerDaoUtils.deleteLedger(context, bean)
            if (returnId == -1) {
                ToastUtils.showShort("删除失败")
            } else {
                ToastUtils.showShort("删除成功")
            }
        }
    }

    /**
     * 更新JIZhang信息
     */
    fun updateJiZhangEntity(context: Context, jiZhangEntity: JiZhangEntity) = launch {
        // This follows savelJiZhangEntity, but the update call returns an Int, and -1 means
        // failure.
        loadingLiveData.postValue(true)
        val returnId = JiZhangDaoUtils.updateJiZhang(context, jiZhangEntity)
        if (returnId == -1) {
            messageLiveData.postValue(context.getString(R.string.app_module_update_failed))
        } else {
            messageLiveData.postValue(context.getString(R.string.app_module_update_success))
            saveSucessLiveData.postValue(true)
        }
        loadingLiveData.postValue(false)
    }
}
