package com.prilatra.yyyt.bookkeeper.mvvm.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

object MyStatusBarUtils {

    /**
     * Colours the status bar with a "#AARRGGBB" or "#RRGGBB" string and lets the content draw
     * behind it, so a transparent colour ("#00FFFFFF") shows the screen's own background there.
     */
    fun setStatusBar(activity: Activity, color: String) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.parseColor(color)
    }
}
