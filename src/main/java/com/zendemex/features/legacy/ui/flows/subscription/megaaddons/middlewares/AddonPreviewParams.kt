/*
 * Ids of the delivery date, recipe and subscription, plus the footer type, for opening an add-on
 * recipe preview.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.route.RecipePreviewFragmentRoute

data class AddonPreviewParams(
    val deliveryDateId: String,
    val recipeId: String,
    val subscriptionId: String,
    val recipePreviewFooterType: RecipePreviewFragmentRoute.FooterType
)
