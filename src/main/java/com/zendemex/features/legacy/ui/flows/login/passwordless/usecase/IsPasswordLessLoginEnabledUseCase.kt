/*
 * Reports whether passwordless login is enabled by reading the passwordless toggle from the
 * current configuration and asking the universal toggle about it.
 */
package com.zendemex.features.legacy.ui.flows.login.passwordless.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsPasswordLessLoginEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        val passwordLessLoginToggle = configurationRepository.configuration.features.passwordLessLogin
        // Single.just evaluates its argument right away, so the toggle is read when get is called,
        // not when the result is subscribed to.
        return Single.just(universalToggle.isFeatureEnabled(passwordLessLoginToggle))
    }
}
