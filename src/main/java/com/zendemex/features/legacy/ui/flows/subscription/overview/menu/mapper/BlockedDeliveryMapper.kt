/*
 * Builds the blocked-delivery notice from four localised strings (title, description, button text
 * and link), looking each up by its own key on every call to toModel.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mapper

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.models.BlockedDeliveryUiModel
import com.zendemex.localisation.StringProvider

class BlockedDeliveryMapper(private val stringProvider: StringProvider) {

    fun toModel(): BlockedDeliveryUiModel = BlockedDeliveryUiModel(
        title = stringProvider.getString("nodelivery.emergency.title"),
        description = stringProvider.getString("nodelivery.emergency.description"),
        ctaText = stringProvider.getString("nodelivery.emergency.button"),
        url = stringProvider.getString("nodelivery.emergency.link")
    )

}
