/*
 * Holds the already-localized icon, title, description and button text for the reschedule
 * confirmation view.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule.confirmation

import androidx.annotation.DrawableRes

data class RescheduleConfirmationUiModel(
    @DrawableRes val iconRes: Int,
    val title: String,
    val description: String,
    val positiveButtonText: String
)
