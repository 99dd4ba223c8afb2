/*
 * Holds the title, message, hex colour strings, drawable resource and elevation for the home
 * loyalty banner; the text and background colours have defaults.
 */
package com.zendemex.features.loyaltychallenge.ui.banner.model

import androidx.annotation.DrawableRes
import com.zendemex.base.presentation.model.UiModel

internal data class HomeLoyaltyChallengeBannerUiModel(
    val title: String,
    val message: String,
    val textColor: String = "#242424",
    val backgroundColor: String = "#E4FABF",
    @DrawableRes val imageResId: Int,
    val elevation: Int
) : UiModel
