/*
 * Drives the language selection screen. Once a view attaches, it lists the languages configured
 * for the current country. When the user picks an unselected language, it changes the UI language,
 * switches the app configuration, clears cached menu and recipe data, reinitialises the CRM helper
 * and asks the view to relaunch. The profile locale update runs on its own subscription, and its
 * failures are only logged.
 */
package com.zendemex.features.languageselection.ui

import com.zendemex.crmvendor.CrmVendorHelper
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.repository.MenuRepository
import com.zendemex.features.languageselection.domain.usecase.UpdateUserLocaleUseCase
import com.zendemex.features.languageselection.ui.model.LanguageUiModel
import com.zendemex.food.recipe.api.domain.repository.RecipeRepository
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.localisation.extensions.LanguageHelper
import com.zendemex.rx.extensions.withDefaultSchedulers
import io.reactivex.rxjava3.core.Completable
import timber.log.Timber
import java.util.Locale

class LanguageSelectionPresenter(
    private val languageHelper: LanguageHelper,
    private val configurationRepository: ConfigurationRepository,
    private val stringProvider: StringProvider,
    private val crmVendorHelper: CrmVendorHelper,
    private val menuRepository: MenuRepository,
    private val recipeRepository: RecipeRepository,
    private val updateUserLocaleUseCase: UpdateUserLocaleUseCase
) : BasePresenter<LanguageSelectionContract.View>() {

    /**
     * Read from the repository on every access, so after switchConfiguration it reflects the new
     * country.
     */
    private val currentCountry: Country
        get() = configurationRepository.country

    override fun onPostAttach() {
        loadAvailableLanguages()
    }

    fun onLanguageClick(uiModel: LanguageUiModel) {
        // Tapping the already selected language does nothing, because takeIf returns null and the
        // chain stops.
        uiModel
            .takeIf { !it.isSelected }
            ?.let {
                // Rebuilds the Country that toUiModel started from, so switchConfiguration gets
                // the same code, language and locale.
                val country = Country(it.countryCode, it.languageCode, it.locale)
                languageHelper.setUiLanguage(
                    country.code,
                    country.language,
                    object : LanguageHelper.LanguageUpdateListener {
                        override fun onLanguageUpdateSuccess() {
                            // Started first and independently, so a failed profile update never
                            // blocks the relaunch.
                            updateCustomerLanguage(it)
                            // Switch configuration, then clear cached menu and recipe data before relaunching
                            configurationRepository
                                .switchConfiguration(country)
                                .withDefaultSchedulers()
                                .ignoreElement()
                                .andThen(Completable.defer { menuRepository.clear() })
                                .andThen(Completable.defer { recipeRepository.clear() })
                                .subscribeToDisposeLater(
                                    onSuccess = {
                                        crmVendorHelper.init()
                                        view?.relaunchApp()
                                    },
                                    onError = { onLanguageUpdateFailed() }
                                )
                        }

                        // Also reached through the onError above, so UI language and configuration
                        // failures show the same message.
                        override fun onLanguageUpdateFailed() {
                            view?.showError(stringProvider.getString("toast_error_has_occurred_try_later"))
                        }
                    }
                )
            }
    }

    private fun loadAvailableLanguages() {
        // If languageSelector is null, the allowed set is empty and no language is listed.
        val languageFeature = configurationRepository.configuration.features.languageSelector
        // Lowercased with Locale.ROOT, so a configured "DE" still matches a supported language
        // "de".
        val availableLanguages: Set<String> = languageFeature?.availableLanguages.orEmpty()
            .map { it.lowercase(Locale.ROOT) }.toHashSet()

        // Keeps supported countries with the current country's code and an allowed language; e.g.
        // code CH with allowed {de, fr} yields two models.
        configurationRepository.supportedCountries
            .flattenAsObservable { it }
            .filter { it.code == currentCountry.code && availableLanguages.contains(it.language) }
            .map(this::toUiModel)
            .toList()
            .subscribeToDisposeLater { mappedCountries ->
                view?.showLanguages(mappedCountries)
            }
    }

    private fun toUiModel(country: Country): LanguageUiModel {
        // The name is given in its own language, so "fr" shows as "français" whatever the UI
        // language.
        val lang = Locale(country.language)
        return LanguageUiModel(
            countryCode = country.code,
            languageCode = country.language,
            locale = country.locale,
            name = lang.getDisplayLanguage(lang),
            isSelected = country == currentCountry
        )
    }

    /**
     * Success needs no action, and errors go only to Timber, so the user never sees a failed
     * profile update.
     */
    internal fun updateCustomerLanguage(languageUiModel: LanguageUiModel) {
        updateUserLocaleUseCase.execute(UpdateUserLocaleUseCase.Params(languageUiModel.locale))
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                onSuccess = {},
                onError = { Timber.e(it) }
            )
    }
}
