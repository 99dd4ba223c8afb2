/*
 * Gson model of one course that wraps a recipe with its position, selection state, quantity,
 * sold-out flag and an optional limit and surcharge.
 */
package com.zendemex.data.menu.datasource.model

import com.google.gson.annotations.SerializedName
import com.zendemex.food.recipe.api.data.model.RecipeRawOld

/**
 * The JSON key isChosen fills isSelected, and premium fills surcharge.
 */
data class CourseRawOld(
    @SerializedName("recipe")
    val recipe: RecipeRawOld,
    @SerializedName("index")
    val index: Int,
    @SerializedName("isChosen")
    val isSelected: Boolean,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("selectionLimit")
    val selectionLimit: Int?,
    @SerializedName("premium")
    val surcharge: Surcharge?,
    @SerializedName("isSoldOut")
    val isSoldOut: Boolean,
)
