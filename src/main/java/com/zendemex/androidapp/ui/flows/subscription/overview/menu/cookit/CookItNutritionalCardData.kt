/*
 * Pairs nutrition card content with a screen string as one immutable value.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.cookit

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.nutritionalcard.NutritionCardData

data class CookItNutritionalCardData(
    val nutritionCardData: NutritionCardData,
    val screen: String
)
