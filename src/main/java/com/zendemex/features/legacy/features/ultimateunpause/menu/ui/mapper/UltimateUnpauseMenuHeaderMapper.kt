/*
 * Maps the showMenu flag to the menu header model: a Button when true, otherwise a Link. Each is
 * titled with a localised string looked up by a fixed key.
 */
package com.zendemex.features.legacy.features.ultimateunpause.menu.ui.mapper

import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models.UltimateUnpauseMenuHeaderUiModel
import com.zendemex.localisation.StringProvider

class UltimateUnpauseMenuHeaderMapper(private val stringProvider: StringProvider) {
    /**
     * The choice depends only on the flag; the provider decides the text.
     */
    fun apply(showMenu: Boolean): UltimateUnpauseMenuHeaderUiModel {
        return if (showMenu) {
            UltimateUnpauseMenuHeaderUiModel.Button(
                title = stringProvider.getString("myDeliveries.ultimateunpause.header.button.title"),
            )
        } else {
            UltimateUnpauseMenuHeaderUiModel.Link(
                title = stringProvider.getString("myDeliveries.ultimateunpause.header.link.title"),
            )
        }
    }

    companion object
}
