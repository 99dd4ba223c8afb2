/*
 * Reports whether seamless box downgrade is on by reading one fixed feature flag from the injected
 * provider, and returns the answer as a Single.
 */
package com.zendemex.features.food.seamlessboxdowngrade.domain.usecase

import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.food.seamlessboxdowngrade.api.IsSeamlessBoxDowngradeEnabledUseCase
import io.reactivex.rxjava3.core.Single

class DefaultIsSeamlessBoxDowngradeEnabledUseCase(
    private val statsigFeatureFlagProvider: FeatureFlagProvider,
) : IsSeamlessBoxDowngradeEnabledUseCase {

    override fun get(params: Unit): Single<Boolean> {
        // fromCallable waits until subscription to read the flag, so each subscriber gets the
        // value current at that moment; an exception thrown by the read becomes an error.
        return Single.fromCallable {
            statsigFeatureFlagProvider.isEnabled(SEAMLESS_BOX_DOWNGRADE_FLAG)
        }
    }

    private companion object {
        private const val SEAMLESS_BOX_DOWNGRADE_FLAG = "seamless_box_downgrade"
    }
}
