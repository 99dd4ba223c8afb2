/*
 * Action requesting the edit-delivery flow for a week and subscription. By default it targets the
 * EditDelivery destination and does not force the onboarding dialog.
 */
package com.zendemex.features.demandsteering.ui.model

import com.zendemex.core.editdeliverydialog.ui.model.EditDeliveryDialogUiModel
import com.zendemex.base.navigation.route.EditDeliveryRoute

data class RescheduleDeliveryAction(
    val weekId: String,
    val subscriptionId: String,
    val entryPoint: EditDeliveryRoute.EntryPoint,
    val destination: EditDeliveryRoute.Destination = EditDeliveryRoute.Destination.EditDelivery,
    val forceShowOnboardingDialog: Boolean = false
) : EditDeliveryDialogUiModel.Action
