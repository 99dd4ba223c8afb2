/*
 * Assembles the hub shortcuts section from localised strings looked up by key through
 * StringProvider. The section holds only a referrals shortcut, which has a fixed drawable icon.
 * Each call to get reads the strings again instead of caching them.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.mapper

import com.zendemex.features.loyaltychallenge.R
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubShortcutUiModel
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubShortcutsSectionUiModel
import com.zendemex.localisation.StringProvider

class HubShortcutsSectionUiProvider(
    private val stringProvider: StringProvider
) {

    fun get() = HubShortcutsSectionUiModel(
        title = stringProvider.getString("loyaltyChallenge.hub.shortcuts.title"),
        shortcuts = listOf(
            getReferralsShortcutUiModel()
        )
    )

    /**
     * Both texts are fetched from StringProvider by fixed keys, so renaming a key breaks the
     * lookup.
     */
    private fun getReferralsShortcutUiModel() = HubShortcutUiModel(
        title = stringProvider.getString("loyaltyChallenge.hub.shortcut.referrals.title"),
        subtitle = stringProvider.getString("loyaltyChallenge.hub.shortcut.referrals.subtitle"),
        icon = R.drawable.ic_woman_holding_box
    )
}
