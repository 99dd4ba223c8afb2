/*
 * Handles a country pick during onboarding and emits the rebuilt country list. A pick at the index
 * already held in state gives Ignored, and nothing else happens. Any other pick first switches the
 * repository configuration. Only after that switch succeeds are the listener and the UI language
 * updated, and the supported countries read again. Those countries become an OnCountryChanged
 * intent. A failure at any step is meant to become an Error intent.
 */
package com.zendemex.features.onboarding.presentation.flow.middleware

import com.zendemex.country.adapter.CountryAdapterUiModel
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowIntent
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowState
import com.zendemex.features.onboarding.presentation.landing.OnConfigurationChangedListener
import com.zendemex.features.onboarding.presentation.landing.model.CountrySelectionInfo
import com.zendemex.localisation.StringProvider
import com.zendemex.localisation.extensions.LanguageHelper
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class SwitchCountrySelectedMiddleware(
    private val configurationRepository: ConfigurationRepository,
    private val languageHelper: LanguageHelper,
    private val stringProvider: StringProvider,
    private val listener: OnConfigurationChangedListener
) : BaseMviMiddleware<OnboardingFlowIntent.OnCountrySelected, OnboardingFlowIntent, OnboardingFlowState>() {

    override fun getFilterType() = OnboardingFlowIntent.OnCountrySelected::class.java

    override fun processIntent(
        intent: OnboardingFlowIntent.OnCountrySelected,
        state: OnboardingFlowState
    ): Observable<OnboardingFlowIntent> {
        // Selecting the already selected country changes nothing
        if (state.rootUiModel.countrySelectionInfo.selectedCountryIndex == intent.position) {
            // Returns early, so the repository, the listener and the UI language stay untouched
            // for a repeated pick.
            return Observable.just(OnboardingFlowIntent.Ignored)
        }
        // Only code, language and locale are copied from the selected adapter model into the
        // Country sent to the repository.
        val newCountry = Country(
            intent.selectedCountry.code,
            intent.selectedCountry.language,
            intent.selectedCountry.locale
        )

        // doOnSuccess runs only after switchConfiguration succeeds. If the switch fails, neither
        // the listener nor setUiLanguage is called.
        return configurationRepository.switchConfiguration(newCountry).doOnSuccess {
            listener.onConfigurationChanged(newCountry.code, newCountry.language)
            languageHelper.setUiLanguage(newCountry.code, newCountry.language, null)
        }.flatMapObservable {
            // The country list is read after setUiLanguage has run. So the getString lookups in
            // getCountrySelectionInfo also happen after the language change.
            configurationRepository.supportedCountries.flatMapObservable { supportedCountries ->
                Observable.just(OnboardingFlowIntent.OnCountryChanged(getCountrySelectionInfo(supportedCountries, intent.position)))
            }
        }
    }

    /**
     * Builds one adapter model per country, in list order. The index is passed through unchecked,
     * so intent.position must index this same list.
     */
    private fun getCountrySelectionInfo(countries: List<Country>, selectedCountryIndex: Int): CountrySelectionInfo {
        return CountrySelectionInfo(
            countries.map {
                // The label key comes from the lowercased locale. For example, locale "DE" gives
                // the key "country_de".
                CountryAdapterUiModel(it.code, it.codeFromLocale, stringProvider.getString("country_${it.locale.lowercase()}"), it.language, it.locale)
            },
            selectedCountryIndex,
            stringProvider.getString("select_country")
        )
    }

    /**
     * Failures from either repository call are forwarded with their throwable, not replaced by a
     * fallback intent.
     */
    override fun getErrorHandler(throwable: Throwable): OnboardingFlowIntent {
        return OnboardingFlowIntent.Error(throwable)
    }

    companion object
}
