/*
 * Closed set of settings menu entries: wallet, rewards, and my gifts and discounts.
 */
package com.zendemex.domain.customerwallet.analytics

sealed class ClickSettingsMenuAction {
    data object Wallet : ClickSettingsMenuAction()
    data object Rewards : ClickSettingsMenuAction()
    data object MyGiftsAndDiscounts : ClickSettingsMenuAction()
}
