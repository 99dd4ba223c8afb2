/*
 * Holds the preformatted texts and one-off change options that the confirmation view binds. An
 * empty description or option list makes the view skip that part.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliverydayconfirmation

import com.zendemex.base.presentation.model.UiModel

data class ChangeDeliveryDayConfirmationUiModel(
    val title: String,
    val backButtonTitle: String,
    val confirmButtonTitle: String,
    val selectedDateTime: String,
    val deliveryOneOffChanges: List<DeliveryOneOffChangeDayModel>,
    val description: String
) : UiModel
