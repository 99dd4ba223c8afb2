/*
 * Identifies a product by its SKU string.
 */
package com.zendemex.androidapp.data.subscription.datasource.model

import androidx.annotation.Keep

@Keep
data class ProductDto(val sku: String)
