package com.zendemex.tracking.events

/**
 * Every field is nullable, so consumers must handle any one being absent.
 */
data class EcommerceEvent(
    val eventName: String?,
    val action: String?,
    val label: String?,
    val category: String?,
    val checkoutStep: String?,
    val checkoutOption: String?,
    val coupon: String?,
    val items: Array<Product>?,
    val transactionID: String?,
    val value: String?,
    val tax: String?,
    val shipping: String?,
    val currency: String?,
    val affiliation: String?
)
