/*
 * Serializable holder of promo text, background colour, image and link fields, plus a flag marking
 * the link as a deeplink.
 */
package com.zendemex.data.configuration.model.feature.exploreScreenPromo

import kotlinx.serialization.Serializable

@Serializable
data class ExploreInfo(
    val headerText: String,
    val subText: String,
    val backgroundColor: String,
    val imageUrl: String,
    val linkUrl: String,
    val isDeeplink: Boolean,
)
