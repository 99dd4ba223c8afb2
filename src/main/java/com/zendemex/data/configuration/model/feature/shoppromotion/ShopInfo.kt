/*
 * Shop promotion content; kotlinx decoding needs every field, since none has a default.
 */
package com.zendemex.data.configuration.model.feature.shoppromotion

import kotlinx.serialization.Serializable

@Serializable
data class ShopInfo(
    val headerText: String,
    val subText: String,
    val backgroundColor: String,
    val imageUrl: String,
    val linkUrl: String,
    val isDeeplink: Boolean,
)
