/*
 * Holds a screen name, recipe id and recipe name as one immutable value.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit

data class CookItNutritionalCardData(
    val screenName: String,
    val recipeId: String,
    val recipeName: String
)
