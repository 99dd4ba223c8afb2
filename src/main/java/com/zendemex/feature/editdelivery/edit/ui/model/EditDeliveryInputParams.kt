/*
 * Arguments the edit-delivery screen opens with: the week, entry point, destination, onboarding
 * flag, title, confirmation flag and utilization filter.
 */
package com.zendemex.feature.editdelivery.edit.ui.model

import com.zendemex.base.navigation.route.EditDeliveryRoute
import com.zendemex.food.menu.api.WeekId

data class EditDeliveryInputParams(
    val weekId: WeekId,
    val entryPoint: EditDeliveryRoute.EntryPoint,
    val destination: EditDeliveryRoute.Destination,
    val forceShowOnboardingDialog: Boolean,
    val title: String,
    val allowConfirmation: Boolean,
    val utilizationFilter: EditDeliveryRoute.UtilizationFilter,
)
