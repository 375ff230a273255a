/*
 * String keys used to pass video, article, page and title values.
 */
package com.garrarex.lib_base.extension

const val VID = "vid"
const val ARTICLE = "article"
const val PID = "pid"
const val TITLE = "title"
