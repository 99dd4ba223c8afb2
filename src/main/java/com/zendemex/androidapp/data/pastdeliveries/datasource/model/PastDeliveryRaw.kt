/*
 * Gson model of one past week in the response: the week value, its menu id, the meals served and
 * an optional list of addons.
 */
package com.zendemex.androidapp.data.pastdeliveries.datasource.model

import com.google.gson.annotations.SerializedName
import com.zendemex.androidapp.data.menu.datasource.model.MenuRecipeRaw

data class PastDeliveryRaw(
    @SerializedName("week")
    val week: String,
    @SerializedName("menuId")
    val menuId: String,
    @SerializedName("meals")
    val meals: List<MenuRecipeRaw>,
    @SerializedName("addons")
    val addons: List<MenuRecipeRaw>? = null
)
