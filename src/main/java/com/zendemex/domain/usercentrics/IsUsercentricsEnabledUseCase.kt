/*
 * Reports whether the usercentrics feature in the loaded configuration is switched on, by asking
 * UniversalToggle.
 */
package com.zendemex.domain.usercentrics

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsUsercentricsEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        val usercentrics = configurationRepository.configuration.features.usercentrics
        // The toggle is read when get is called, not on subscribe, and the Single just replays
        // that value.
        return Single.just(universalToggle.isFeatureEnabled(usercentrics))
    }
}
