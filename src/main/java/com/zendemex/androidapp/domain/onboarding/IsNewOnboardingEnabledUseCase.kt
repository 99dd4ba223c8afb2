/*
 * Reports whether the new onboarding experience is on by asking the toggle about the flag in the
 * current configuration.
 */
package com.zendemex.androidapp.domain.onboarding

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

class IsNewOnboardingEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
) {

    /**
     * The toggle is read when build is called, not when the Single is subscribed to.
     */
    fun build(params: Unit): Single<Boolean> =
        Single.just(universalToggle.isFeatureEnabled(configurationRepository.configuration.features.newOnboardingExperience))
}
