/*
 * Pairs a dialog title with the change-delivery date/time model used by the reschedule dialog.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.model

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.views.changedatetime.ChangeDeliveryDateTimeUiModel

data class EditDeliveryRescheduleUiModel(
    val dialogTitle: String,
    val changeDeliveryDateTimeUiModel: ChangeDeliveryDateTimeUiModel
)
