/*
 * Describes one ecommerce analytics event in which every field may be null.
 */
package com.zendemex.features.onboarding.domain.model

/**
 * The amounts value, tax and shipping are strings, and a null items list differs from an empty
 * one.
 */
data class PreferenceEcommerceEvent(
    val eventName: String?,
    val action: String?,
    val label: String?,
    val category: String?,
    val checkoutStep: String?,
    val checkoutOption: String?,
    val coupon: String?,
    val items: List<PreferenceEcommerceProduct>?,
    val transactionID: String?,
    val value: String?,
    val tax: String?,
    val shipping: String?,
    val currency: String?,
    val affiliation: String?
)
