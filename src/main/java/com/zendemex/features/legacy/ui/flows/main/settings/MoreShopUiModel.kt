/*
 * Either EMPTY or Valid, which holds a section header and the gift cards option model.
 */
package com.zendemex.features.legacy.ui.flows.main.settings

sealed class MoreShopUiModel {
    object EMPTY: MoreShopUiModel()

    class Valid(
        val headerText: String,
        val giftCardsLabel: SettingsOptionUiModel,
    ): MoreShopUiModel()
}
