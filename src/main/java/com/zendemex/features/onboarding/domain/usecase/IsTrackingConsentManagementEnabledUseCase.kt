/*
 * Reports whether tracking consent management is enabled. It reads the configuration toggle once
 * when get() is called and wraps the answer in Single.just, so later configuration changes are not
 * seen by that Single.
 */
package com.zendemex.features.onboarding.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsTrackingConsentManagementEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        val trackingConsentManagement = configurationRepository.configuration.features.trackingConsentManagement
        return Single.just(universalToggle.isFeatureEnabled(trackingConsentManagement))
    }
}
