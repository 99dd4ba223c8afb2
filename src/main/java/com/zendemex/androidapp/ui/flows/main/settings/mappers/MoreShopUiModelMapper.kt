/*
 * Builds the more shop section from MoreInfo, whose only row is gift cards. The section heading
 * and the row text are localized.
 */
package com.zendemex.androidapp.ui.flows.main.settings.mappers

import com.zendemex.androidapp.ui.flows.main.settings.MoreInfo
import com.zendemex.androidapp.ui.flows.main.settings.MoreShopUiModel
import com.zendemex.androidapp.ui.flows.main.settings.SettingsOptionUiModel
import com.zendemex.i18n.StringProvider

class MoreShopUiModelMapper(
    private val stringProvider: StringProvider
) {

    fun apply(item: MoreInfo): MoreShopUiModel {
        // When gift cards are hidden, the whole section becomes EMPTY, so a heading is never shown
        // without any rows under it.
        if (!item.showGiftCards) {
            return MoreShopUiModel.EMPTY
        }
        val giftCards = if (item.showGiftCards) {
            SettingsOptionUiModel.Valid(
                title = stringProvider.getString("settings.giftcards"),
                icon = 0
            )
        } else {
            SettingsOptionUiModel.EMPTY
        }
        return MoreShopUiModel.Valid(
            title = stringProvider.getString("freeFood.helloshare.more"),
            giftCards = giftCards
        )
    }

}
