/*
 * Serializable carousel settings; all three fields are required, none nullable, none defaulted.
 */
package com.zendemex.data.configuration.model.feature.addonhomemarketdeals

import kotlinx.serialization.Serializable

@Serializable
data class Carousel(val addonsCarouselCount: Int, val category: String, val marketTileImageURL: String)
