/*
 * Joins a subscription's product type with a delivery date's cutoff and status, which may be null.
 */
package com.zendemex.androidapp.domain.subscription.menu.custombox

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.data.subscription.datasource.model.ProductType

data class CustomBoxDomain(
    val productType: ProductType,
    val cutoffDate: String?,
    val status: DeliveryDateRaw.StatusRaw?
)
