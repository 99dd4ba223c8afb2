/*
 * Contract that turns a preparation time in minutes into display text.
 */
package com.zendemex.food.recipeinfo.domain.mapper

interface RecipePreparationTimeMapper {

    fun getPreparationTime(minutes: Long): String
}
