/*
 * Decides whether the expired token banner is on through three checks in order, where each later
 * check runs only when the earlier one passes.
 */
package com.zendemex.domain.payment

import com.zendemex.domain.payment.experiment.ExpiredTokenBannerExperiment
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

/**
 * Enabled only when the feature flag is on, the user is in a non-control variant and the payment
 * token is expiring or expired.
 */
class IsExpiredTokenBannerEnabledUseCase(
    private val featureFlagProvider: FeatureFlagProvider,
    private val universalToggle: UniversalToggle,
    private val getPaymentTokenStatusUseCase: GetPaymentTokenStatusUseCase
) : UseCase<Unit, Boolean> {

    /**
     * The flag is read when get is called, not when the Single is subscribed, so a Single built
     * earlier keeps that reading.
     */
    override fun get(params: Unit): Single<Boolean> =
        if (featureFlagProvider.isEnabled(FEATURE_FLAG_KEY)) {
            universalToggle.loadCurrentVariant(ExpiredTokenBannerExperiment::class)
                .flatMap { currentVariant ->
                    if (currentVariant != ExpiredTokenBannerExperiment.Variation.CONTROL) {
                        // The token status is fetched only on this branch. An error from it, or
                        // from loading the variant, reaches the caller as the Single's error.
                        getPaymentTokenStatusUseCase.get(Unit)
                            .map { it.isTokenExpiring || it.isTokenExpired }
                    } else {
                        Single.just(false)
                    }
                }
        } else {
            Single.just(false)
        }

    private companion object {
        const val FEATURE_FLAG_KEY = "expiredTokenVisibility"
    }
}
