/*
 * Groups the product types offered under one handle.
 */
package com.zendemex.androidapp.data.subscription.datasource.model

class ProductOptionsRaw(val handle: String, val products: List<ProductTypeRaw>)
