/*
 * Decides, week by week, whether charge at meal selection is available by running three checks in
 * order: the feature flag, then the eligibility use case for the week, then the experiment
 * variation. Each check runs only if the one before it passed, so a disabled flag or an ineligible
 * week never reaches the experiment.
 */
package com.zendemex.domain.chargeatmealselection

import com.zendemex.domain.chargeatmealselection.experiment.ChargeAtMealSelectionExperiment
import com.zendemex.domain.chargeatmealselection.experiment.ChargeAtMealSelectionExperimentVariation
import com.zendemex.domain.chargeatmealselection.usecase.ChargeAtMealSelectionEligibilityUseCase
import com.zendemex.food.menu.api.WeekId

import io.reactivex.rxjava3.core.Single

internal class DefaultIsChargeAtMealSelectionFeature(
    private val chargeAtMealSelectionEligibility: ChargeAtMealSelectionEligibilityUseCase,
    private val isChargeMealSelectionEnabled: IsChargeAtMealSelectionEnabled,
    private val chargeMealSelectionExperiment: ChargeAtMealSelectionExperiment,
) : ChargeAtMealSelectionFeatureChecker {

    override fun isAvailableForWeek(weekId: WeekId): Single<Boolean> {
        // The flag is read when isAvailableForWeek is called, not when the returned Single is
        // subscribed.
        return if (isChargeMealSelectionEnabled.invoke()) {
            checkUserEligibilityForWeek(weekId)
        } else {
            Single.just(false)
        }
    }

    private fun checkUserEligibilityForWeek(weekId: WeekId): Single<Boolean> {
        return chargeAtMealSelectionEligibility.get(weekId)
            .flatMap { isEligible ->
                if (isEligible) Single.just(assignUserToExperimentAndCheckStatus()) else Single.just(false)
            }
    }

    // Fetching the variation assigns the user to the experiment.
    private fun assignUserToExperimentAndCheckStatus(): Boolean {
        // Gives true for a Variation of any type, even UNKNOWN. Control gives false.
        return (chargeMealSelectionExperiment.get() is ChargeAtMealSelectionExperimentVariation.Variation)
    }
}
