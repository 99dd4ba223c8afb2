/*
 * One named cost line; quantity defaults to 1 when omitted.
 */
package com.zendemex.androidapp.domain.delivery.model

data class ItemCost(
    val name: String,
    val amount: Int,
    val quantity: Int = 1
)
