/*
 * Deserializable holder for a sku and singleSizeQuantityKey, either of which may be null.
 */
package com.zendemex.data.configuration.model.feature.seasonal

import kotlinx.serialization.Serializable

@Serializable
class Product(
    val sku: String?,
    val singleSizeQuantityKey: String?
)
