/*
 * Deserialized form of one shop entry: type is required, every other field defaults to null when
 * absent, and items nests further entries of the same shape.
 */
package com.zendemex.data.shop.datasource.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ShopRaw(
    val type: String,
    val title: String? = null,
    val video: String? = null,
    val text: String? = null,
    val image: String? = null,
    val headline: String? = null,
    val items: List<ShopRaw>? = null,
    @SerialName(value = "button_label") val buttonLabel: String? = null,
    @SerialName(value = "button_link") val buttonLink: String? = null,
    val product: String? = null,
    val price: String? = null
)
