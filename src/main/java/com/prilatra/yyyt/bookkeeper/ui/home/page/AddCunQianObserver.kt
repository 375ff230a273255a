/*
 * Adapts a plain function to a lifecycle Observer whose equality and hash follow the wrapped
 * function.
 */
package com.prilatra.yyyt.bookkeeper.ui.home.page

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// 把函数包装成Observer，相等性按被包装的函数判断
internal class AddCunQianObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Only another object that is both an Observer and a FunctionAdapter can match, and it
        // matches when both wrap equal functions.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(t: T) {
        function(t)
    }
}
