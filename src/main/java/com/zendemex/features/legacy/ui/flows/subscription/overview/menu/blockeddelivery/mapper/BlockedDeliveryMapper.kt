/*
 * Builds the blocked-delivery UI model from four localised strings, read through StringProvider.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.blockeddelivery.mapper

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.blockeddelivery.model.BlockedDeliveryUiModel
import com.zendemex.localisation.StringProvider

class BlockedDeliveryMapper(private val stringProvider: StringProvider) {

    /**
     * All four strings are read again on every call, with no caching. The link string decides
     * whether the fragment shows the button, because an empty value hides it.
     */
    fun toModel(): BlockedDeliveryUiModel = BlockedDeliveryUiModel(
        title = stringProvider.getString(TITLE_KEY),
        description = stringProvider.getString(DESCRIPTION_KEY),
        ctaText = stringProvider.getString(BUTTON_KEY),
        url = stringProvider.getString(LINK_KEY)
    )

    companion object {
        private const val TITLE_KEY = "nodelivery.emergency.title"
        private const val DESCRIPTION_KEY = "nodelivery.emergency.description"
        private const val BUTTON_KEY = "nodelivery.emergency.button"
        private const val LINK_KEY = "nodelivery.emergency.link"
    }
}
