/*
 * Builds the ultimate-unpause toolbar state from a delivery status. The title is the short
 * delivery date, and the subtitle and button text come from localized string keys.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.navigation.toolbar

import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.localisation.StringProvider

class DeliveryToolbarUltimateUnpauseModelMapper(
    private val stringProvider: StringProvider,
    private val deliveryFormatter: DeliveryFormatter
) {
    /**
     * Both dates go through the same short formatter. The ultimate cutoff date fills the
     * skipped-subtitle argument under the delivery-date title, and visibility passes through
     * unchanged.
     */
    fun apply(isVisible: Boolean, status: DeliveryStatus.UltimateUnpause): DeliveryToolbarUiModel {
        return DeliveryToolbarUiModel.UltimateUnpause(
            isVisible = isVisible,
            title = deliveryFormatter.formatDateShort(status.deliveryDate),
            subTitle = stringProvider.getString(
                "deliveryStatus.skipped.subtitle",
                deliveryFormatter.formatDateShort(status.ultimateCutoffDate)
            ),
            buttonTitle = stringProvider.getString("mydeliveries.uabf.toolbar.unskip")
        )
    }
}
