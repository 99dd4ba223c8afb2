/*
 * Declares the contract for turning a duration in minutes into display text.
 */
package com.zendemex.food.recipeinfo.api.domain.mapper

interface RecipeDurationFormatter {
    fun format(durationInMinutes: Long): String
}
