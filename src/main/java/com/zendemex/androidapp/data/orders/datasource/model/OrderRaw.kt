/*
 * Raw order with every field nullable; OrderMapper replaces the nulls with defaults.
 */
package com.zendemex.androidapp.data.orders.datasource.model

import com.zendemex.androidapp.data.customer.model.CustomerAddressRaw

class OrderRaw(
    val id: String?,
    val orderLines: List<OrderLinesRaw>?,
    val shippingAddress: CustomerAddressRaw?
)
