/*
 * Chooses the time-tracker UI state. NotAvailable maps to Hidden, and an available tracker goes to
 * HubTimeTrackerShowUiMapper for its icon and text. The when is exhaustive and has no fallback
 * branch.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.improved.mapper

import com.zendemex.features.loyaltychallenge.domain.hub.improved.model.HubTimeTracker
import com.zendemex.features.loyaltychallenge.ui.hub.improved.model.HubProgressTimeTrackerUiModel

class HubTimeTrackerUiMapper(
    private val showUiMapper: HubTimeTrackerShowUiMapper
) {

    fun apply(item: HubTimeTracker): HubProgressTimeTrackerUiModel {
        return when (item) {
            HubTimeTracker.NotAvailable -> HubProgressTimeTrackerUiModel.Hidden
            is HubTimeTracker.Available -> showUiMapper.apply(item)
        }
    }
}
