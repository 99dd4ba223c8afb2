/*
 * Maps the old state and an intent to a new state: loading intents set or clear isLoading, the two
 * store intents copy an id into state, and every other intent returns the old state unchanged.
 */
package com.zendemex.features.plansettings.presentation

import com.zendemex.base.presentation.mvi.Reducer

internal class PlanSettingsReducer : Reducer<PlanSettingsState, PlanSettingsIntents> {
    /**
     * Each branch uses copy, so fields the intent does not mention carry over from the old state.
     */
    override fun invoke(old: PlanSettingsState, intent: PlanSettingsIntents): PlanSettingsState {
        // Intents not listed here, including every AnalyticsIntents subtype, fall to else and
        // return the same old instance.
        return when (intent) {
            is PlanSettingsIntents.LoadInitialInfo -> {
                old.copy(isLoading = true)
            }
            is PlanSettingsIntents.ShowLoadError -> {
                // Every failure path clears isLoading, so a load error also ends the loading
                // state.
                old.copy(isLoading = false)
            }
            is PlanSettingsIntents.OnPageLoadStart -> {
                old.copy(isLoading = true)
            }
            is PlanSettingsIntents.OnPageLoadEnd -> {
                old.copy(isLoading = false)
            }
            is PlanSettingsIntents.OnPageLoadError -> {
                old.copy(isLoading = false)
            }
            is PlanSettingsIntents.StoreSubscriptionId -> {
                old.copy(
                    subscriptionId = intent.subscriptionId,
                )
            }
            is PlanSettingsIntents.StoreWeekId -> {
                old.copy(
                    weekId = intent.weekId,
                )

            }
            else -> old
        }
    }
}
