package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.route.RecipePreviewFragmentRoute

/**
 * Ids and footer needed to open a recipe preview from the no-delivery screen.
 */
data class NoDeliveryPreviewData(
    val deliveryDateId: String,
    val recipeId: String,
    val subscriptionId: String,
    val recipePreviewFooterType: RecipePreviewFragmentRoute.FooterType
)
