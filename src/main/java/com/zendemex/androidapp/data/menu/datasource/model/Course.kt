/*
 * One recipe option in a menu, with choice, quantity, sold-out state and optional charges; Gson
 * fills surcharge from the JSON key "premium".
 */
package com.zendemex.androidapp.data.menu.datasource.model

import com.google.gson.annotations.SerializedName
import com.zendemex.androidapp.data.recipes.datasource.model.Recipe

data class Course(
    val recipe: Recipe,
    val index: Int,
    val isChosen: Boolean,
    val quantity: Int,
    val selectionLimit: Int?,
    @SerializedName("premium")
    val surcharge: Surcharge?,
    val chargeSetting: ChargeSetting?,
    val isSoldOut: Boolean
)
