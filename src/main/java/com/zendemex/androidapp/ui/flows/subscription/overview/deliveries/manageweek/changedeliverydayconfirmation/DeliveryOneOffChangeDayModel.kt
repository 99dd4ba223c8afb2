/*
 * Holds one option row: its label, a State, and a mutable isSelected flag read at bind time.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changedeliverydayconfirmation

import com.zendemex.androidapp.presentation.model.UiModel

class DeliveryOneOffChangeDayModel(val text: String,
    val state: State,
    var isSelected: Boolean) :  UiModel
