/*
 * Holds the titles, button texts and option lists for a delivery date-and-time change screen, with
 * both lists defaulting to empty.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models

import com.zendemex.base.presentation.model.UiModel

data class ChangeDeliveryDateTimeUiModel(
    val showIcon: Boolean,
    val deliveryDaysTitle: String,
    val subTitleDate: String,
    val windowsTitle: String,
    val priceText: String,
    val cancelButtonText: String,
    val nextButtonText: String,
    val daysOptions: List<ChangeDayOptionModel> = emptyList(),
    val timeWindows: List<ChangeDayWindowModel> = emptyList()
) : UiModel {
    companion object {
        /**
         * Blank placeholder with the icon hidden, every string empty and no day or time options,
         * because both lists take their empty defaults. Callers can build a filled model from it
         * with copy().
         */
        val Empty: ChangeDeliveryDateTimeUiModel
            = ChangeDeliveryDateTimeUiModel(
                showIcon = false,
                deliveryDaysTitle = "",
                subTitleDate = "",
                windowsTitle = "",
                priceText = "",
                cancelButtonText = "",
                nextButtonText = ""
            )
    }
}
