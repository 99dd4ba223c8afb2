/*
 * Describes one line item; price, currency and quantity are strings, and brand and variant default
 * to an empty string.
 */
package com.zendemex.tracking.events

data class Product(
    val sku: String,
    val productFamily: String,
    val price: String,
    val currency: String,
    val quantity: String,
    val brand: String? = "",
    val variant: String? = "",
    val name: String
)
