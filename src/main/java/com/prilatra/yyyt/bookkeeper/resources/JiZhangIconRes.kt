/*
 * Holds lookup tables for the bookkeeping screens. Expense and income categories each get an
 * icon-to-colour map and an icon-to-label map. Account book types get an icon list plus
 * icon-to-colour and icon-to-label pair lists. Paired tables use the same keys in the same order,
 * so an entry added to one must be added to its partner. Otherwise a map lookup in the partner
 * returns null, or an index lookup falls out of step.
 */
package com.prilatra.yyyt.bookkeeper.resources

import com.prilatra.yyyt.bookkeeper.R

/**
 * mapOf keeps insertion order, so iterating this map gives the 23 expense categories in the order
 * shown. A repeated key would silently replace the earlier entry.
 */
val zhiChuIcons = mapOf(
    R.mipmap.aa_zhichu_shuma to "#DBEEFF",
    R.mipmap.aa_zhichu_yundong to "#E1DAFF",
    R.mipmap.aa_zhichu_yanjiu to "#E1DAFF",
    R.mipmap.aa_zhichu_clothes to "#FFE2D5",

    R.mipmap.aa_zhichu_liwu to "#FFE2D5",
    R.mipmap.aa_zhichu_shuiguo to "#DBEEFF",
    R.mipmap.aa_zhichu_jiaju to "#DBEEFF",
    R.mipmap.aa_zhichu_wanju to "#DDFFDF",

    R.mipmap.aa_zhichu_jiaotong to "#E1DAFF",
    R.mipmap.aa_zhichu_lvyou to "#DBEEFF",
    R.mipmap.aa_zhichu_riyongpin to "#FFE2D5",
    R.mipmap.aa_zhichu_gouwu to "#E1DAFF",

    R.mipmap.aa_zhichu_lingshi to "#DBEEFF",
    R.mipmap.aa_zhichu_shucai to "#DDFFDF",
    R.mipmap.aa_zhichu_shipin to "#FDDAFF",
    R.mipmap.aa_zhichu_canyin to "#FFF8DA",

    R.mipmap.aa_zhichu_zhufang to "#FFE2D5",
    R.mipmap.aa_zhichu_yiliao to "#FFF8DA",
    R.mipmap.aa_zhichu_pet to "#FFEBD3",
    R.mipmap.aa_zhichu_shejiao to "#E1DAFF",

    R.mipmap.aa_zhichu_study to "#DBEEFF",
    R.mipmap.aa_zhichu_books to "#FFF8DA",

    R.mipmap.aa_zhichu_tongxun to "#DDFFDF",

)
/**
 * Keys match zhiChuIcons one for one. A label's name need not follow its icon's name; for example,
 * aa_zhichu_clothes maps to R.string.fushi.
 */
val zhiChuIconsWithText = mapOf(
    R.mipmap.aa_zhichu_shuma to R.string.shuma,
    R.mipmap.aa_zhichu_yundong to R.string.yundong,
    R.mipmap.aa_zhichu_yanjiu to R.string.yanjiu,
    R.mipmap.aa_zhichu_clothes to R.string.fushi,

    R.mipmap.aa_zhichu_liwu to R.string.liwu,
    R.mipmap.aa_zhichu_shuiguo to R.string.shuiguo,
    R.mipmap.aa_zhichu_jiaju to R.string.jiaju,
    R.mipmap.aa_zhichu_wanju to R.string.wanju,

    R.mipmap.aa_zhichu_jiaotong to R.string.jiaotong,
    R.mipmap.aa_zhichu_lvyou to R.string.lvyou,
    R.mipmap.aa_zhichu_riyongpin to R.string.riyongpin,
    R.mipmap.aa_zhichu_gouwu to R.string.gouwu,

    R.mipmap.aa_zhichu_lingshi to R.string.lingshi,
    R.mipmap.aa_zhichu_shucai to R.string.shucai,
    R.mipmap.aa_zhichu_shipin to R.string.shipin,
    R.mipmap.aa_zhichu_canyin to R.string.canyin,

    R.mipmap.aa_zhichu_zhufang to R.string.zhufang,
    R.mipmap.aa_zhichu_yiliao to R.string.yiliao,
    R.mipmap.aa_zhichu_pet to R.string.pet,
    R.mipmap.aa_zhichu_shejiao to R.string.shejiao,

    R.mipmap.aa_zhichu_study to R.string.study,
    R.mipmap.aa_zhichu_books to R.string.books,

    R.mipmap.aa_zhichu_tongxun to R.string.tongxun,

    )

/**
 * Nine income categories with six-digit hex colours. The keys and their order match
 * shouRuIconsWithText.
 */
val shouRuIcons = mapOf(
    R.mipmap.aa_shouru_gongzi to "#DBEEFF",
    R.mipmap.aa_shouru_jiangjin to "#FFE2D5",
    R.mipmap.aa_shouru_hongbao to "#FFFCD5",
    R.mipmap.aa_shouru_licai to "#E1DAFF",

    R.mipmap.aa_shouru_lijin to "#DBEEFF",
    R.mipmap.aa_shouru_fuye to "#FFE2D5",
    R.mipmap.aa_shouru_zhongjiang to "#E1DAFF",
    R.mipmap.aa_shouru_gupiao to "#DBEEFF",

    R.mipmap.aa_shouru_qita to "#FFF8DA",
)

/**
 * Labels for the same nine income icons. An expense icon ID returns null here, because the expense
 * and income maps share no keys.
 */
val shouRuIconsWithText = mapOf(
    R.mipmap.aa_shouru_gongzi to R.string.gongzi,
    R.mipmap.aa_shouru_jiangjin to R.string.jiangjin,
    R.mipmap.aa_shouru_hongbao to R.string.hongbao,
    R.mipmap.aa_shouru_licai to R.string.licai,

    R.mipmap.aa_shouru_lijin to R.string.lijin,
    R.mipmap.aa_shouru_fuye to R.string.fuye,
    R.mipmap.aa_shouru_zhongjiang to R.string.zhongjiang,
    R.mipmap.aa_shouru_gupiao to R.string.gupiao,

    R.mipmap.aa_shouru_qita to R.string.qita,
)

/**
 * Seven book type icons from the aa_cunqian_ set. They follow the same type order (default, work,
 * travel, baby, pet, yule, jiaju) as the two aa_zhangben_ lists below.
 */
val jiZhangTypeIconWithText = arrayListOf(
    R.mipmap.aa_cunqian_default,
    R.mipmap.aa_cunqian_work,
    R.mipmap.aa_cunqian_travel,

    R.mipmap.aa_cunqian_baby,
    R.mipmap.aa_cunqian_pet,
    R.mipmap.aa_cunqian_yule,
    R.mipmap.aa_cunqian_jiaju
)


/**
 * Pairs each book type icon with a hex colour string. This is a list of pairs, not a map, so
 * finding an icon's colour takes an index or a scan.
 */
val jiZhangTypeIcon = arrayListOf(
    R.mipmap.aa_zhangben_default_1 to "#BF8C8C",
    R.mipmap.aa_zhangben_work_1 to "#8CB9BF",
    R.mipmap.aa_zhangben_travel_1 to "#8EC9A3",

    R.mipmap.aa_zhangben_baby_1 to "#BF8FC0",
    R.mipmap.aa_zhangben_pet_1 to "#F2CC87",
    R.mipmap.aa_zhangben_yule_1 to "#EA987C",
    R.mipmap.aa_zhangben_jiaju_1 to "#9B98D4"
)


/**
 * Holds the same seven icons in the same order as jiZhangTypeIcon, each with its book name string.
 * So index i in both lists describes one book type.
 */
val jiZhangTypeWithText = arrayListOf(
    R.mipmap.aa_zhangben_default_1 to R.string.default_zhangben,
    R.mipmap.aa_zhangben_work_1 to R.string.gongzuo_zhangben,
    R.mipmap.aa_zhangben_travel_1 to R.string.travel_zhangben,

    R.mipmap.aa_zhangben_baby_1 to R.string.baby_zhangben,
    R.mipmap.aa_zhangben_pet_1 to R.string.pet_zhangben,
    R.mipmap.aa_zhangben_yule_1 to R.string.yule_zhangben,
    R.mipmap.aa_zhangben_jiaju_1 to R.string.jiaju_zhangben

)
