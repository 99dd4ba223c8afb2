/*
 * Bundles the recipe id, menu, delivery specs, subscription, meal limits and feature flags into
 * one immutable value.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDateSpecs
import com.zendemex.domain.menu.repository.model.Menu
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.domain.subscription.repository.model.Subscription

/**
 * isSoldOut is private, so code outside this class cannot read it. It still counts in equals,
 * hashCode, toString and copy.
 */
data class RecipePreviewButtonsInfo(
    val recipeId: String,
    val menu: Menu,
    val productSpecs: DeliveryDateSpecs,
    val subscription: Subscription,
    private val isSoldOut: Boolean,
    val isAddon: Boolean,
    val maxMeals: Int,
    val mealsToProductTypes: Map<Int, ProductType>,
    val isSeamlessOneOffEnabled: Boolean,
    val isStrikethroughPriceExperimentEnabled: Boolean,
    val isAddOnsModularitySelected: Boolean,
)
