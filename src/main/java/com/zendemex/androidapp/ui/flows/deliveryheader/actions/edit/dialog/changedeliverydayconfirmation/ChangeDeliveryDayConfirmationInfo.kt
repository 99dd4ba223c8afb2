/*
 * Holds the values passed together to confirm a one-off delivery-day change. It has no logic, and
 * every property is read-only.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliverydayconfirmation

import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption

class ChangeDeliveryDayConfirmationInfo(
    val deliveryOneOffChangeDayOption: DeliveryOneOffChangeDayOption,
    val currentDeliveryDate: String,
    val nextDeliveryDate: String,
    val productTypeHandle: String,
    val customerAddressId: String,
    val weekId: String,
    val subscriptionId: String
)
