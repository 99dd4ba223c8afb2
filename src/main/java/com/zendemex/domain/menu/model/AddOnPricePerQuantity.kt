/*
 * Price and base price of an add-on at one quantity.
 */
package com.zendemex.domain.menu.model

data class AddOnPricePerQuantity(
    val quantity: Int,
    val price: Int,
    val basePrice: Int
)
