/*
 * Serializable raw model that pairs a handle string with a list of ProductTypeRaw entries.
 */
package com.zendemex.data.subscription.datasource.model

import kotlinx.serialization.Serializable

@Serializable
class ProductOptionsRaw(
    val handle: String,
    val products: List<ProductTypeRaw>
)
