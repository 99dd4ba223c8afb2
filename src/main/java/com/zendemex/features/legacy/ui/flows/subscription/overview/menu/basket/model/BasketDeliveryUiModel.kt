/*
 * Describes a delivery basket as label-and-price pairs for plan, shipping, vouchers and extras,
 * with total price and titles as preformatted strings.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.model

data class BasketDeliveryUiModel(
    val planType: ItemCost,
    val shipping: ItemCost,
    val vouchers: List<ItemCost>,
    val totalPrice: String,
    val extras: List<ItemCost>,
    val basketTitle: String,
    val basketSummaryLabel: String
) {
    data class ItemCost(
        val label: String,
        val price: String
    ) {
        companion object {
            /**
             * Blank label and blank price.
             */
            val NOT_AVAILABLE = ItemCost("", "")
        }
    }
}
