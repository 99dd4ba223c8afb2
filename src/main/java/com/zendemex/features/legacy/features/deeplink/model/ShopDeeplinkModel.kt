/*
 * Holds the shop name and button link that ShopDeeplinkModelMapper produces.
 */
package com.zendemex.features.legacy.features.deeplink.model

data class ShopDeeplinkModel(
    val name: String,
    val buttonLink: String
)
