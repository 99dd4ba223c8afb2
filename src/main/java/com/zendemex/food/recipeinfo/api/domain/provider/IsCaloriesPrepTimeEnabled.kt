/*
 * Declares a parameterless yes/no query that implementations answer for the calories and prep-time
 * feature.
 */
package com.zendemex.food.recipeinfo.api.domain.provider

interface IsCaloriesPrepTimeEnabled {

    fun isEnabled(): Boolean
}
