/*
 * Price of one content option with its strike-out price; quantity is private.
 */
package com.zendemex.domain.menu.model

data class AddOnPricePerContent(
    val content: String,
    private val quantity: Int,
    val price: Int,
    val strikeOutPrice: Int
)
