/*
 * Holds shared lookup tables for the saving screens. cunQainIcons maps each mipmap icon ID to a
 * hex background colour string, and the lists pair icons with string or colour resources. The
 * first three lists follow one mode order (365, 52, 12 or cundan, dinge, free, tanxing, renyi), so
 * their entries at the same index belong together. Colours are hex strings in the map but R.color
 * IDs in cunQianTypeIcon2, so each must be resolved its own way.
 */
package com.prilatra.yyyt.bookkeeper.resources

import com.prilatra.yyyt.bookkeeper.R

// icon res -> background color
val cunQainIcons = mapOf(
    R.mipmap.aa_cunqian_img_1 to "#DBEEFF",
    R.mipmap.aa_cunqian_img_2 to "#FFE2D5",
    R.mipmap.aa_cunqian_img_3 to "#FFF8DA",
    R.mipmap.aa_cunqian_img_4 to "#FFF8DA",
    R.mipmap.aa_cunqian_img_5 to "#FFE2D5",
    R.mipmap.aa_cunqian_img_6 to "#DBEEFF",
    R.mipmap.aa_cunqian_img_7 to "#DBEEFF",
    R.mipmap.aa_cunqian_img_8 to "#DDFFDF",
    R.mipmap.aa_cunqian_img_9 to "#E1DAFF",
    R.mipmap.aa_cunqian_img_10 to "#DBEEFF",
    R.mipmap.aa_cunqian_img_11 to "#FFE2D5",
    R.mipmap.aa_cunqian_img_12 to "#E1DAFF",
    R.mipmap.aa_cunqian_img_13 to "#DBEEFF",
    R.mipmap.aa_cunqian_img_14 to "#DDFFDF",
    R.mipmap.aa_cunqian_img_15 to "#FDDAFF",
    R.mipmap.aa_cunqian_img_16 to "#FFF8DA",
    R.mipmap.aa_cunqian_img_17 to "#FFF8DA",
    R.mipmap.aa_cunqian_img_18 to "#FFF8DA",
    R.mipmap.aa_cunqian_img_19 to "#FFEBD3",
    R.mipmap.aa_cunqian_img_20 to "#E1DAFF",
    R.mipmap.aa_cunqian_img_21 to "#DBEEFF",
    R.mipmap.aa_cunqian_img_22 to "#FFF8DA",
    R.mipmap.aa_cunqian_img_23 to "#DDFFDF"
)

/**
 * This list holds icons only, with no labels. arrayListOf gives a mutable top-level list, so a
 * change made through one reader is seen by every other.
 */
val cunQianTypeIconWithText = arrayListOf(
    R.mipmap.aa_cunqian_365,
    R.mipmap.aa_cunqian_52,
    R.mipmap.aa_cunqian_12,

    R.mipmap.aa_cunqian_dinge,
    R.mipmap.aa_cunqian_free,
    R.mipmap.aa_cunqian_tanxing,
    R.mipmap.aa_cunqian_renyi
)


/**
 * Each pair is an icon ID and a label string ID. The labels are the same app_module strings, in
 * the same order, as the second elements of cunQianTypeText.
 */
val cunQianTypeIcon = arrayListOf(
    R.mipmap.aa_cunqianmoshi_365 to R.string.app_module_365,
    R.mipmap.aa_cunqianmoshi_52 to R.string.app_module_52,
    R.mipmap.aa_cunqianmoshi_cundan to R.string.app_module_cundan,

    R.mipmap.aa_cunqianmoshi_dinge to R.string.app_module_dinge,
    R.mipmap.aa_cunqianmoshi_free to R.string.app_module_free,
    R.mipmap.aa_cunqianmoshi_tanxing to R.string.app_module_tanxing,
    R.mipmap.aa_cunqianmoshi_renyi to R.string.app_module_renyi
)


/**
 * The first element is a text resource and the second is the mode's label. The third entry pairs
 * aa_cunqian_12 with the cundan label, matching the third entry of cunQianTypeIcon.
 */
val cunQianTypeText = arrayListOf(
    R.string.aa_cunqian_365 to R.string.app_module_365,
    R.string.aa_cunqian_52 to R.string.app_module_52,
    R.string.aa_cunqian_12 to R.string.app_module_cundan,

    R.string.aa_cunqian_dinge to R.string.app_module_dinge,
    R.string.aa_cunqian_free to R.string.app_module_free,
    R.string.aa_cunqian_tanxing to R.string.app_module_tanxing,
    R.string.aa_cunqian_renyi to R.string.app_module_renyi
)

//first->RES
val cunQianTypeIcon2 = arrayListOf(
    R.mipmap.aa_pic_365 to R.color.app_module_colorBF8C8C,
    R.mipmap.aa_pic_3651 to R.color.app_module_colorF2CC87,
    R.mipmap.aa_pic_3652 to R.color.app_module_colorEA987C,

    R.mipmap.aa_pic_3653 to R.color.app_module_color9B98D4,
    R.mipmap.aa_pic_3654 to R.color.app_module_colorBF8FC0,
    R.mipmap.aa_pic_3655 to R.color.app_module_color8CB9BF,
    R.mipmap.aa_pic_3656 to R.color.app_module_color8EC9A3
)
