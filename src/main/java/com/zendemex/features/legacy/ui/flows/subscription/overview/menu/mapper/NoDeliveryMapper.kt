/*
 * Maps a no-delivery status to the placeholder shown for a week without a delivery. Donated and
 * paused statuses each produce an icon plus a title, description and call-to-action text looked up
 * through StringProvider. Invalid returns NoDeliveryUiModel.EMPTY and looks up no strings.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mapper

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.models.NoDeliveryUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.models.NoDeliveryUiModel.Icon.BOX_WITH_HEARTS
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.models.NoDeliveryUiModel.Icon.CALENDAR_HAND
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.model.NoDeliveryStatus
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.model.NoDeliveryStatus.DONATED
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.model.NoDeliveryStatus.INVALID
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.model.NoDeliveryStatus.PAUSED
import com.zendemex.localisation.StringProvider

class NoDeliveryMapper(private val stringProvider: StringProvider) {

    /**
     * The when has no else branch, so a new NoDeliveryStatus value must be given a branch here
     * before this compiles.
     */
    fun apply(item: NoDeliveryStatus): NoDeliveryUiModel = when (item) {
        DONATED -> getDonatedModel()
        PAUSED -> getPausedModel()
        INVALID -> NoDeliveryUiModel.EMPTY
    }

    private fun getPausedModel(): NoDeliveryUiModel = NoDeliveryUiModel(
        icon = CALENDAR_HAND,
        title = stringProvider.getString(NO_DELIVERY_PAUSED_TITLE),
        description = stringProvider.getString(NO_DELIVERY_PAUSED_DESCRIPTION),
        ctaText = stringProvider.getString(NO_DELIVERY_PAUSED_ACTION_TEXT)
    )

    /**
     * The call-to-action reuses the paused action-text key, so donated and paused weeks show the
     * same button text.
     */
    private fun getDonatedModel(): NoDeliveryUiModel = NoDeliveryUiModel(
        icon = BOX_WITH_HEARTS,
        title = stringProvider.getString(NO_DELIVERY_DONATED_TITLE),
        description = stringProvider.getString(NO_DELIVERY_DONATED_DESCRIPTION),
        ctaText = stringProvider.getString(NO_DELIVERY_PAUSED_ACTION_TEXT)
    )

    /**
     * Keys resolved through StringProvider. The action-text key is shared by both filled models,
     * so changing it affects both the donated and paused states.
     */
    companion object {
        private const val NO_DELIVERY_PAUSED_TITLE = "myDeliveries.undelivered.placeholder.skipped.title"
        private const val NO_DELIVERY_PAUSED_DESCRIPTION = "myDeliveries.undelivered.placeholder.description"
        private const val NO_DELIVERY_PAUSED_ACTION_TEXT = "myDeliveries.undeliveried.placeholder.comingweek"

        private const val NO_DELIVERY_DONATED_TITLE = "myMenu.donate.title"
        private const val NO_DELIVERY_DONATED_DESCRIPTION = "myMenu.donate.message"
    }
}
