/*
 * Carries one ecommerce event with all amounts as strings; eventName, action, label, category and
 * items must be passed, though each may be null.
 */
package com.zendemex.tracking.events

/**
 * Because items is an Array, the generated equals and hashCode compare it by identity, not
 * contents.
 */
data class EcommerceEvent(
    val eventName: String?,
    val action: String?,
    val label: String?,
    val category: String?,
    val checkoutStep: String? = null,
    val checkoutOption: String? = null,
    val coupon: String? = null,
    val items: Array<Product>?,
    val transactionID: String? = null,
    val value: String? = null,
    val tax: String? = null,
    val shipping: String? = null,
    val currency: String? = null,
    val affiliation: String? = null
)
