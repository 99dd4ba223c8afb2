/*
 * Variant of the dialog event for closing the milestone-achieved dialog, sent with the user action
 * close.
 */
package com.zendemex.features.loyaltyprogram.journey.domain.analytics

import com.zendemex.features.loyaltyprogram.journey.domain.model.EnrollmentTrackingInfo

internal data class MilestoneAchievedDialogDismissEvent(
    private val trackingInfo: EnrollmentTrackingInfo
) : MilestoneAchievedDialogEvent(
    info = trackingInfo,
    userAction = "close"
)
