/*
 * Handles a country picked on the onboarding landing page. It looks up the country by list
 * position and does nothing beyond emitting Ignored if it equals the one already selected.
 * Otherwise it runs a chain in order: switch the configuration, update tracking info,
 * re-initialize the sales-force helper, request a UI language change, then fetch the web plans
 * page for the new country. The chain ends in one OnCountryChanged intent. A failure at any step
 * stops the rest of the chain.
 */
package com.zendemex.androidapp.ui.flows.onboarding.landing.middleware

import com.zendemex.androidapp.appinitializer.SalesForceConfigProvider
import com.zendemex.androidapp.domain.UpdateTrackingInfoUseCase
import com.zendemex.androidapp.domain.repository.RecipeRepository
import com.zendemex.androidapp.network.HfWorkManager
import com.zendemex.androidapp.platform.i18n.LanguageHelper
import com.zendemex.androidapp.ui.flows.onboarding.GetWebPlansPageUseCase
import com.zendemex.androidapp.ui.flows.onboarding.landing.OnboardingLandingPageIntents
import com.zendemex.androidapp.ui.flows.onboarding.landing.OnboardingLandingPageState
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.salesforce.wrapper.SalesForceHelper
import io.reactivex.rxjava3.core.Observable

/**
 * Middleware for switching country
 * It:
 * - updates configs
 * - updates sender id
 * - updates ui config
 * - updates language
 * - clears repositories
 * - updates tracking info
 * - gets new web plans page
 */
class SwitchCountrySelectedMiddleware(
    private val configurationRepository: ConfigurationRepository,
    private val recipeRepository: RecipeRepository,
    private val salesForceHelper: SalesForceHelper,
    private val salesForceConfigProvider: SalesForceConfigProvider,
    private val languageHelper: LanguageHelper,
    private val hfWorkManager: HfWorkManager,
    private val getWebPlansPageUseCase: GetWebPlansPageUseCase,
    private val updateTrackingInfoUseCase: UpdateTrackingInfoUseCase,
) : BaseMiddleware<OnboardingLandingPageIntents.OnCountrySelected, OnboardingLandingPageIntents, OnboardingLandingPageState>() {

    override fun getFilterType(): Class<OnboardingLandingPageIntents.OnCountrySelected> {
        return OnboardingLandingPageIntents.OnCountrySelected::class.java
    }

    override fun processIntent(
        intent: OnboardingLandingPageIntents.OnCountrySelected,
        state: OnboardingLandingPageState,
    ): Observable<OnboardingLandingPageIntents> {
        // The position indexes the countries held in the current state. A position outside that
        // list throws here, before any Observable is built.
        val country = state.countrySelectionInfo.countries[intent.position]
        // check if user selected different country
        val switchCountry = if (country != state.countrySelectionInfo.selectedCountry) {
            country // selected new country
        } else {
            null // this is same country as selected one. No need to proceed
        }
        return if (switchCountry != null) {
            // Each flatMap starts only after the step before it has succeeded, so tracking info is
            // updated only once the configuration switch is done.
            configurationRepository.switchConfiguration(switchCountry).flatMap {
                updateTrackingInfoUseCase.build(UpdateTrackingInfoUseCase.Params())
            }.flatMap {
                // These two calls are side effects inside the flatMap and run before the plans
                // request is built. Their results do not feed the chain.
                salesForceHelper.init(salesForceConfigProvider.getSenderId(), salesForceConfigProvider.getUiConfig())
                // The language change is not awaited. Its listener acts on its own, outside this
                // chain.
                setLanguage(switchCountry)
                getWebPlansPageUseCase.build(Unit)
            }.flatMapObservable {
                // OnCountryChanged carries the new country, its list position and the plans result
                // from the last step.
                Observable.just<OnboardingLandingPageIntents>(
                    OnboardingLandingPageIntents.OnCountryChanged(switchCountry, intent.position, it),
                )
            }
        } else {
            Observable.just<OnboardingLandingPageIntents>(OnboardingLandingPageIntents.Ignored)
        }
    }

    override fun getErrorHandler(throwable: Throwable): OnboardingLandingPageIntents =
        OnboardingLandingPageIntents.Error(throwable)

    /**
     * Asks for the UI language to change to the country's locale and language. Only on success are
     * the recipe repository cleared and recipe indexing cancelled.
     */
    private fun setLanguage(newCountry: Country) {
        languageHelper.setUiLanguage(
            newCountry.locale,
            newCountry.language,
            object : LanguageHelper.LanguageUpdateListener {
                override fun onLanguageUpdateSuccess() {
                    recipeRepository.clear()
                    hfWorkManager.cancelRecipeIndexing()
                }

                override fun onLanguageUpdateFailed() {
                }
            },
        )
    }
}
