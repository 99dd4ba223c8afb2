/*
 * Carries the recipe and week that a selection age-verification query checks.
 */
package com.zendemex.core.food.ageconfirmation.api

import com.zendemex.food.menu.api.WeekId

data class ShouldShowSelectionAgeVerificationParams(
    val recipeId: String,
    val weekId: WeekId,
)
