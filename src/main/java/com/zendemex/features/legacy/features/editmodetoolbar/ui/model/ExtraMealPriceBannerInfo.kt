/*
 * Two-case banner state for extra-meal pricing: either price texts to show, or an explicit hidden
 * case.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.ui.model

import com.zendemex.food.extrameal.domain.model.ExtraMealPriceTextsInfo

sealed class ExtraMealPriceBannerInfo {
    data class Info(val textInfo: ExtraMealPriceTextsInfo) : ExtraMealPriceBannerInfo()
    object Hidden : ExtraMealPriceBannerInfo()
}
