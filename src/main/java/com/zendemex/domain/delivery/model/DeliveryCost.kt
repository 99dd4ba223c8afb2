/*
 * Holds a delivery's cost split into total, plan, shipping, an optional coupon and extras.
 */
package com.zendemex.domain.delivery.model

data class DeliveryCost(
    val total: ItemCost,
    val plan: ItemCost,
    val shipping: ItemCost,
    val coupon: ItemCost?,
    val extras: List<ItemCost>
)
