/*
 * Raw course entry wrapping the one recipe served in that course.
 */
package com.zendemex.androidapp.data.seasonal.menus.datasource.model

data class SeasonalMenuCourseRaw(
    val recipe: SeasonalMenuRecipeRaw
)
