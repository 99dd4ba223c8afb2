/*
 * Variant of the dialog event sent when the milestone-achieved dialog is shown, with the user
 * action display.
 */
package com.zendemex.features.loyaltyprogram.journey.domain.analytics

import com.zendemex.features.loyaltyprogram.journey.domain.model.EnrollmentTrackingInfo

internal data class MilestoneAchievedDialogDisplayEvent(
    private val trackingInfo: EnrollmentTrackingInfo
) : MilestoneAchievedDialogEvent(
    info = trackingInfo,
    userAction = "display"
)
