/*
 * Immutable screen state holding the loading flag and two ids, which keep their initial values
 * until the reducer handles StoreSubscriptionId or StoreWeekId.
 */
package com.zendemex.features.plansettings.presentation

import com.zendemex.base.presentation.mvi.State

data class PlanSettingsState(
    val isLoading: Boolean,
    val subscriptionId: String,
    val weekId: String,
) : State {
    companion object {
        val INITIAL_STATE = PlanSettingsState(
            isLoading = false,
            subscriptionId = "",
            weekId = "",
        )
    }
}
