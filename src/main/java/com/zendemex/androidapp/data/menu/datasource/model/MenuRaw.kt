/*
 * Represents one week's menu as Gson reads it from JSON. The meals list is its core, and
 * collections, add-ons, modularity, errors and categories are optional.
 */
package com.zendemex.androidapp.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin property collections is filled from the JSON key menuCollections, not from a key of
 * its own name.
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
    val categories: CategoriesRaw? = null
)
