/*
 * Variant of the dialog event for a click on the milestone-achieved dialog's confirm button, sent
 * as clickConfirm.
 */
package com.zendemex.features.loyaltyprogram.journey.domain.analytics

import com.zendemex.features.loyaltyprogram.journey.domain.model.EnrollmentTrackingInfo

internal data class MilestoneAchievedDialogCtaClickEvent(
    private val trackingInfo: EnrollmentTrackingInfo
) : MilestoneAchievedDialogEvent(
    info = trackingInfo,
    userAction = "clickConfirm"
)
