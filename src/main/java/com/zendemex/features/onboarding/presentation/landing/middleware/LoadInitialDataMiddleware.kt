/*
 * Loads what the onboarding landing page needs in one step: the supported countries, the plans URL
 * and the notification opt-in flag. All three are fetched together, then emitted as
 * InitialDataLoaded, followed by LogOpenScreen and OnboardingLandingPageVisible. The country list
 * becomes adapter UI models with a preselected index and localised names looked up through
 * stringProvider. Any failure becomes Error(throwable).
 */
package com.zendemex.features.onboarding.presentation.landing.middleware

import com.zendemex.country.adapter.CountryAdapterUiModel
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.notificationoptin.ShouldShowNotificationOptInFromOnboardingUseCase
import com.zendemex.domain.url.GetPlansUrlUseCase
import com.zendemex.features.onboarding.presentation.WebPlansPageUiModel
import com.zendemex.features.onboarding.presentation.landing.OnboardingLandingPageIntents
import com.zendemex.features.onboarding.presentation.landing.OnboardingLandingPageIntents.Analytics.LogOpenScreen
import com.zendemex.features.onboarding.presentation.landing.OnboardingLandingPageIntents.Error
import com.zendemex.features.onboarding.presentation.landing.OnboardingLandingPageIntents.InitialDataLoaded
import com.zendemex.features.onboarding.presentation.landing.OnboardingLandingPageIntents.LoadInitialData
import com.zendemex.features.onboarding.presentation.landing.OnboardingLandingPageIntents.OnboardingLandingPageVisible
import com.zendemex.features.onboarding.presentation.landing.OnboardingLandingPageState
import com.zendemex.features.onboarding.presentation.landing.model.CountrySelectionInfo
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observable.just
import io.reactivex.rxjava3.core.Single

internal class LoadInitialDataMiddleware(
    private val stringProvider: StringProvider,
    private val isProductionBuild: Boolean,
    private val getPlansUrlUseCase: GetPlansUrlUseCase,
    private val configurationRepository: ConfigurationRepository,
    private val shouldShowNotificationOptInFromOnboardingUseCase: ShouldShowNotificationOptInFromOnboardingUseCase
) : BaseMviMiddleware<LoadInitialData, OnboardingLandingPageIntents, OnboardingLandingPageState>() {

    override fun getFilterType() = LoadInitialData::class.java

    /**
     * Single.zip waits for all three sources and fails as soon as any one fails, so
     * InitialDataLoaded is never emitted with partial data. The incoming intent and state are not
     * read.
     */
    override fun processIntent(
        intent: LoadInitialData,
        state: OnboardingLandingPageState
    ): Observable<OnboardingLandingPageIntents> = Single.zip(
        configurationRepository.supportedCountries,
        getPlansUrlUseCase.get(GetPlansUrlUseCase.Params()),
        shouldShowNotificationOptInFromOnboardingUseCase.get(Unit)
    ) { countries, url, shouldShowNotificationOptIn -> Triple(countries, url, shouldShowNotificationOptIn) }.flatMapObservable { triple ->
        val (countries, url, shouldShowNotificationOptIn) = triple

        // A string key resolved through stringProvider, used as the title of the web plans page.
        val tellMeMoreNavigationTitleRes = "plansRevamp.navigation.title"
        // The three intents are emitted in this order. LogOpenScreen is the Analytics case that
        // LandingPageAnalyticsMiddleware turns into the screen-displayed and open-screen events.
        just(
            InitialDataLoaded(
                isProductionBuild = isProductionBuild,
                countrySelectionInfo = getCountrySelectionInfo(countries),
                webPlansPageUiModel = WebPlansPageUiModel(
                    url = url,
                    title = stringProvider.getString(tellMeMoreNavigationTitleRes)
                ),
                isGuestHomeEnabled = shouldShowNotificationOptIn
            ),
            LogOpenScreen,
            OnboardingLandingPageVisible
        )
    }

    /**
     * An error from any of the three zipped sources, or from building the intents, becomes an
     * Error intent.
     */
    override fun getErrorHandler(throwable: Throwable): OnboardingLandingPageIntents = Error(throwable)

    /**
     * The preselected index is the position of the configured country in the list. indexOf returns
     * -1 when that country is missing, and coerceAtLeast turns it into 0. For example, with [A, B,
     * C], a configured B gives 1, and a configured D gives -1, then 0. An empty list also gives 0.
     */
    private fun getCountrySelectionInfo(countries: List<Country>) = CountrySelectionInfo(
        countryAdapterUiModels = countries.map { country ->
            CountryAdapterUiModel(
                code = country.code,
                codeFromLocale = country.codeFromLocale,
                name = getName(country),
                language = country.language,
                locale = country.locale
            )
        },
        selectedCountryIndex = countries.indexOf(configurationRepository.country).coerceAtLeast(0),
        prompt = stringProvider.getString("select_country")
    )

    // Localised country name, looked up by the country's lower-cased locale.
    fun getName(country: Country) = stringProvider.getString("country_${country.locale.lowercase()}")

    private companion object
}
