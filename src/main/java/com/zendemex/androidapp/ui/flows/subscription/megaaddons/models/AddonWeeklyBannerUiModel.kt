/*
 * Holds the fields of one weekly add-on banner: title and optional subtitle, badge, price label
 * and scroll action, plus each image both as a String and as a Bitmap, a card width in pixels, an
 * alignment and an int background color. It implements UiModel, and as a data class it compares
 * and copies by all twelve fields.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.models

import android.graphics.Bitmap
import com.zendemex.base.presentation.model.UiModel

data class AddonWeeklyBannerUiModel(
    val title: String,
    val subtitle: String?,
    val badge: String?,
    val priceLabel: AddonWeeklyBannerPriceLabelUiModel?,
    val scrollAction: AddonWeeklyBannerScrollActionUiModel?,
    val backgroundImage: String?,
    val backgroundImageBitmap: Bitmap?,
    val leftImage: String?,
    val leftImageBitmap: Bitmap?,
    val cardWidthPx: Int,
    val cardAlignment: CardAlignment,
    val backgroundColor: Int,
) : UiModel {

    companion object {
        /**
         * Shared instance with every nullable field null, an empty title, a width of -1, START
         * alignment and color 0. Data class equality lets a banner be compared against it.
         */
        val Empty = AddonWeeklyBannerUiModel(
            title = "",
            subtitle = null,
            badge = null,
            priceLabel = null,
            scrollAction = null,
            backgroundImage = null,
            backgroundImageBitmap = null,
            leftImage = null,
            leftImageBitmap = null,
            cardWidthPx = -1,
            cardAlignment = CardAlignment.START,
            backgroundColor = 0,
        )
    }
}
