/*
 * Reports, as a single-value Single, whether the configured home reactivation banner toggle is
 * enabled.
 */
package com.zendemex.features.legacy.features.home.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsReactivationBannerEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        val toggle = configurationRepository.configuration.features.homeReactivationBanners

        // Single.just takes a value that is computed when get is called, not when the Single is
        // subscribed, so the result reflects configuration at call time.
        return Single.just(universalToggle.isFeatureEnabled(toggle))
    }
}
