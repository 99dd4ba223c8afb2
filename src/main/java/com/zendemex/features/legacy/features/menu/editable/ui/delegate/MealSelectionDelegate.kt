/*
 * Tracks the confirm-meal-selection screen being closed, using the week held in the shared state
 * at the moment of the call.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.delegate

import com.zendemex.features.legacy.features.menu.confirmmealselection.ui.analytics.ConfirmMealSelectionTrackingHelper
import com.zendemex.features.legacy.features.menu.editable.ui.base.BaseEditableMenuAssociate
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu.MyMenuContract

internal class MealSelectionDelegate(
    private val confirmMealSelectionTrackingHelper: ConfirmMealSelectionTrackingHelper,
) : BaseEditableMenuAssociate(), MyMenuContract.MealSelection.Listener {

    override fun trackOnConfirmMealSelectionClosed() {
        confirmMealSelectionTrackingHelper.trackClosed(state.weekId)
    }
}
