/*
 * Reports whether the ultimate unpause banner is enabled: true only when the ultimate unpause
 * check emits true and the toggle reports the configured banner feature on.
 */
package com.zendemex.features.legacy.features.ultimateunpause.banner.domain.usecases

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.status.IsUltimateUnpauseEnabledUseCase
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsUltimateUnpauseBannerEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val isUltimateUnpauseEnabledUseCase: IsUltimateUnpauseEnabledUseCase,
    private val universalToggle: UniversalToggle,
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        // The toggle is read only after upstream emits true; any error, even one thrown while
        // reading configuration inside map, yields false.
        return isUltimateUnpauseEnabledUseCase.get(Unit)
            .map { isEnabled -> isEnabled && isBannerFeatureEnabled() }
            .onErrorReturnItem(false)
    }

    private fun isBannerFeatureEnabled(): Boolean {
        val ultimateUnpauseBanner = configurationRepository.configuration.features.ultimateUnpauseBanner
        return universalToggle.isFeatureEnabled(ultimateUnpauseBanner)
    }
}
