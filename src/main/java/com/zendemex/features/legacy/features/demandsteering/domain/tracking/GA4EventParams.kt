/*
 * Optional string values for an analytics event comparing the old and new delivery date, window
 * and fee. Each field defaults to null.
 */
package com.zendemex.features.legacy.features.demandsteering.domain.tracking

data class GA4EventParams(
    val oldDeliveryDate: String? = null,
    val oldDeliveryWindow: String? = null,
    val oldShippingFee: String? = null,
    val newDeliveryDate: String? = null,
    val newDeliveryWindow: String? = null,
    val newShippingFee: String? = null,
    val activeOptionsShown: String? = null,
)
