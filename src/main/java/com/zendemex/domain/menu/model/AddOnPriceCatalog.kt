/*
 * Immutable price description for an add-on: a base price, quantity tiers, optional volume and
 * content prices, and switches for showing strikethrough, per-volume and per-content prices.
 * productId and isPriceFixedPerQuantity are private, so no getters expose them.
 */
package com.zendemex.domain.menu.model

data class AddOnPriceCatalog(
    private val productId: String,
    val basePrice: Int,
    val pricePerQuantity: List<AddOnPricePerQuantity>,
    val pricePerVolume: AddOnPricePerVolume?,
    val pricePerContent: AddOnPricePerContent?,
    val additionalInformation: AddOnPriceCatalogAdditionalInfo?,
    val displayStrikethrough: Boolean,
    val displayPricePerVolume: Boolean,
    val displayPricePerContent: Boolean,
    private val isPriceFixedPerQuantity: Boolean
) {
    companion object {
        /**
         * Placeholder with an empty id, zero base price and no tiers, with every display switch
         * off, yet still marked as fixed per quantity.
         */
        val EMPTY = AddOnPriceCatalog(
            productId = "",
            basePrice = 0,
            pricePerQuantity = listOf(),
            pricePerVolume = null,
            pricePerContent = null,
            additionalInformation = null,
            displayStrikethrough = false,
            displayPricePerVolume = false,
            displayPricePerContent = false,
            isPriceFixedPerQuantity = true
        )
    }
}
