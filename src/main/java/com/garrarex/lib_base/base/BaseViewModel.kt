/*
 * Base view model that is its own coroutine scope. Coroutines launched in it run on the IO
 * dispatcher under one supervisor job. Any uncaught failure is logged and turned into a text for
 * messageLiveData, and loadingLiveData is reset to false.
 */
package com.garrarex.lib_base.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.LogUtils
import java.net.SocketTimeoutException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

open class BaseViewModel : ViewModel(), CoroutineScope {
    /**
     * SupervisorJob keeps one failing child from cancelling its siblings or the scope itself.
     */
    private val job by lazy { SupervisorJob() }
    val handler =
        CoroutineExceptionHandler { _, e ->
            LogUtils.d(e.message.toString())
            // A socket timeout is reported with a fixed timeout message; any other error passes
            // its own message, which becomes the text "null" when the exception has none.
            if (e is SocketTimeoutException) {
                onJobError("网络超时")
            } else {
                onJobError(e.message.toString())
            }
        } + Dispatchers.IO

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job + handler

    //设置Message的 liveData
    val messageLiveData by lazy { MutableLiveData<String>() }
    val loadingLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * Open so subclasses can react to errors differently. It uses postValue, not setValue, because
     * the handler calls it from IO threads.
     */
    open fun onJobError(msg: String) {
        messageLiveData.postValue(msg)
        loadingLiveData.postValue(false)
    }

    /**
     * The screen is gone: coroutines still running in this scope are cancelled with it.
     */
    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

}
