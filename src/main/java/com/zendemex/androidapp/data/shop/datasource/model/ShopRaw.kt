package com.zendemex.androidapp.data.shop.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * Class that represents a Shops raw entity as returned by the BE API.
 * MUST NEVER be exposed to any other layers but the data module. Other layers must always operate
 * on the Domain entity.
 */
class ShopRaw(
    val type: String,
    val title: String? = null,
    val video: String? = null,
    val text: String? = null,
    val image: String? = null,
    val headline: String? = null,
    val items: List<ShopRaw>? = null,
    @SerializedName("button_label") val buttonLabel: String? = null,
    @SerializedName("button_link") val buttonLink: String? = null,
    val product: String? = null,
    val price: String? = null
)
