/*
 * Turns the current variant of the top-up wallet smoke-test experiment into a yes or no answer,
 * delivered as a Single.
 */
package com.zendemex.features.legacy.features.topupwallet.domain

import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.legacy.features.topupwallet.domain.experiment.TopUpWalletSmokeTestExperiment
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import kotlin.Unit

class IsTopUpWalletSmokeTestEnabledUseCase(
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        // Any variant other than CONTROL counts as enabled, so a newly added variation would also
        // turn the feature on without a change here.
        return universalToggle.loadCurrentVariant(TopUpWalletSmokeTestExperiment::class)
            .map { it != TopUpWalletSmokeTestExperiment.Variation.CONTROL }
    }
}
