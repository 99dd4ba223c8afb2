/*
 * Decodes a product type; the nested specs and family objects are required, while handle and price
 * may arrive as null.
 */
package com.zendemex.data.reactivationsubscription.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductTypeRaw(
    @SerialName("specs")
    val specsRaw: SpecsRaw,
    @SerialName("handle")
    val handle: String?,
    @SerialName("price")
    val price: Int?,
    @SerialName("family")
    val family: ProductFamilyRaw
)
