/*
 * Builds the toolbar model for a paused delivery. DeliveryToolbarMapper calls it when the info is
 * not a skipped store. apply checks whether the status is still before cutoff and uses that both
 * to choose the subtitle and as a flag on the Paused model.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.navigation.toolbar

import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.localisation.StringProvider

class DeliveryToolbarPausedModelMapper(
    private val stringProvider: StringProvider,
    private val deliveryFormatter: DeliveryFormatter,
) {
    fun apply(
        isVisible: Boolean,
        status: DeliveryStatus.Paused,
    ): DeliveryToolbarUiModel {
        val unPauseMessage: String = stringProvider.getString("mydeliveries.uabf.toolbar.unskip")
        // Before cutoff, the subtitle takes the short cutoff date as its argument. After cutoff,
        // it is fixed text with no date. isBeforeCutOff is called again below for the model's
        // flag.
        val subtitle: String = if (status.isBeforeCutOff()) {
            stringProvider.getString("deliveryStatus.skipped.subtitle", formatAsShortDate(status.cutoffDate))
        } else {
            stringProvider.getString("deliveryStatus.skipped.subtitle.postCutOff")
        }

        return DeliveryToolbarUiModel.Paused(
            isVisible,
            formatAsShortDate(status.deliveryDate),
            subtitle,
            unPauseMessage,
            status.isBeforeCutOff(),
            status.showSkippedStateNewDesign,
        )
    }

    private fun formatAsShortDate(dateAsString: String): String = deliveryFormatter.formatDateShort(dateAsString)
}
