/*
 * Shop section state: a header plus a gift-card option that may itself be EMPTY, or EMPTY.
 */
package com.zendemex.androidapp.ui.flows.main.settings

sealed class MoreShopUiModel {
    class Valid(
        val headerText: String,
        val giftCardsLabel: SettingsOptionUiModel
    ) : MoreShopUiModel()

    object EMPTY : MoreShopUiModel()
}
