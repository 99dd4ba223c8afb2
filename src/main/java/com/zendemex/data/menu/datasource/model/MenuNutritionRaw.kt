/*
 * Holds a menu item's nutrition figures as read from JSON; each figure is optional and independent
 * of the others.
 */
package com.zendemex.data.menu.datasource.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so a missing figure reads as null rather than zero.
 */
@Serializable
data class MenuNutritionRaw(
    @SerializedName("energy")
    val energy: Double? = null,
    @SerializedName("calories")
    val calories: Double? = null,
    @SerializedName("carbohydrate")
    val carbohydrate: Double? = null,
    @SerializedName("protein")
    val protein: Double? = null
)
