/*
 * Lists every message the plan settings MVI pipeline can receive: web view callbacks, page-load
 * events, ids to store, navigation requests and analytics events. Only the loading, error and
 * store intents change state in PlanSettingsReducer; all others leave state unchanged there.
 */
package com.zendemex.features.plansettings.presentation

import com.zendemex.base.presentation.mvi.Intent
import com.zendemex.web.WebViewAction

internal sealed class PlanSettingsIntents : Intent {
    object Ignore : PlanSettingsIntents()
    data class OnTrackMobileActionEventReceived(val trackAction: WebViewAction.Track) : PlanSettingsIntents()
    data class OnMobileActionEventReceived(val action: WebViewAction) : PlanSettingsIntents()
    data class OnUpdateMobileActionEventReceived(val entity: WebViewAction.Entity) : PlanSettingsIntents()
    data class OpenUrl(val url: String, val accessToken: String) : PlanSettingsIntents()
    object ShowDebugView : PlanSettingsIntents()
    /**
     * ShowLoadError clears isLoading in the reducer, while Error matches no reducer branch and
     * changes no state.
     */
    data class Error(private val throwable: Throwable) : PlanSettingsIntents()
    object LoadInitialInfo : PlanSettingsIntents()
    data class ShowLoadError(private val throwable: Throwable) : PlanSettingsIntents()

    /**
     * These three top-level objects drive isLoading: start sets it, end and error clear it.
     */
    object OnPageLoadStart : PlanSettingsIntents()
    object OnPageLoadEnd : PlanSettingsIntents()
    object OnPageLoadError : PlanSettingsIntents()

    /**
     * The reducer copies this id into PlanSettingsState.subscriptionId.
     */
    data class StoreSubscriptionId(val subscriptionId: String) : PlanSettingsIntents()

    data class StoreWeekId(val weekId: String) : PlanSettingsIntents()

    data class OpenCancellationScreen(val subscriptionId: String) : PlanSettingsIntents()

    data class OpenReactivationScreen(val subscriptionId: String) : PlanSettingsIntents()

    data class NavigateToMissingWeekAfterPlanSettingsReschedule(
        val subscriptionId: String,
        val weekId: String,
    ): PlanSettingsIntents()

    object NavigateToMyMenuEditableWeek : PlanSettingsIntents()

    /**
     * These are separate types from the top-level page-load objects of the same name, so the
     * reducer's checks never match them and they change no state.
     */
    sealed class AnalyticsIntents: PlanSettingsIntents() {
        object OnPageLoadStart : PlanSettingsIntents.AnalyticsIntents()
        object OnPageLoadEnd : PlanSettingsIntents.AnalyticsIntents()
        data class OnPauseButtonClick(val subscriptionId: String) : PlanSettingsIntents.AnalyticsIntents()
    }
}
