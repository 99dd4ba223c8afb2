/*
 * Pairs a SKU with its unit price as a Float.
 */
package com.zendemex.androidapp.data.subscription.datasource.model

data class ProductRaw(
    val sku: String,
    val unitPrice: Float
)
