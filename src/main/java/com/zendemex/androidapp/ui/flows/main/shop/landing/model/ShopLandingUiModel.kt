/*
 * Holds the display-ready strings and drawable resource IDs that ShopLandingView.render copies
 * into its child views.
 */
package com.zendemex.androidapp.ui.flows.main.shop.landing.model

import androidx.annotation.DrawableRes
import com.zendemex.base.presentation.model.UiModel

data class ShopLandingUiModel(
        val firstPartTitle: String,
        val secondPartTitle: String,
        @DrawableRes val zendemexLogo: Int,
        @DrawableRes val bigImage: Int,
        val message: String,
        val pricePerMeal: String,
        val cellContentDescription: String)
    : UiModel
