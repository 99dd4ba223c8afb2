/*
 * Routes each intent of the reactivation menu screen to the reducer that owns it. Each of the
 * three injected reducers replaces one part of ReactivationMyMenuState, and this delegate is the
 * single Reducer the view model is built with.
 */
package com.zendemex.features.reactivationmymenu.ui.mvi.reducer

import com.zendemex.base.presentation.mvi.Reducer
import com.zendemex.features.reactivationmymenu.ui.model.ReactivationMyMenuState
import com.zendemex.features.reactivationmymenu.ui.mvi.intent.ReactivationMyMenuIntents

class ReactivationMyMenuReducerDelegate(
    private val showReactivationHeaderReducer: ShowReactivationHeaderReducer,
    private val showDeactivatedDeliveriesReducer: ShowDeactivatedDeliveriesReducer,
    private val urgencyBannerReducer: UrgencyBannerReducer
) : Reducer<ReactivationMyMenuState, ReactivationMyMenuIntents> {
    /**
     * Intents without a branch fall to else and get the same old state back unchanged, so a new
     * intent has no effect on state until it gets a case here.
     */
    override fun invoke(
        old: ReactivationMyMenuState,
        intent: ReactivationMyMenuIntents
    ): ReactivationMyMenuState =
        when (intent) {
            is ReactivationMyMenuIntents.ShowReactivationHeader -> showReactivationHeaderReducer(old, intent)
            is ReactivationMyMenuIntents.ShowDeactivatedDeliveries -> showDeactivatedDeliveriesReducer(old, intent)
            is ReactivationMyMenuIntents.ShowUrgencyBanner -> urgencyBannerReducer(old, intent)
            else -> old
        }
}
