/*
 * Builds the content of the disclaimer dialog from localized strings. The message is formatted
 * with the quantity, the preference string is resolved to a localized preset name, and the week
 * and subscription ids are copied from the week id.
 */
package com.zendemex.features.menuviewinterface.ui.mapper

import com.zendemex.features.menuviewinterface.domain.models.MenuViewInterfaceDisclaimerInfo
import com.zendemex.localisation.StringProvider

class MenuViewInterfaceDisclaimerInfoMapper(
    private val stringProvider: StringProvider,
) : MenuViewInterfaceMapper<MenuViewInterfaceDisclaimerInfoParams, MenuViewInterfaceDisclaimerInfo> {
    /**
     * Only the message takes an argument (the quantity); title and both calls to action are fixed
     * lookups.
     */
    override fun apply(
        input: MenuViewInterfaceDisclaimerInfoParams
    ): MenuViewInterfaceDisclaimerInfo = MenuViewInterfaceDisclaimerInfo(
        title = stringProvider.getString(KEY_DIALOG_TITLE),
        message = stringProvider.getString(KEY_DIALOG_FULL_MESSAGE, input.quantity),
        preferences = input.preference.getMenuPreferenceName(),
        primaryCallToAction = stringProvider.getString(KEY_DIALOG_PRIMARY_CTA),
        secondaryCallToAction = stringProvider.getString(KEY_DIALOG_SECONDARY_CTA),
        subscriptionId = input.weekId.subscriptionId,
        week = input.weekId.id
    )

    /**
     * Appends the preference to the preset prefix to form the key; for example a preference "x"
     * looks up "subscription-settings.preset.name.x", so each possible preference needs a matching
     * entry.
     */
    private fun String.getMenuPreferenceName() = stringProvider.getString(KEY_PRESET_NAME + this)

    companion object {
        private const val KEY_DIALOG_TITLE =
            "myMenu.menuviewinterface.disclaimer.dialog.title"
        private const val KEY_DIALOG_FULL_MESSAGE =
            "myMenu.menuviewinterface.disclaimer.dialog.message"
        private const val KEY_DIALOG_PRIMARY_CTA =
            "myMenu.menuviewinterface.disclaimer.dialog.primary"
        private const val KEY_DIALOG_SECONDARY_CTA =
            "myMenu.menuviewinterface.disclaimer.dialog.secondary"
        private const val KEY_PRESET_NAME = "subscription-settings.preset.name."
    }
}
