/*
 * Starts the follow-up timings experiment through UniversalToggle. The returned Completable
 * finishes when the toggle's activation does, and it carries no parameters or result.
 */
package com.zendemex.features.deliverycheckin.followup.domain.usecase

import com.zendemex.domain.deliverycheckin.experiment.DeliveryCheckInFollowUpDifferentTimingsExperiment
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

class ActivateFollowUpDifferentTimingsExperimentUseCase(
    private val universalToggle: UniversalToggle,
) : CompletableUseCase<Unit> {
    override fun execute(params: Unit): Completable =
        universalToggle.activateExperiment(DeliveryCheckInFollowUpDifferentTimingsExperiment::class)
}
