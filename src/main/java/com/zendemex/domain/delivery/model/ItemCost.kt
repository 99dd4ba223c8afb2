/*
 * Names one cost line with an integer amount and a quantity that defaults to one.
 */
package com.zendemex.domain.delivery.model

data class ItemCost(
    val name: String,
    val amount: Int,
    val quantity: Int = 1
)
