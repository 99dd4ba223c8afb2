/*
 * Turns a ShowDeactivatedDeliveries intent into the deactivated-deliveries UI model of the screen
 * state by passing the intent's deliveries and preset to the mapper.
 */
package com.zendemex.features.reactivationmymenu.ui.mvi.reducer

import com.zendemex.base.presentation.mvi.Reducer
import com.zendemex.features.reactivationmymenu.ui.model.ReactivationMyMenuState
import com.zendemex.features.reactivationmymenu.ui.mvi.intent.ReactivationMyMenuIntents
import com.zendemex.features.reactivationmymenu.ui.mvi.mapper.DeactivatedDeliveriesMapper

class ShowDeactivatedDeliveriesReducer(
    private val mapper: DeactivatedDeliveriesMapper
) : Reducer<ReactivationMyMenuState, ReactivationMyMenuIntents.ShowDeactivatedDeliveries> {
    /**
     * Copies the old state with only deactivatedDeliveriesUiModel replaced, so the header, banner
     * and subscription id stay as they were.
     */
    override fun invoke(
        old: ReactivationMyMenuState,
        intent: ReactivationMyMenuIntents.ShowDeactivatedDeliveries
    ): ReactivationMyMenuState = old.copy(
        deactivatedDeliveriesUiModel = mapper.apply(intent.deliveries, intent.preset)
    )
}
