/*
 * Pairs the poster's drawable resource id with its display size in Dp.
 */
package com.zendemex.features.hellofriends.ui.model.offercard

import androidx.annotation.DrawableRes
import androidx.compose.ui.unit.Dp

data class OfferCardPoster(
    @DrawableRes val poster: Int,
    val posterSize: Dp
)
