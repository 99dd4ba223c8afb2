/*
 * Pairs a sku with a unit price, and the data class supplies equality.
 */
package com.zendemex.androidapp.data.subscription.datasource.model

data class Product(
    val sku: String,
    val unitPrice: Float
)
