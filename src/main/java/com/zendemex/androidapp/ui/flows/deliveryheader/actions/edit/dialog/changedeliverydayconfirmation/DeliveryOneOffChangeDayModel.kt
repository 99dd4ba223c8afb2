/*
 * Holds the label, state and selection flag for one delivery day option row.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliverydayconfirmation

import com.zendemex.base.presentation.model.UiModel

data class DeliveryOneOffChangeDayModel(
    val text: String,
    val state: State,
    val isSelected: Boolean
) : UiModel
