/*
 * Wraps the state of the configured dynamic banner message toggle in a Result and emits it
 * immediately, without loading any experiment variant. The toggle is read when get is called, not
 * when the Single is subscribed.
 */
package com.zendemex.core.reactivationsection.domain.usecase.experiments

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import kotlin.Unit

class IsReactivationDynamicBannerMessageEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, IsReactivationDynamicBannerMessageEnabledUseCase.Result> {

    override fun get(params: Unit): Single<Result> {
        return configurationRepository.configuration.features.reactivationDynamicBannerMessage
            .let { feature -> universalToggle.isFeatureEnabled(feature) }
            .let { isEnabled -> Result(isEnabled) }
            .let { result -> Single.just(result) }

    }

    /**
     * featureEnabled is true only when the toggle reports the feature enabled.
     */
    data class Result(val featureEnabled: Boolean)
}
