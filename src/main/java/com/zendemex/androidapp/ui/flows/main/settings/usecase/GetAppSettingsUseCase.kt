/*
 * Computes the app settings flags from authorization, a configuration toggle and the build type,
 * and wraps them in a Single that emits at once.
 */
package com.zendemex.androidapp.ui.flows.main.settings.usecase

import com.zendemex.androidapp.ui.flows.main.settings.AppSettings
import com.zendemex.auth.endpoint.EndpointTypeHelper
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.customer.UserManager
import com.zendemex.experimentation.UniversalToggle

import io.reactivex.rxjava3.core.Single

/**
 * UseCase that encapsulates the logic of building the application settings.
 *
 * @see AppSettings
 */
class GetAppSettingsUseCase constructor(
    private val endpointTypeHelper: EndpointTypeHelper,
    private val userManager: UserManager,
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) {
    /**
     * All values are read eagerly when build is called, so a later change is not seen by an
     * already built Single.
     */
    fun build(params: Unit): Single<AppSettings> {
        val isGuest = !userManager.isUserAuthorized()
        val features = configurationRepository.configuration.features
        val languageSelectorFeature = features.languageSelector
        val isLanguageSelectorEnabled = universalToggle.isFeatureEnabled(languageSelectorFeature)
        // Elvis binds tighter than the comparison, so a missing feature or language list counts as
        // 0 languages. The selector therefore needs both the toggle and at least two languages.
        val showLanguageSelector = isLanguageSelectorEnabled && languageSelectorFeature?.availableLanguages?.size ?: 0 > 1
        // Developer settings are shown on every non-production build.
        val showDevSettings = !endpointTypeHelper.isProductionBuild()
        val appSettings = AppSettings(isGuest, showLanguageSelector, showDevSettings)
        return Single.just(appSettings)
    }
}
