/*
 * Content of the reschedule confirmation screen, where iconRes must reference a drawable resource.
 */
package com.zendemex.features.legacy.features.hmt.ui.model

import androidx.annotation.DrawableRes

data class RescheduleConfirmationUiModel(
    @DrawableRes val iconRes: Int,
    val title: String,
    val description: String,
    val positiveButtonText: String,
)
