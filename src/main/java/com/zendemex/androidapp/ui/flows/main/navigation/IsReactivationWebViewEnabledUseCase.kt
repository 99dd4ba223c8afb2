/*
 * Reports, as a Single, whether the toggle for the reactivationWebView feature config is on.
 */
package com.zendemex.androidapp.ui.flows.main.navigation

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

class IsReactivationWebViewEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) {
    /**
     * The config and toggle are read when build is called, not on subscription, so every
     * subscriber to the returned Single sees that same value.
     */
    fun build(params: Unit): Single<Boolean> {
        val featureConfig = configurationRepository.configuration.features.reactivationWebView
        return Single.just(universalToggle.isFeatureEnabled(featureConfig))
    }
}
