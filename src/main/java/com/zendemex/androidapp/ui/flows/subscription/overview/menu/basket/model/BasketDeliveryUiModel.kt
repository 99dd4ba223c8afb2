/*
 * Holds the finished label and price strings for each line of the basket's price breakdown.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.model

data class BasketDeliveryUiModel(
    val planType: ItemCost,
    val shipping: ItemCost,
    val voucher: ItemCost,
    val totalPrice: String,
    val extras: List<ItemCost>
) {
    data class ItemCost(val label: String, val price: String) {

        companion object {
            /**
             * An empty pair marking a line with nothing to show, such as free shipping or no
             * voucher.
             */
            val NOT_AVAILABLE = ItemCost("", "")
        }
    }
}
