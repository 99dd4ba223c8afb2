/*
 * Maps plan settings intents to matching one-shot effects, copying each intent's data across field
 * for field; the state argument is never read. Intents without a branch, such as LoadInitialInfo
 * or ShowLoadError, yield null, meaning no effect.
 */
package com.zendemex.features.plansettings.presentation

import com.zendemex.base.presentation.mvi.EffectHandler

internal class PlanSettingsEffectHandler : EffectHandler<PlanSettingsIntents, PlanSettingsState, PlanSettingsEffect> {
    override fun invoke(intent: PlanSettingsIntents, state: PlanSettingsState): PlanSettingsEffect? =
        when (intent) {
            is PlanSettingsIntents.OpenUrl -> PlanSettingsEffect.OpenUrl(intent.url, intent.accessToken)
            // ShowDebugView and NavigateToMyMenuEditableWeek are objects, so they are matched by
            // equality rather than with is.
            PlanSettingsIntents.ShowDebugView -> PlanSettingsEffect.ShowDebugView
            is PlanSettingsIntents.OpenCancellationScreen -> PlanSettingsEffect.OpenCancellationScreen(intent.subscriptionId)
            is PlanSettingsIntents.OpenReactivationScreen -> PlanSettingsEffect.OpenReactivationScreen(intent.subscriptionId)
            PlanSettingsIntents.NavigateToMyMenuEditableWeek -> PlanSettingsEffect.NavigateToMyMenuEditableWeek
            is PlanSettingsIntents.NavigateToMissingWeekAfterPlanSettingsReschedule -> PlanSettingsEffect.NavigateToMissingWeekAfterPlanSettingsReschedule(
                intent.subscriptionId,
                intent.weekId
            )
            else -> null
        }
}
