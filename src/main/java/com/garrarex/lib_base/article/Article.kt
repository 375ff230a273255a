/*
 * Parcelable article record; a watch count left unset defaults to a random value from 0 to 8999.
 */
package com.garrarex.lib_base.article

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Random

@Parcelize
data class Article(
    val title: String = "",
    val url: String = "",
    var imageRes: Int = 0,
    val watchNum: Int = Random().nextInt(9000)
) : Parcelable
