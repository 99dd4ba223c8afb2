/*
 * Maps a milestone status to a highlight level: REACHED is strongest, COMPLETED is middle and
 * UPCOMING is lowest. The when is exhaustive, so a new Status value must be mapped here before
 * this compiles.
 */
package com.zendemex.features.loyaltyprogram.onboarding.ui.mapper

import com.zendemex.core.loyaltyprogram.domain.model.Milestone
import com.zendemex.features.loyaltyprogram.onboarding.ui.model.HighlightMode

class JourneyOnboardingHighlightModeUiMapper {
    fun apply(status: Milestone.Status) = when (status) {
        Milestone.Status.UPCOMING -> HighlightMode.LOW
        Milestone.Status.REACHED -> HighlightMode.HIGH
        Milestone.Status.COMPLETED -> HighlightMode.MID
    }
}
