/*
 * Treats the user as allocated to the positive reinforcement experiment when the variant that
 * UniversalToggle loads is anything other than CONTROL, so every non-control variation yields
 * true.
 */
package com.zendemex.features.deliverycheckin.domain.usecase

import com.zendemex.core.deliverycheckin.domain.experiment.DeliveryCheckInPositiveReinforcementExperiment
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsUserAllocatedToPositiveReinforcementExperimentUseCase(
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> =
        universalToggle.loadCurrentVariant(DeliveryCheckInPositiveReinforcementExperiment::class)
            .map { it != DeliveryCheckInPositiveReinforcementExperiment.Variation.CONTROL }
}
