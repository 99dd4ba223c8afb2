/*
 * Gson model for one course, which holds only its recipe.
 */
package com.zendemex.data.seasonal.menus.datasource.model

import com.google.gson.annotations.SerializedName

data class SeasonalMenuCourseRaw(
    @SerializedName("recipe") val recipe: SeasonalMenuRecipeRaw
)
