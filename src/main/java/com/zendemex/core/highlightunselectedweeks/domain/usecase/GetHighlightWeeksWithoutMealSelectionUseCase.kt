/*
 * Decides the highlight state for weeks that have no meal selection by checking a feature flag
 * first and then a remote experiment. The flag is read as a plain Boolean at the moment get runs,
 * not when the returned Single is subscribed. When the flag is on, the experiment variant is
 * loaded with a context saying whether meals are preselected, and that variant is mapped to a
 * state.
 */
package com.zendemex.core.highlightunselectedweeks.domain.usecase

import com.zendemex.core.highlightunselectedweeks.domain.experiment.HighlightWeeksWithoutMealSelectionExperiment
import com.zendemex.core.highlightunselectedweeks.domain.model.HighlightUnSelectedWeekState
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetHighlightWeeksWithoutMealSelectionUseCase(
    private val rcsFeatureFlagProvider: FeatureFlagProvider,
    private val highlightWeekExperiment: HighlightWeeksWithoutMealSelectionExperiment
) : UseCase<GetHighlightWeeksWithoutMealSelectionUseCase.Params, HighlightUnSelectedWeekState> {

    /**
     * takeIf keeps the value only when the flag is false, so the let branch returns Disabled and
     * the experiment is never queried. For example, a flag of true makes takeIf give null, and the
     * elvis falls through to loadExperiment.
     */
    override fun get(params: Params): Single<HighlightUnSelectedWeekState> =
        rcsFeatureFlagProvider
            .isEnabled(HIGHLIGHT_UN_SELECTED_WEEKS_WITHOUT_MEAL_SELECTION)
            .takeIf { isEnabled -> !isEnabled }
            ?.let { Single.just(HighlightUnSelectedWeekState.Disabled) }
            ?: loadExperiment(!params.isAfterMealSelection)

    /**
     * The experiment context holds the inverse of isAfterMealSelection, so isAfterMealSelection =
     * false is sent as preselected = true.
     */
    private fun loadExperiment(isPreselected: Boolean): Single<HighlightUnSelectedWeekState> =
        highlightWeekExperiment.loadRemoteState(mapOf(HAS_PRESELECTED_MEALS_KEY to isPreselected))
            .map { variant ->
                when (variant) {
                    HighlightWeeksWithoutMealSelectionExperiment.Variation.CONTROL -> HighlightUnSelectedWeekState.Disabled
                    // Each VARIATION result produces Enabled with false, so this path never yields
                    // Enabled(true).
                    HighlightWeeksWithoutMealSelectionExperiment.Variation.VARIATION -> HighlightUnSelectedWeekState.Enabled(false)
                }
            }

    data class Params(val isAfterMealSelection: Boolean)

    private companion object {
        const val HIGHLIGHT_UN_SELECTED_WEEKS_WITHOUT_MEAL_SELECTION = "highlightWeeksWithoutMealSelection"
        const val HAS_PRESELECTED_MEALS_KEY = "hasPreselectedMealsKey"
    }
}
