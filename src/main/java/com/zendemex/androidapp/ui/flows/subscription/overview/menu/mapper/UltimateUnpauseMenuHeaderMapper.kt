/*
 * Picks one of three ultimate-unpause header variants (text, button or link) for the menu and
 * fills it with a localized title.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.UltimateUnpauseMenuHeaderUiModel
import com.zendemex.i18n.StringProvider

class UltimateUnpauseMenuHeaderMapper(private val stringProvider: StringProvider) {

    fun apply(showResume: Boolean, shouldShowButton: Boolean): UltimateUnpauseMenuHeaderUiModel =
        when {
            showResume -> UltimateUnpauseMenuHeaderUiModel.Text(
                text = stringProvider.getString("myDeliveries.ultimateunpause.header.text.title"),
                showResume = showResume
            )
            shouldShowButton -> UltimateUnpauseMenuHeaderUiModel.Button(
                text = stringProvider.getString("myDeliveries.ultimateunpause.header.button.title"),
                showResume = showResume
            )
            else -> UltimateUnpauseMenuHeaderUiModel.Link(
                text = stringProvider.getString("myDeliveries.ultimateunpause.header.link.title"),
                showResume = showResume
            )
        }
}
