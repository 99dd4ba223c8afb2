/*
 * Top-level weekly menu that both data sources fetch and cache.
 */
package com.zendemex.androidapp.data.bff.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * With no default values Gson cannot call a no-arg constructor and skips the constructor, so an
 * absent id, week or meals arrives as null despite its non-null type.
 */
data class MenuRaw(
    @SerializedName("id")
    val id: String,

    @SerializedName("week")
    val week: String,

    @SerializedName("meals")
    val meals: List<MealRaw>,

    @SerializedName("mealsPreselected")
    private val mealsPreselected: Boolean?,

    @SerializedName("mealsReady")
    val mealsReady: Boolean?,

    @SerializedName("addOns")
    val addOns: AddOnsRaw?,

    @SerializedName("modularity")
    val modularity: List<ModularityRaw>?,

    @SerializedName("errors")
    val errors: List<Any>?
)
