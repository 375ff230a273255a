package com.prilatra.yyyt.bookkeeper.ui.home.page

import java.text.DecimalFormat

// 进度百分比的格式，保留一位小数
internal val AddCunQianDecimalFormat = { DecimalFormat("0.0") }
