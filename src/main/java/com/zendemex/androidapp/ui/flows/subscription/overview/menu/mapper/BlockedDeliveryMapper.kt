/*
 * Builds the blocked-delivery notice from four localized strings and takes no input of its own;
 * even the button link is read through StringProvider, so it comes from the localized resources
 * like the texts.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.BlockedDeliveryUiModel
import com.zendemex.i18n.StringProvider

class BlockedDeliveryMapper(
    private val stringProvider: StringProvider
) {
    /**
     * Every field is looked up on each call rather than cached in the mapper.
     */
    fun toModel() = BlockedDeliveryUiModel(
        title = stringProvider.getString(RESTRICTED_ACTION_TITLE),
        subtitle = stringProvider.getString(RESTRICTED_ACTION_SUBTITLE),
        buttonText = stringProvider.getString(RESTRICTED_ACTION_BUTTON_TEXT),
        link = stringProvider.getString(RESTRICTED_ACTION_BUTTON_URL)
    )

    private companion object {
        private const val RESTRICTED_ACTION_TITLE = "nodelivery.emergency.title"
        private const val RESTRICTED_ACTION_SUBTITLE = "nodelivery.emergency.description"
        private const val RESTRICTED_ACTION_BUTTON_TEXT = "nodelivery.emergency.button"
        private const val RESTRICTED_ACTION_BUTTON_URL = "nodelivery.emergency.link"
    }
}
