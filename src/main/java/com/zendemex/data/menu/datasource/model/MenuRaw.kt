/*
 * Holds one week's menu as read from JSON: its id and week label, its meals, and optional
 * collections, add-ons, modularity, errors and categories.
 */
package com.zendemex.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * Only id, week and meals are declared non-null. Collections reads from the "menuCollections" key,
 * is nullable and has no default, so callers must check it for null.
 */
data class MenuRaw(
    @SerializedName("id")
    val id: String,
    @SerializedName("week")
    val week: String,
    @SerializedName("menuCollections")
    val collections: List<CollectionRaw>?,
    @SerializedName("meals")
    val meals: List<MealRaw>,
    @SerializedName("mealsPreselected")
    val mealsPreselected: Boolean? = null,
    @SerializedName("mealsReady")
    val mealsReady: Boolean? = null,
    @SerializedName("addOns")
    val addOns: AddOnsRaw? = null,
    @SerializedName("modularity")
    val modularity: List<ModularityRaw>? = null,
    @SerializedName("errors")
    val errors: List<ErrorRaw>? = null,
    @SerializedName("categories")
    val categories: CategoriesRaw? = null,
    @SerializedName("isNew")
    val isNew: Boolean? = null
)
