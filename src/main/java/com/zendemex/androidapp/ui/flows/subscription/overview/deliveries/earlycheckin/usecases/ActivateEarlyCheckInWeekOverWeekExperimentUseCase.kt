/*
 * Asks the experimentation toggle to activate the early check-in week-over-week experiment,
 * identified by its class, and returns that as a Completable.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.experiment.EarlyCheckInWeekOverWeekExperiment
import com.zendemex.experimentation.UniversalToggle

import io.reactivex.rxjava3.core.Completable

class ActivateEarlyCheckInWeekOverWeekExperimentUseCase(
    private val universalToggle: UniversalToggle
) {

    /**
     * The toggle's Completable is returned unchanged.
     */
    fun build(params: Unit): Completable = with(universalToggle) {
        activateExperiment(EarlyCheckInWeekOverWeekExperiment::class)
    }
}
