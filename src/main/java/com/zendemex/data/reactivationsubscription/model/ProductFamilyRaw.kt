/*
 * Holds a product family's handle and tags; neither field has a default, so decoding fails when
 * either key is absent.
 */
package com.zendemex.data.reactivationsubscription.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductFamilyRaw(
    @SerialName("handle")
    val handle: String,
    @SerialName("tags")
    val tags: List<String>
)
