/*
 * Completable use case that ignores its Unit input and hands the work to the universal toggle,
 * asking it to activate the delivery check-in copy testing experiment, which it identifies by its
 * Kotlin class.
 */
package com.zendemex.features.deliverycheckin.domain.usecase

import com.zendemex.core.deliverycheckin.domain.experiment.DeliveryCheckInCopyTestingExperiment
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

class ActivateDeliveryCheckInCopyTestingExperimentUseCase(
    private val universalToggle: UniversalToggle
) : CompletableUseCase<Unit> {

    override fun execute(params: Unit): Completable = universalToggle.activateExperiment(
        experimentClass = DeliveryCheckInCopyTestingExperiment::class
    )
}
