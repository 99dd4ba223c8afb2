/*
 * Lists the languages offered for the current country and applies the one the user picks. On
 * attach it reads the language-selector feature, and closes the view if the feature is off or
 * lists no languages. Otherwise it keeps the supported-country entries that match the current
 * country code and an allowed language, and sends them to the view as one list. A tap on an
 * unselected row first sets the UI language through the language helper. Only after that succeeds
 * does it patch the customer's locale, switch the configuration, cancel recipe indexing and
 * relaunch the app.
 */
package com.zendemex.androidapp.ui.flows.main.more.appsettings.language.presenter

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.network.HfWorkManager
import com.zendemex.androidapp.ui.flows.main.more.appsettings.language.LanguageSelectionContract
import com.zendemex.androidapp.ui.flows.main.more.appsettings.language.LanguageUiModel
import com.zendemex.auth.repository.AccessTokenRepository
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.repository.customer.model.CustomerPatch
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.i18n.LanguageHelper
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter
import timber.log.Timber
import java.util.Locale

class LanguageSelectionPresenter(
    private val customerRepository: CustomerRepository,
    private val languageHelper: LanguageHelper,
    private val accessTokenRepository: AccessTokenRepository,
    private val configurationRepository: ConfigurationRepository,
    private val hfWorkManager: HfWorkManager,
    private val universalToggle: UniversalToggle,
    private val stringProvider: StringProvider
) : BasePresenter<LanguageSelectionContract.View>() {
    private val currentCountry
        get() = configurationRepository.country

    override fun onPostAttach() {
        loadAvailableLanguages()
    }

    private fun loadAvailableLanguages() {
        // Allowed languages are lowercased, but supported-country languages are compared as they
        // are, so those must already be lowercase to match.
        val languageSelectorToggle = configurationRepository.configuration.features.languageSelector
        val availableLanguages = languageSelectorToggle?.availableLanguages.orEmpty()
            .map { it.lowercase() }
            .toHashSet()

        if (!universalToggle.isFeatureEnabled(languageSelectorToggle) || availableLanguages.isNullOrEmpty()) {
            view?.close()
            return
        }

        // For example, with allowed {"de"}, current code "CH" and entries CH/de, CH/fr and AT/de,
        // only "de" remains.
        val languagesObservable = configurationRepository.supportedCountries
            .flattenAsObservable { it }
            .filter { it.code == currentCountry.code && availableLanguages.contains(it.language) }
            .map { it.language }
            .map { toUiModel(it) }
            .toList()
        this.subscribeToDisposeLater(languagesObservable) { view?.showLanguages(it) }
    }

    /**
     * Each name appears in its own language: Locale("de", "CH") shows "Deutsch". A row is marked
     * selected when its language equals the current country's language.
     */
    private fun toUiModel(language: String): LanguageUiModel {
        val languageLocale = Locale(language, currentCountry.code)
        return LanguageUiModel(
            countryCode = currentCountry.code,
            languageCode = language,
            name = languageLocale.getDisplayLanguage(languageLocale),
            isSelected = (language == currentCountry.language)
        )
    }

    fun onLanguageClick(language: LanguageUiModel) {
        // Tapping the language already in use does nothing.
        if (language.isSelected) {
            return
        }

        val selectedCountry = Country(language.countryCode, language.languageCode)
        languageHelper.setUiLanguage(
            selectedCountry.locale,
            selectedCountry.language,
            object : LanguageHelper.LanguageUpdateListener {
                // The customer patch runs on its own, so the relaunch waits only for the
                // configuration switch. If the switch fails, the failure handler below shows the
                // error toast instead.
                override fun onLanguageUpdateSuccess() {
                    updateCustomerLanguage(language)
                    subscribeToDisposeLater(
                        configurationRepository.switchConfiguration(selectedCountry).withDefaultSchedulers()
                            .ignoreElement(),
                        onComplete = {
                            hfWorkManager.cancelRecipeIndexing()
                            relaunchApp()
                        },
                        onError = {
                            onLanguageUpdateFailed()
                        }
                    )
                }

                override fun onLanguageUpdateFailed() {
                    view?.showError(stringProvider.getString("toast_error_has_occurred_try_later"))
                }
            }
        )
    }

    /**
     * The view is read once into a local, so the relaunch and close both go to the same non-null
     * view.
     */
    private fun relaunchApp() {
        val view = view
        if (view != null) {
            view.relaunchApp()
            view.close()
        }
    }

    private fun updateCustomerLanguage(country: LanguageUiModel) {
        val isAccessTokenValid = accessTokenRepository.isCustomerAccessTokenValid
        // The locale is sent to the server only for a logged-in customer. Errors are only logged
        // and never reach the view.
        if (isAccessTokenValid) {
            val selectedCountry = Country(country.countryCode, country.languageCode)
            disposeLater(
                customerRepository.patchCustomer(CustomerPatch.UpdateLocale(selectedCountry.locale))
                    .withDefaultSchedulers()
                    .subscribe({ }, { Timber.e(it) })
            )
        }
    }
}
