/*
 * Describes which form the hub's progress area takes: none, a legacy description with steps, an
 * opt-in preview, or the improved tracker with a timeline.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.model

import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.features.loyaltychallenge.domain.hub.improved.model.HubTimeTracker
import com.zendemex.features.loyaltychallenge.domain.hub.improved.model.HubTimeline

sealed interface HubProgressSection {

    data object NotAvailable : HubProgressSection

    data class Legacy(
        val description: HubDescription,
        val steps: List<Step>,
    ) : HubProgressSection

    /**
     * Opt-in requires the Available tracker variant, while Improved accepts any HubTimeTracker.
     */
    data class OptIn(
        val timeTracker: HubTimeTracker.Available,
        val timeline: HubTimeline,
    ) : HubProgressSection

    data class Improved(
        val challengeStartDate: String,
        val timeTracker: HubTimeTracker,
        val timeline: HubTimeline,
        val isCtaVisible: Boolean,
    ) : HubProgressSection
}
