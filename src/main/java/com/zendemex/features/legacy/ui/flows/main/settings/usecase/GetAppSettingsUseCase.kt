/*
 * Works out which app-level settings rows to show from the session, the configuration, a feature
 * toggle and the build type, and returns them in an already-completed Single. Every value is read
 * when get is called, so a later login or configuration change needs another call.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.usecase

import com.zendemex.auth.api.domain.model.UserSessionState
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.legacy.ui.flows.main.settings.AppSettings
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetAppSettingsUseCase(
    private val isProductionBuild: Boolean,
    private val userSessionState: UserSessionState,
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, AppSettings> {

    override fun get(params: Unit): Single<AppSettings> {
        val isGuest = !userSessionState.isAuthenticated()
        val configuration = configurationRepository.configuration

        // The language row needs the toggle on and more than one language: a null selector or
        // language list counts as 0, and a single language also hides it.
        val hasLanguages =
            if (universalToggle.isFeatureEnabled(configuration.features.languageSelector))
                (configuration.features.languageSelector?.availableLanguages?.count() ?: 0) > 1
            else false

        return Single.just(
            AppSettings(
                showSelectCountry = isGuest,
                showSelectLanguage = hasLanguages,
                showDevSettings = isProductionBuild.not()
            )
        )
    }
}
