/*
 * Holds one selected addon for delivery cost: its sku as handle, index, quantity, recipe, options
 * and group type.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.usecase

import com.zendemex.domain.menu.repository.model.QuantityOption

data class DeliveryCostAddon(
    val handle: String,
    val index: Int,
    val quantity: Int,
    val recipeName: String,
    val recipeId: String,
    private val quantityOptions: List<QuantityOption>,
    val groupType: String
)
