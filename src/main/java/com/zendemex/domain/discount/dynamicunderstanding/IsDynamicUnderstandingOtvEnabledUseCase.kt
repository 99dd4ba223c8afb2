/*
 * Decides whether the dynamic understanding OTV feature is on by combining the configured feature,
 * its rollout flag and the user's experiment variant.
 */
package com.zendemex.domain.discount.dynamicunderstanding

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.discount.experiment.DynamicUnderstandingOtvExperiment
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsDynamicUnderstandingOtvEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        val feature = configurationRepository.configuration.features.dynamicUnderstandingOtv
        val isEnabled = universalToggle.isFeatureEnabled(feature)
        // A missing feature or a null rollout counts as not rolled out.
        val isRolledOut = feature?.rollout ?: false
        // Order matters: a disabled toggle returns false even when rollout is true; otherwise
        // rollout returns true without loading the experiment, and only the remaining case emits
        // true for any variant other than CONTROL.
        return when {
            !isEnabled -> Single.just(false)
            isRolledOut -> Single.just(true)
            else -> universalToggle.loadCurrentVariant(DynamicUnderstandingOtvExperiment::class)
                .map { variation -> variation != DynamicUnderstandingOtvExperiment.Variation.CONTROL }
        }
    }
}
