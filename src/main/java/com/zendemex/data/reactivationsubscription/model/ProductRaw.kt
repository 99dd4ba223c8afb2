/*
 * Carries a product's SKU, which serialized input may leave null.
 */
package com.zendemex.data.reactivationsubscription.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductRaw(
    @SerialName("sku")
    val sku: String?
)
