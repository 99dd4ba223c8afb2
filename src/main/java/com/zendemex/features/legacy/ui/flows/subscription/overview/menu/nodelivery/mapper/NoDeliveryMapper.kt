/*
 * Builds the placeholder card for a week without a delivery, choosing the icon and localised texts
 * by status; an invalid status gets the shared EMPTY model instead of a new card.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.mapper

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.model.NoDeliveryStatus
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.model.NoDeliveryUiModel
import com.zendemex.localisation.StringProvider

class NoDeliveryMapper(private val stringProvider: StringProvider) {

    /**
     * The when is exhaustive over the enum, so a new status will not compile until it gets a
     * branch; each call fetches its strings from the provider again.
     */
    fun apply(item: NoDeliveryStatus): NoDeliveryUiModel =
        when (item) {
            NoDeliveryStatus.PAUSED -> getPausedModel()
            NoDeliveryStatus.DONATED -> getDonatedModel()
            NoDeliveryStatus.INVALID -> NoDeliveryUiModel.EMPTY
        }

    private fun getDonatedModel() =
        NoDeliveryUiModel(
            icon = NoDeliveryUiModel.Icon.BOX_WITH_HEARTS,
            title = stringProvider.getString("myMenu.donate.title"),
            description = stringProvider.getString("myMenu.donate.message"),
            ctaText = stringProvider.getString("myDeliveries.undeliveried.placeholder.comingweek")
        )

    private fun getPausedModel() =
        NoDeliveryUiModel(
            icon = NoDeliveryUiModel.Icon.CALENDAR_HAND,
            title = stringProvider.getString("myDeliveries.undelivered.placeholder.skipped.title"),
            description = stringProvider.getString("myDeliveries.undelivered.placeholder.description"),
            ctaText = stringProvider.getString("myDeliveries.undeliveried.placeholder.comingweek")
        )

    companion object
}
