/*
 * Holds a product identified only by its SKU string; two products with the same SKU compare equal.
 */
package com.zendemex.domain.reactivation.models

data class Product(val sku: String)
