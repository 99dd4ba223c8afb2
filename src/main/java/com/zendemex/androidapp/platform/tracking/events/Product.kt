/*
 * An ecommerce line item whose price and quantity are stored as strings.
 */
package com.zendemex.androidapp.platform.tracking.events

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
