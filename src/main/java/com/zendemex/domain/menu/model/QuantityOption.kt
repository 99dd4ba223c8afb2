package com.zendemex.domain.menu.model

/**
 * Prices and base prices default to zero, so an unset value looks free.
 */
data class QuantityOption(
    val quantity: Int,
    val totalPrice: Int,
    val people: Int,
    private val unitPrice: Int = 0, //todo implement later
    val baseTotalPrice: Int = 0,
    private val baseUnitPrice: Int = 0 //todo implement later
)
