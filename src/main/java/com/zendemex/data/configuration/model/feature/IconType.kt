/*
 * Lists the icon kinds, each paired with a fixed string key.
 */
package com.zendemex.data.configuration.model.feature

/**
 * Keys are lowercase and some contain hyphens, so they differ from the constant names.
 */
enum class IconType(val key: String) {
    CALORIE_SMART("caloriesmart"),
    SPICY("spicy"),
    VEGAN("vegan"),
    VEGGIE("veggie"),
    FAMILY("family-friendly"),
    PLANT_BASED("plant-based"),
    GLUTEN_FREE("gluten-free"),
    EXTRA_SPICY("extra-spicy"),
    WEIGHT_WATCHERS("weight-watchers"),
}
