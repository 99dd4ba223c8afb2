/*
 * Maps the shop-extras info to a section model. It is EMPTY when gift cards are hidden, and
 * otherwise holds a header plus the gift cards option.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.mappers

import com.zendemex.features.legacy.ui.flows.main.settings.MoreInfo
import com.zendemex.features.legacy.ui.flows.main.settings.MoreShopUiModel
import com.zendemex.features.legacy.ui.flows.main.settings.SettingsOptionUiModel
import com.zendemex.localisation.StringProvider

internal  class MoreShopUiModelMapper(private val stringProvider: StringProvider) {
    fun apply(item: MoreInfo): MoreShopUiModel = when {
        // The whole section, header included, is dropped when gift cards are off, since gift cards
        // are the only option it holds.
        item.showGiftCards.not() -> MoreShopUiModel.EMPTY
        else -> MoreShopUiModel.Valid(
            headerText = stringProvider.getString("freeFood.helloshare.more"),
            giftCardsLabel = if (item.showGiftCards) {
                SettingsOptionUiModel.Valid(stringProvider.getString("settings.giftcards"), 0)
            } else {
                SettingsOptionUiModel.EMPTY
            }
        )
    }
}
