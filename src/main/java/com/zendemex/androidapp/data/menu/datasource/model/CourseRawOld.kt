/*
 * Gson model of a course: JSON isChosen fills isSelected and premium fills surcharge, while other
 * fields read keys matching their own names.
 */
package com.zendemex.androidapp.data.menu.datasource.model

import com.google.gson.annotations.SerializedName
import com.zendemex.food.recipe.api.data.model.RecipeRawOld

data class CourseRawOld(
    val recipe: RecipeRawOld,
    val index: Int,
    @SerializedName("isChosen")
    val isSelected: Boolean,
    val quantity: Int,
    val selectionLimit: Int?,
    @SerializedName("premium")
    val surcharge: Surcharge?,
    val isSoldOut: Boolean
)
