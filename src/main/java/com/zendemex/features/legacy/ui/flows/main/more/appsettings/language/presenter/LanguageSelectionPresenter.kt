/*
 * Lets the user choose a UI language from those the configuration allows for the current country,
 * then applies that choice. After the view attaches, the presenter keeps the supported countries
 * whose code matches the current country and whose language is enabled, and shows them as UI
 * models. If the feature is off or lists no languages, the view closes instead. Clicking an
 * unselected language sets the UI language first. Only when that succeeds does it patch the
 * customer locale, switch configuration, clear menu and recipe data, reinitialise the CRM vendor
 * and relaunch.
 */
package com.zendemex.features.legacy.ui.flows.main.more.appsettings.language.presenter

import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.crmvendor.CrmVendorHelper
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.customer.model.CustomerPatch
import com.zendemex.domain.menu.repository.MenuRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.legacy.ui.flows.main.more.appsettings.language.LanguageSelectionContract
import com.zendemex.features.legacy.ui.flows.main.more.appsettings.language.LanguageUiModel
import com.zendemex.food.recipe.api.domain.repository.RecipeRepository
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.localisation.extensions.LanguageHelper
import com.zendemex.rx.extensions.withDefaultSchedulers
import io.reactivex.rxjava3.core.Completable
import timber.log.Timber
import java.util.HashSet
import java.util.Locale

class LanguageSelectionPresenter(
    private val customerRepository: CustomerRepository,
    private val languageHelper: LanguageHelper,
    private val accessTokenRepository: AccessTokenRepository,
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
    private val stringProvider: StringProvider,
    private val crmVendorHelper: CrmVendorHelper,
    private val menuRepository: MenuRepository,
    private val recipeRepository: RecipeRepository,
) : BasePresenter<LanguageSelectionContract.View>() {
    /**
     * Reads the configuration on every call, so after switchConfiguration it returns the new
     * country.
     */
    private fun getCurrentCountry(): Country = configurationRepository.country

    override fun onPostAttach() {
        loadAvailableLanguages()
    }

    fun onLanguageClick(language: LanguageUiModel) {
        // Clicking the current language does nothing, which avoids a needless switch and relaunch.
        if (language.isSelected) return

        val country = Country(language.countryCode, language.languageCode)

        languageHelper.setUiLanguage(
            country.locale,
            country.language,
            object : LanguageHelper.LanguageUpdateListener {
                override fun onLanguageUpdateSuccess() {
                    // The patch runs separately from the switch below. If it fails, the error is
                    // only logged and the relaunch still happens.
                    updateCustomerLanguage(language)

                    // Each clear is deferred, so it starts only after the previous step completes.
                    // An error at any step skips the rest and goes to onError.
                    val switchConfig =
                        configurationRepository.switchConfiguration(country)
                            .withDefaultSchedulers()
                            .ignoreElement()
                            .andThen(Completable.defer { menuRepository.clear() })
                            .andThen(Completable.defer { recipeRepository.clear() })

                    switchConfig.subscribeToDisposeLater(
                        onComplete = {
                            crmVendorHelper.init()
                            relaunchApp()
                        },
                        onError = {
                            onLanguageUpdateFailed()
                        },
                    )
                }

                override fun onLanguageUpdateFailed() {
                    view?.showError(stringProvider.getString("toast_error_has_occurred_try_later"))
                }
            },
        )
    }

    private fun loadAvailableLanguages() {
        val config = configurationRepository.configuration
        val languageSelectorFeature = config.features.languageSelector
        // Only the configured values are lowercased, so a configured "DE" matches a country whose
        // language is "de".
        val availableLanguages = languageSelectorFeature?.availableLanguages?.map { it.lowercase() } ?: emptyList()
        val canonicalizedLangList = HashSet<String>(availableLanguages)

        // An enabled feature with an empty language list still closes the screen, because there
        // would be nothing to show.
        if (universalToggle.isFeatureEnabled(languageSelectorFeature) && canonicalizedLangList.isNotEmpty()) {
            // The resulting list keeps the order of supportedCountries.
            configurationRepository.supportedCountries
                .flattenAsObservable { it }
                .filter { country ->
                    country.code == getCurrentCountry().code && country.language in canonicalizedLangList
                }
                .map { country ->
                    country.language
                }
                .map { toUiModel(it) }
                .toList()
                .subscribeToDisposeLater { availableLanguagesUiModels ->
                    view?.showLanguages(availableLanguagesUiModels)
                }
        } else {
            view?.close()
        }
    }

    private fun toUiModel(
        language: String
    ): LanguageUiModel {
        // Asks for the language name in its own locale, so Locale("de", "AT") gives "Deutsch".
        val languageLocale = Locale(language, getCurrentCountry().code)
        return LanguageUiModel(
            countryCode = getCurrentCountry().code,
            languageCode = language,
            displayName = languageLocale.getDisplayLanguage(languageLocale),
            isSelected = language == getCurrentCountry().language,
        )
    }

    private fun relaunchApp() {
        // If no view is attached, neither the relaunch nor the close happens.
        view?.run {
            relaunchApp()
            close()
        }
    }

    private fun updateCustomerLanguage(languageModel: LanguageUiModel) {
        // The locale is patched on the customer only when the customer access token is valid.
        // Otherwise only the local configuration changes.
        if (accessTokenRepository.isCustomerAccessTokenValid()) {
            val country = Country(languageModel.countryCode, languageModel.languageCode)
            val disposable = customerRepository.patchCustomer(CustomerPatch.UpdateLocale(country.locale))
                .withDefaultSchedulers()
                .subscribe({ /* NO-OP */ }, Timber::e)
            // Hands the subscription to the base presenter to be disposed later, as the other
            // subscriptions here are.
            disposeLater(disposable)
        }
    }
}
