/*
 * Groups a recipe id, subscription id, delivery date id and a RecipePreviewFragmentRoute footer
 * type into one immutable value.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit

import com.zendemex.route.RecipePreviewFragmentRoute

data class CookItRecipePreviewData(
    val recipeId: String,
    val subscriptionId: String,
    val deliveryDateId: String,
    val recipePreviewFooterType: RecipePreviewFragmentRoute.FooterType
)
