/*
 * Handles a country pick on the landing page by switching the configuration to that country and
 * rebuilding the data the page shows. Picking the index that is already selected yields Ignored
 * and does no work. Otherwise the repository switches configuration, and on success the listener
 * and language helper receive the new code and language. Next, the plans URL and supported
 * countries are loaded together into an OnCountryChanged intent. That intent is followed by
 * OnboardingLandingPageVisible, so the visible-page handling runs again for the new country.
 */
package com.zendemex.features.onboarding.presentation.landing.middleware

import com.zendemex.country.adapter.CountryAdapterUiModel
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.url.GetPlansUrlUseCase
import com.zendemex.features.onboarding.presentation.WebPlansPageUiModel
import com.zendemex.features.onboarding.presentation.landing.OnConfigurationChangedListener
import com.zendemex.features.onboarding.presentation.landing.OnboardingLandingPageIntents
import com.zendemex.features.onboarding.presentation.landing.OnboardingLandingPageState
import com.zendemex.localisation.StringProvider
import com.zendemex.localisation.extensions.LanguageHelper
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class SwitchCountrySelectedMiddleware(
    private val configurationRepository: ConfigurationRepository,
    private val languageHelper: LanguageHelper,
    private val stringProvider: StringProvider,
    private val getPlansUrlUseCase: GetPlansUrlUseCase,
    private val listener: OnConfigurationChangedListener
) : BaseMviMiddleware<
        OnboardingLandingPageIntents.OnCountrySelected,
        OnboardingLandingPageIntents,
        OnboardingLandingPageState
        >() {
    override fun processIntent(
        intent: OnboardingLandingPageIntents.OnCountrySelected,
        state: OnboardingLandingPageState
    ): Observable<OnboardingLandingPageIntents> {
        // Change is detected by list position only, so a pick at the same position counts as no
        // change whatever its code.
        if (state.countrySelectionInfo.selectedCountryIndex == intent.position) {
            return Observable.just(OnboardingLandingPageIntents.Ignored)
        }

        val selectedCountry = Country(
            intent.code,
            intent.language,
            intent.locale
        )
        // The doOnSuccess callbacks run only after a successful switch and before reloadUiModels,
        // so reloading starts with the listener and language helper already updated. A failed
        // switch skips both steps.
        return configurationRepository.switchConfiguration(selectedCountry)
            .doOnSuccess {
                listener.onConfigurationChanged(selectedCountry.code, selectedCountry.language)
                languageHelper.setUiLanguage(selectedCountry.code, selectedCountry.language, null)
            }
            .flatMap { reloadUiModels(intent) }
            // Re-emit the visible intent so the landing page re-runs its checks for the new country
            .flatMapObservable<OnboardingLandingPageIntents> {
                // Emits two intents in order: the OnCountryChanged result first, then the visible
                // intent.
                Observable.just(it, OnboardingLandingPageIntents.OnboardingLandingPageVisible)
            }
    }

    // Both the plans URL, paired with the localised plans title, and the country list must
    // succeed. The result keeps intent.position as the selected index, and cast widens it to the
    // base intent type.
    private fun reloadUiModels(intent: OnboardingLandingPageIntents.OnCountrySelected): Single<OnboardingLandingPageIntents> {
        return Single.zip(
            getPlansUrlUseCase.get(GetPlansUrlUseCase.Params()).map {
                WebPlansPageUiModel(
                    it,
                    stringProvider.getString("plansRevamp.navigation.title")
                )
            },
            getCountries(),
            { webPlans, countries ->
                OnboardingLandingPageIntents.OnCountryChanged(
                    countries,
                    intent.position,
                    webPlans,
                    stringProvider.getString("select_country")
                )
            }
        ).cast(OnboardingLandingPageIntents::class.java)
    }

    // Keeps the repository's order and size, so an empty supported list gives an empty adapter
    // list.
    private fun getCountries(): Single<List<CountryAdapterUiModel>> {
        return configurationRepository.supportedCountries.map { countryList ->
            countryList.map {
                CountryAdapterUiModel(
                    it.code,
                    it.codeFromLocale,
                    getName(it),
                    it.language,
                    it.locale
                )
            }
        }
    }

    private fun getName(country: Country): String {
        // The key comes from the lowercased locale; for example, locale "en_GB" gives key
        // "country_en_gb".
        return stringProvider.getString("country_${country.locale.lowercase()}")
    }

    override fun getErrorHandler(throwable: Throwable): OnboardingLandingPageIntents.Error {
        return OnboardingLandingPageIntents.Error(throwable)
    }

    override fun getFilterType(): Class<out OnboardingLandingPageIntents.OnCountrySelected> {
        return OnboardingLandingPageIntents.OnCountrySelected::class.java
    }
}
