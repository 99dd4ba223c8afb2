/*
 * Reports whether the Braintree native change-payment-method feature is enabled by extending
 * FeatureEnabledProvider. It supplies the feature's toggle from the configuration Features and an
 * experiment check backed by UniversalToggle.
 */
package com.zendemex.domain.braintreenativepaymentmethod

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.FeatureEnabledProvider
import com.zendemex.data.configuration.model.Features
import com.zendemex.data.configuration.model.feature.BraintreeNativeChangePaymentMethodToggle
import com.zendemex.domain.braintreenativepaymentmethod.experiment.BraintreeNativeChangePaymentMethodExperiment
import com.zendemex.experimentation.UniversalToggle

import io.reactivex.rxjava3.core.Single

class IsBraintreeNativeChangePaymentMethodEnabled(
    configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
) : FeatureEnabledProvider<BraintreeNativeChangePaymentMethodToggle>(
    configurationRepository = configurationRepository,
    universalToggle = universalToggle,
) {

    override fun getToggle(features: Features) = features.braintreeNativeChangePaymentMethodToggle

    /**
     * Emits true for any loaded variant except CONTROL, so every non-control variation counts as
     * enabled. Errors from loadCurrentVariant pass through the Single unchanged.
     */
    override fun isExperimentEnabled(): Single<Boolean> =
        universalToggle.loadCurrentVariant(BraintreeNativeChangePaymentMethodExperiment::class)
            .map { variant -> variant != BraintreeNativeChangePaymentMethodExperiment.Variation.CONTROL }
}
