/*
 * Helpers shared across the app: reading a JSON asset into one string, converting dp to pixels,
 * shorthands for view visibility, and a PermissionX permission request for fragments and
 * activities whose dialog texts default to this library's string resources.
 */
package com.garrarex.lib_base.extension

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX
import com.garrarex.lib_base.R
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

/**
 * @description 获取assets目录下的json数据
 * @param fileName String
 * @return String
 */
fun getJson(context: Context, fileName: String): String {
    // The suffix is added only when ".json" appears nowhere in the name: "config" becomes
    // "config.json", while "a.json.bak" stays unchanged.
    val jsonName = if (!fileName.contains(".json")) {
        "$fileName.json"
    } else {
        fileName
    }
    //将json数据变成字符串
    val stringBuilder = StringBuilder()
    // On an IOException, such as a missing asset, the trace is printed and whatever was read so
    // far is returned, which may be "".
    try {
        //获取assets资源管理器
        val assetManager = context.assets

        //通过管理器打开文件并读取
        val bf = BufferedReader(
            InputStreamReader(
                assetManager.open(jsonName),
                StandardCharsets.UTF_8
            )
        )
        // readLine drops line breaks, so the lines are joined with no separator. use closes the
        // reader and the asset stream, whether reading ends or fails.
        bf.use {
            var line: String?
            while (bf.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return stringBuilder.toString()
}

/**
 * @description dp转px
 */
fun Context.dp2px(value: Int): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics
).toInt()

/**
 * @description dp转px
 */
fun Context.dp2px(value: Float): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics
)

/**
 * show and invisible differ only in visibility. hide uses GONE, which frees the view's layout
 * space, while invisible keeps it.
 */
fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * @description 请求权限
 */
fun Fragment.requestPermission(
    permissions: List<String>,
    explainMessege: String = getString(R.string.lib_base_need_permission),
    requestReasonDiaLeftButtonStr: String? = getString(R.string.lib_base_cancel),
    requestReasonDiaRightButtonStr: String = getString(R.string.lib_base_ok),
    forwardToSettingMessege: String = getString(R.string.lib_base_open_setting),
    forwardToSettingLeftButtonStr: String? = getString(R.string.lib_base_cancel),
    forwardToSettingRightButtonStr: String = getString(R.string.lib_base_go_setting),
    deniedBlock: (() -> Unit)? = null,
    grantedBlock: (() -> Unit)? = null,
) {
    // A reason dialog appears before the system prompt. A settings dialog appears for permissions
    // the user may not be asked for again. Then exactly one block runs: grantedBlock only when
    // every permission is granted, otherwise deniedBlock, even if some permissions were granted.
    PermissionX.init(this)
        .permissions(permissions)
        .explainReasonBeforeRequest()
        .onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(
                deniedList,
                explainMessege,
                requestReasonDiaRightButtonStr,
                requestReasonDiaLeftButtonStr
            )
        }
        .onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(
                deniedList,
                forwardToSettingMessege,
                forwardToSettingRightButtonStr,
                forwardToSettingLeftButtonStr,
            )
        }
        .request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                grantedBlock?.invoke()
            } else {
                deniedBlock?.invoke()
            }
        }
}

/**
 * @description 请求权限
 */
fun FragmentActivity.requestPermission(
    permissions: List<String>,
    explainMessege: String = getString(R.string.lib_base_need_permission),
    requestReasonDiaLeftButtonStr: String? = getString(R.string.lib_base_cancel),
    requestReasonDiaRightButtonStr: String = getString(R.string.lib_base_ok),
    forwardToSettingMessege: String = getString(R.string.lib_base_open_setting),
    forwardToSettingLeftButtonStr: String? = getString(R.string.lib_base_cancel),
    forwardToSettingRightButtonStr: String = getString(R.string.lib_base_go_setting),
    deniedBlock: (() -> Unit)? = null,
    grantedBlock: (() -> Unit)? = null,
) {
    // Same flow as the Fragment overload, started from an activity, so changes to one belong in
    // both.
    PermissionX.init(this)
        .permissions(permissions)
        .explainReasonBeforeRequest()
        .onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(
                deniedList,
                explainMessege,
                requestReasonDiaRightButtonStr,
                requestReasonDiaLeftButtonStr
            )
        }
        .onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(
                deniedList,
                forwardToSettingMessege,
                forwardToSettingRightButtonStr,
                forwardToSettingLeftButtonStr,
            )
        }
        .request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                grantedBlock?.invoke()
            } else {
                deniedBlock?.invoke()
            }
        }
}
