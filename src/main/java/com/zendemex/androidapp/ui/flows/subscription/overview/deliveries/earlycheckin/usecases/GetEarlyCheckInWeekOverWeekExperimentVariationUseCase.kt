/*
 * Looks up which variation of the early check-in week-over-week experiment is active by asking the
 * injected toggle for the variant tied to that experiment's class, and returns it as a Single.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.experiment.EarlyCheckInWeekOverWeekExperiment
import com.zendemex.experimentation.UniversalToggle

import io.reactivex.rxjava3.core.Single

class GetEarlyCheckInWeekOverWeekExperimentVariationUseCase(
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Single<EarlyCheckInWeekOverWeekExperiment.Variation>> {

    override fun build(params: Unit): Single<EarlyCheckInWeekOverWeekExperiment.Variation>  =
        universalToggle.loadCurrentVariant(EarlyCheckInWeekOverWeekExperiment::class)
}
