/*
 * Drives the country selection screen. After attach, it loads the supported countries into a local
 * list and gives them to the view along with the current country's index. When the user picks a
 * country, it switches the configuration and then the UI language. The current country is never
 * cached here: each read goes to configurationRepository, so it reflects a switch as soon as one
 * completes. A successful switch publishes OnboardingLanguageChangedEvent, the event type listened
 * for after attach, whose handler moves the view's selection to the current country.
 */
package com.zendemex.androidapp.ui.flows.base.country

import com.zendemex.androidapp.appinitializer.SalesForceConfigProvider
import com.zendemex.androidapp.domain.UpdateTrackingInfoUseCase
import com.zendemex.androidapp.domain.repository.RecipeRepository
import com.zendemex.androidapp.event.OnboardingLanguageChangedEvent
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.network.HfWorkManager
import com.zendemex.androidapp.platform.i18n.LanguageHelper
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.salesforce.wrapper.SalesForceHelper
import timber.log.Timber

/**
 * Presentation layer for managing business logic and handling UI events like button clicks.
 */
class CountrySelectorPresenter(
    private val configurationRepository: ConfigurationRepository,
    private val languageHelper: LanguageHelper,
    private val trackingHelper: CountrySelectorTrackingHelper,
    private val updateTrackingInfoUseCase: UpdateTrackingInfoUseCase,
    private val recipeRepository: RecipeRepository,
    private val hfWorkManager: HfWorkManager,
    private val salesForceHelper: SalesForceHelper,
    private val salesForceConfigProvider: SalesForceConfigProvider
) : BasePresenter<CountrySelectorContract.View>(), CountrySelectorContract.Provider {

    /**
     * Filled only by onCountriesLoaded and indexed by the view's positions, so those positions are
     * valid only while this list matches the one sent to the view.
     */
    private val countries = ArrayList<Country>()

    val selectedCountry: Country
        get() = configurationRepository.country

    private val selectedCountryIndex: Int
        get() {
            // indexOf relies on Country equality; if the current country is absent or the list is
            // empty, it returns -1 and falls back to 0. For example, list [A, B] with current C
            // selects position 0.
            val index = countries.indexOf(selectedCountry)
            return if (index < 0) 0 else index
        }

    override fun onPostAttach() {
        super.onPostAttach()

        configurationRepository.supportedCountries
            .withDefaultSchedulers()
            .subscribe(
                ::onCountriesLoaded,
                ::onError
            )
            .disposeLater()

        listenForEvents(OnboardingLanguageChangedEvent::class.java) {
            getView()?.apply {
                setCountry(selectedCountryIndex)
                onCountryChangeCompleted()
            }
        }
        trackingHelper.sendOpenScreenEvent("Country Selector")
    }

    override fun onCountrySelected(position: Int) {
        val view = getView() ?: return
        // position must lie within countries, or this throws IndexOutOfBoundsException; picking
        // the current country again does nothing.
        val country = countries[position]
        if (country == selectedCountry) return

        // doAfterSuccess re-initialises salesForceHelper only after the switch succeeds.
        // ignoreElement turns the result into a plain completion, so the success handler takes no
        // value. The progress indicator is hidden after either success or error.
        configurationRepository.switchConfiguration(country)
            .doAfterSuccess { salesForceHelper.init(salesForceConfigProvider.senderId, salesForceConfigProvider.uiConfig) }
            .withDefaultSchedulers()
            .ignoreElement()
            .doOnSubscribe { view.showProgress(true) }
            .doAfterTerminate { view.showProgress(false) }
            .subscribe(
                ::onSwitchConfigurationSuccess,
                ::onError
            )
            .disposeLater()
    }

    private fun onCountriesLoaded(countries: List<Country>) {
        this.countries.clear()
        this.countries.addAll(countries)

        getView()?.setCountries(countries, selectedCountryIndex)
    }

    private fun onSwitchConfigurationSuccess() {
        // By now selectedCountry returns the newly switched country, so the language set here is
        // the one the user picked.
        setLanguage(selectedCountry)
        publishEvent(OnboardingLanguageChangedEvent())
    }

    private fun onError(throwable: Throwable) {
        getView()?.showError(ErrorHandleUtils.getErrorMessage(throwable))
    }

    /**
     * set locale local for app as per selected country
     * recipe table is cleared by this way
     * update trackings
     *
     * @param country the selected country in onboarding flow
     */
    private fun setLanguage(country: Country) {
        languageHelper.setUiLanguage(
            country.locale, country.language,
            object : LanguageHelper.LanguageUpdateListener {
                override fun onLanguageUpdateSuccess() {
                    recipeRepository.clear()
                        .withDefaultSchedulers()
                        .subscribe()
                        .disposeLater()
                    hfWorkManager.cancelRecipeIndexing()
                }

                override fun onLanguageUpdateFailed() {
                    getView()?.showError(StringProvider.Default.getString("toast_error_has_occurred_try_later"))
                }
            }
        )

        // The tracking update starts right after setUiLanguage returns, regardless of whether the
        // language update later succeeds or fails.
        updateTrackingInfoUseCase.build(UpdateTrackingInfoUseCase.Params())
            .withDefaultSchedulers()
            .subscribe()
            .disposeLater()

        Timber.v("setLanguage %s %s", country.code, country.language)
    }
}
