/*
 * Carries the ids and footer type that RateFragment copies into RecipePreviewFragmentRoute to open
 * a recipe preview.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate

import com.zendemex.base.navigation.route.RecipePreviewFragmentRoute

data class RateRecipePreviewData(
    val deliveryDateId: String,
    val recipeId: String,
    val subscriptionId: String,
    val recipePreviewFooterType: RecipePreviewFragmentRoute.FooterType,
)
