/*
 * Builds the first state of the onboarding landing page from two loads: the supported countries
 * and the web plans page. The two loads are zipped, so both must succeed. The result becomes one
 * InitialDataLoaded intent that carries the production-build flag, the country selection model and
 * the plans. A LogOpenScreen analytics intent follows it. getCountrySelectionInfo combines the
 * country list with the configured country and a localized prompt.
 */
package com.zendemex.androidapp.ui.flows.onboarding.landing.middleware

import com.zendemex.rx.extensions.pair
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.platform.util.endpoint.BaseEndpointHelper
import com.zendemex.androidapp.ui.flows.onboarding.GetWebPlansPageUseCase
import com.zendemex.androidapp.ui.flows.onboarding.landing.OnboardingLandingPageIntents
import com.zendemex.androidapp.ui.flows.onboarding.landing.OnboardingLandingPageState
import com.zendemex.androidapp.ui.flows.onboarding.landing.model.CountrySelectionInfo
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class LoadInitialDataMiddleware(
    private val stringProvider: StringProvider,
    private val endpointHelper: BaseEndpointHelper,
    private val getWebPlansPageUseCase: GetWebPlansPageUseCase,
    private val configurationRepository: ConfigurationRepository,
) : BaseMiddleware<OnboardingLandingPageIntents.LoadInitialData, OnboardingLandingPageIntents, OnboardingLandingPageState>() {

    override fun getFilterType(): Class<OnboardingLandingPageIntents.LoadInitialData> {
        return OnboardingLandingPageIntents.LoadInitialData::class.java
    }

    override fun processIntent(
        intent: OnboardingLandingPageIntents.LoadInitialData,
        state: OnboardingLandingPageState,
    ): Observable<OnboardingLandingPageIntents> {
        // zip emits only after both Singles succeed. If either fails, the whole chain fails and
        // nothing partial is emitted.
        return Single.zip(
            configurationRepository.supportedCountries,
            getWebPlansPageUseCase.build(Unit),
            pair(),
        ).flatMapObservable {
            val countrySelectionInfo = getCountrySelectionInfo(it.first)
            val plansInfo = it.second
            // create initial state for view with country selection model and plans info
            val initialState = OnboardingLandingPageIntents.InitialDataLoaded(
                endpointHelper.isProductionBuild,
                countrySelectionInfo,
                plansInfo,
            )
            // The order matters: InitialDataLoaded goes out before LogOpenScreen, so the
            // open-screen event is logged after the data has arrived.
            Observable.just<OnboardingLandingPageIntents>(initialState, OnboardingLandingPageIntents.Analytics.LogOpenScreen)
        }
    }

    override fun getErrorHandler(throwable: Throwable): OnboardingLandingPageIntents =
        OnboardingLandingPageIntents.Error(throwable)

    /**
     * Prepares info about country selection
     * @param supportedCountries - list of supported countries
     * @return information about country selection and list of countries
     */
    private fun getCountrySelectionInfo(supportedCountries: List<Country>): CountrySelectionInfo {
        // indexOf compares by equals. When the configured country is missing or the list is empty,
        // it returns -1, which is coerced to 0. For example, a configured country absent from [A,
        // B, C] gives index 0, yet configCountry is still the selected country passed on.
        val configCountry = configurationRepository.country
        val configCountryIndex = supportedCountries.indexOf(configCountry)
            .coerceAtLeast(0) // set default selected if index is not found
        // The prompt text is looked up by the "select_country" key.
        return CountrySelectionInfo(
            supportedCountries,
            configCountry,
            configCountryIndex,
            stringProvider.getString("select_country"),
        )
    }
}
