/*
 * Reports whether the guest home revamp feature flag is enabled, as a use case that needs no
 * input.
 */
package com.zendemex.domain.guesthome.usecase

import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsGuestHomeRevampEnabledUseCase(
    private val rcsFeatureFlagProvider: FeatureFlagProvider
) : UseCase<Unit, Boolean> {

    /**
     * The flag is read when get is called rather than on subscription, because Single.just
     * receives an already computed value.
     */
    override fun get(params: Unit): Single<Boolean> =
        Single.just(rcsFeatureFlagProvider.isEnabled(FEATURE_FLAG_GUEST_HOME_REVAMP))

    private companion object {
        private const val FEATURE_FLAG_GUEST_HOME_REVAMP = "guestHomeRevamp"
    }
}
