/*
 * Reports whether the reactivation native payment method feature is on by filling in the two hooks
 * of FeatureEnabledProvider. getToggle selects this feature's toggle from the loaded Features, and
 * isExperimentEnabled answers from the user's experiment variant.
 */
package com.zendemex.domain.reactivationpaymentmethods.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.FeatureEnabledProvider
import com.zendemex.data.configuration.model.Features
import com.zendemex.data.configuration.model.feature.ReactivationNativePaymentMethodToggle
import com.zendemex.domain.reactivationpaymentmethods.experiment.ReactivationNativePaymentMethodExperiment
import com.zendemex.experimentation.UniversalToggle

import io.reactivex.rxjava3.core.Single

class IsReactivationNativePaymentMethodEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : FeatureEnabledProvider<ReactivationNativePaymentMethodToggle>(configurationRepository, universalToggle) {

    override fun getToggle(features: Features): ReactivationNativePaymentMethodToggle =
        features.reactivationNativePaymentMethod

    /**
     * Any variant other than CONTROL emits true, so a newly added variant would also enable the
     * feature.
     */
    override fun isExperimentEnabled(): Single<Boolean> =
        universalToggle.loadCurrentVariant(ReactivationNativePaymentMethodExperiment::class)
            .map { variant: ReactivationNativePaymentMethodExperiment.Variation ->
                variant != ReactivationNativePaymentMethodExperiment.Variation.CONTROL
            }
}
