/*
 * Reports whether the planMenuSeparation feature flag is on, as a Single of Boolean.
 */
package com.zendemex.features.legacy.features.planmenuseparation.domain.usecase

import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import kotlin.Unit

class IsPlanMenuSeparationEnabledUseCase(private val featureFlagProvider: FeatureFlagProvider) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        // fromCallable defers the lookup until subscription, so each subscriber reads the flag at
        // that moment, and an exception thrown by the provider arrives as an error signal.
        return Single.fromCallable {
            featureFlagProvider.isEnabled(FEATURE_FLAG_NAME)
        }
    }

    private companion object {
        private const val FEATURE_FLAG_NAME = "planMenuSeparation"
    }
}
