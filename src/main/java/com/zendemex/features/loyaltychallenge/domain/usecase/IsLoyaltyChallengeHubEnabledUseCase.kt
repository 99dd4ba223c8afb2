/*
 * Reports whether the loyalty challenge hub is on by loading the current variant of its experiment
 * from the universal toggle. Only the ENABLED variation yields true; any other variant gives
 * false.
 */
package com.zendemex.features.loyaltychallenge.domain.usecase

import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.loyaltychallenge.domain.experiment.LoyaltyChallengeHubExperiment
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsLoyaltyChallengeHubEnabledUseCase(
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> =
        universalToggle.loadCurrentVariant(LoyaltyChallengeHubExperiment::class)
            .map { variant -> variant == LoyaltyChallengeHubExperiment.Variation.ENABLED }
}
