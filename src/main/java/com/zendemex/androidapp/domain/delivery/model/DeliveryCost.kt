/*
 * Cost breakdown of one delivery, with an optional coupon and extras.
 */
package com.zendemex.androidapp.domain.delivery.model

data class DeliveryCost(
    val total: ItemCost,
    val plan: ItemCost,
    val shipping: ItemCost,
    val coupon: ItemCost?,
    val extras: List<ItemCost>
)
