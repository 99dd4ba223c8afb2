/*
 * Bundles a food item, recipe id and quantity for confirming an order.
 */
package com.zendemex.core.browsebycategories.widgets.categoriescarousel.model

data class ConfirmOrderInfo(
    val foodItem: String,
    val recipeId: String,
    val quantity: Int
) {
    companion object {
        private val EMPTY = ConfirmOrderInfo("", "", 0)
    }
}
