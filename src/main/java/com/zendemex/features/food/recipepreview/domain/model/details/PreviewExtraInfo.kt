/*
 * Bundles delivery dates, sold-out and one-off flags, the meal limit, a meal-count-to-product-type
 * lookup and the subscription for one recipe preview.
 */
package com.zendemex.features.food.recipepreview.domain.model.details

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.toggle.GetAddonTogglesUseCase
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.domain.subscription.repository.model.Subscription

/**
 * addonToggles is private, so outside code cannot read it, yet it still counts in equals,
 * hashCode, copy and toString.
 */
data class PreviewExtraInfo(
    val deliveryDate: DeliveryDate,
    val firstDeliveryDate: DeliveryDate,
    val isSeamlessOneOffEnabled: Boolean,
    val isSoldOut: Boolean,
    private val addonToggles: GetAddonTogglesUseCase.Flags,
    val maxMeals: Int,
    val mealsToProductTypes: Map<Int, ProductType>,
    val subscription: Subscription,
)
