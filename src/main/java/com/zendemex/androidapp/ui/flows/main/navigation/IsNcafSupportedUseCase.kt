/*
 * Works out whether a feature is on for the user and emits the answer as a single Boolean. It
 * checks the configured new-notifications toggle first, then the user's experiment variant. Only
 * outside the control group does it look up the active subscription's shipping region and compare
 * it with the toggle's excluded states. A disabled toggle, the control variant or a failed
 * subscription lookup all give false.
 */
package com.zendemex.androidapp.ui.flows.main.navigation

import com.zendemex.androidapp.experiment.optimizely.OptimizelyNcafExperiment
import com.zendemex.androidapp.ui.flows.main.notifications.messages.usecases.GetCurrentActiveSubscriptionUseCase
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.NewNotificationsToggle
import com.zendemex.experimentation.UniversalToggle

import io.reactivex.rxjava3.core.Single

class IsNcafSupportedUseCase(
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository,
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase,
) {

    fun build(params: Unit): Single<Boolean> {
        val featureToggle = configurationRepository.configuration.features.newNotifications

        // The experiment variant is loaded only when the toggle is enabled, so a disabled toggle
        // never queries the experiment.
        return if (universalToggle.isFeatureEnabled(featureToggle)) {
            universalToggle.loadCurrentVariant(OptimizelyNcafExperiment::class)
                .flatMap { optimizelyNcafVariation ->
                    if (optimizelyNcafVariation == OptimizelyNcafExperiment.Variation.CONTROL) {
                        Single.just(false)
                    } else {
                        matchAllowedRegions(featureToggle)
                    }
                }
        } else {
            Single.just(false)
        }
    }

    private fun matchAllowedRegions(toggle: NewNotificationsToggle?): Single<Boolean> {
        // A failed subscription lookup turns into false rather than an error, and a null toggle
        // excludes no region.
        return getCurrentActiveSubscriptionUseCase.build(Unit)
            .map { subscription ->
                val excludedRegions = toggle?.excludedStates ?: emptyList()
                val subscriptionProvince = subscription.shippingAddress.region
                val provinceCode = subscriptionProvince?.code
                // For example, if QC is excluded, province code QC gives false and code ON gives
                // true.
                !excludedRegions.contains(provinceCode)
            }.onErrorReturnItem(false)
    }
}
