/*
 * Decides whether the account settings entry point may appear: the loyalty challenge must be
 * enabled, and the configured entry point feature must pass the universal toggle.
 */
package com.zendemex.features.loyaltychallenge.domain.accountsettingsentrypoint.usecase

import com.zendemex.core.loyaltychallenge.domain.usecase.IsLoyaltyChallengeEnabledUseCase
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsLoyaltyChallengeAccountSettingsEntryPointEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val isLoyaltyChallengeEnabledUseCase: IsLoyaltyChallengeEnabledUseCase,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> = isLoyaltyChallengeEnabledUseCase.get(Unit)
        .map { isChallengeEnabled -> isChallengeEnabled && isAccountSettingsEntryPointEnabled() }.onErrorReturn { false }

    private fun isAccountSettingsEntryPointEnabled() =
        universalToggle.isFeatureEnabled(configurationRepository.configuration.features.loyaltyChallengeAccountSettingsEntryPoint)
}
