/*
 * Reports ultimate unpause as enabled exactly when the toggle says the configured
 * disableUltimateUnpause feature is not enabled, so turning that feature on switches this off.
 */
package com.zendemex.domain.delivery.status

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsUltimateUnpauseEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    /**
     * The toggle is read when get is called, not when the Single is subscribed.
     */
    override fun get(params: Unit): Single<Boolean> =
        Single.just(!universalToggle.isFeatureEnabled(configurationRepository.configuration.features.disableUltimateUnpause))
}
