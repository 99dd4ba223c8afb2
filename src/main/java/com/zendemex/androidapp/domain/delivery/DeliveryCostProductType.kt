/*
 * Holds a flattened product type for delivery costs, with its prices, specs and family handle.
 */
package com.zendemex.androidapp.domain.delivery

import com.zendemex.androidapp.data.subscription.datasource.model.Specs

class DeliveryCostProductType(
    val familyHandle: String,
    val handle: String,
    val price: Int,
    val shippingPrice: Int,
    val oneOffPrice: Int,
    val specs: Specs,
)
