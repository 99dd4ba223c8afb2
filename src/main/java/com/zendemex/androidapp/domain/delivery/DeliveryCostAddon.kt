/*
 * Holds one add-on line of a delivery cost, with its recipe, quantity and quantity options.
 */
package com.zendemex.androidapp.domain.delivery

import com.zendemex.androidapp.data.menu.datasource.model.QuantityOption

class DeliveryCostAddon(
    val handle: String,
    val index: Int,
    val quantity: Int,
    val recipeName: String,
    val recipeId: String,
    val quantityOptions: List<QuantityOption>,
)
