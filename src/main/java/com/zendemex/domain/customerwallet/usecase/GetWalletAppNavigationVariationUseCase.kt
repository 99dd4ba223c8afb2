package com.zendemex.domain.customerwallet.usecase

import com.zendemex.domain.customerwallet.experiment.WalletAppNavigationTestExperiment
import com.zendemex.domain.customerwallet.experiment.WalletAppNavigationTestExperiment.Variation
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

/**
 * Gets the wallet app navigation variation for the current user.
 * The wallet app navigation variation is a result of the wallet app navigation test experiment;
 * it falls back to the control group when the feature flag is off or loading fails.
 */
class GetWalletAppNavigationVariationUseCase(
    private val featureFlagProvider: FeatureFlagProvider,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Variation> {

    /**
     * The flag is read once at call time, not on subscription, so a later flag change needs a new
     * call.
     */
    override fun get(params: Unit): Single<Variation> =
        if (featureFlagProvider.isEnabled("walletAppNavigation")) {
            // A failed variant load falls back to CONTROL instead of propagating the error.
            universalToggle.loadCurrentVariant(WalletAppNavigationTestExperiment::class)
                .onErrorReturn { Variation.CONTROL }
        } else {
            // With the flag off every user is treated as control and sees no navigation entry
            // point.
            Single.just(Variation.CONTROL)
        }
}
