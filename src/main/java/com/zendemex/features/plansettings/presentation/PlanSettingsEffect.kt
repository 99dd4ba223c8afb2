/*
 * One-shot effects for the plan settings screen: opening the web page with its token, showing the
 * debug view, and navigating to the cancellation, reactivation or menu week screens, mostly keyed
 * by subscription id.
 */
package com.zendemex.features.plansettings.presentation

import com.zendemex.base.presentation.mvi.Effect

sealed class PlanSettingsEffect : Effect {
    data class OpenUrl(val url: String, val accessToken: String) : PlanSettingsEffect()

    object ShowDebugView : PlanSettingsEffect()

    data class OpenCancellationScreen(val subscriptionId: String) : PlanSettingsEffect()

    data class OpenReactivationScreen(val subscriptionId: String) : PlanSettingsEffect()

    object NavigateToMyMenuEditableWeek : PlanSettingsEffect()

    data class NavigateToMissingWeekAfterPlanSettingsReschedule(val subscriptionId: String, val weekId: String) : PlanSettingsEffect()
}
