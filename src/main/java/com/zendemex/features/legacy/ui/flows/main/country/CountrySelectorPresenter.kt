/*
 * Loads the current and supported countries, shows them as rows with the current one selected, and
 * switches the configuration when a different row is picked. On attach, loadData zips the stored
 * country with the supported list, records its index and passes both to the view.
 * onCountrySelected runs the switch use case, then reloads the supported list and hands the fresh
 * rows to the view before signalling completion. selectedCountryIndex is the state both paths
 * share: it is set when a row is tapped and restored if the switch fails.
 */
package com.zendemex.features.legacy.ui.flows.main.country

import com.zendemex.country.adapter.CountryAdapterUiModel
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.features.legacy.util.ErrorHandler
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.rx.extensions.withDefaultSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import timber.log.Timber

class CountrySelectorPresenter(
    private val switchCountrySelectedUseCase: SwitchCountrySelectedUseCase,
    private val getSupportedCountriesUseCase: GetSupportedCountriesUseCase,
    private val configurationRepository: ConfigurationRepository,
    private val trackingHelper: CountrySelectorTrackingHelper,
    private val stringProvider: StringProvider,
    private val errorHandler: ErrorHandler
) : BasePresenter<CountrySelectorContract.View>() {

    /**
     * Position in the supported list of the country treated as selected; it stays 0 until loading
     * finishes.
     */
    private var selectedCountryIndex: Int = 0

    override fun onPostAttach() {
        super.onPostAttach()
        loadData()

        trackingHelper.sendOpenScreenEvent("Country Selector")
    }

    private fun loadData() {
        // The zip function stores the index as a side effect. indexOf returns -1 when the stored
        // country is not equal to any list entry, and coerceAtLeast turns that into 0 so the first
        // row is selected. For example, a current country at position 2 of 4 gives index 2.
        subscribeToDisposeLater(
            observable = Single.zip(
                configurationRepository.loadCountry(),
                getSupportedCountriesUseCase.get(Unit),
                BiFunction { currentCountry: Country, supportedCountries: List<Country> ->
                    this.selectedCountryIndex = supportedCountries
                        .indexOf(currentCountry)
                        .coerceAtLeast(0)

                    selectedCountryIndex to supportedCountries
                }
            ).withDefaultSchedulers(),

            onSuccess = { (currentCountryIndex, supportedCountries) ->
                onCountriesLoaded(countryIndex = currentCountryIndex, countries = supportedCountries)
            },
            onError = ::onError
        )
    }

    private fun onCountriesLoaded(countryIndex: Int, countries: List<Country>) {
        val countriesUI = countries.mapToCountriesAdapterUiModel()
        view?.apply {
            val selectedCountryIndex = countryIndex

            setCountries(countriesUI, selectedCountryIndex)
        }
    }

    private fun onError(throwable: Throwable) {
        view?.showError(errorHandler.getErrorMessage(throwable))
        Timber.e(throwable)
    }

    fun onCountrySelected(countryAdapterUiModel: CountryAdapterUiModel, position: Int) {
        // The view is captured here so both progress callbacks act on the same instance; with no
        // view attached, the tap is ignored.
        val view = this.view ?: return

        // The index is updated before the switch completes; a failed switch puts the previous
        // index back, so a retap of the row is tried again.
        if (position != selectedCountryIndex) {
            val previousCountryIndex = selectedCountryIndex
            selectedCountryIndex = position

            val country = Country(
                code = countryAdapterUiModel.code,
                language = countryAdapterUiModel.language,
                locale = countryAdapterUiModel.locale
            )

            val observable = switchCountrySelectedUseCase.execute(country)
                .andThen(Single.defer {
                    // Without defer, get would be called while the chain is built, before the
                    // switch runs; defer delays that call until the switch completes, so the list
                    // reflects the new configuration.
                    getSupportedCountriesUseCase.get(Unit).map { it.mapToCountriesAdapterUiModel() }
                })
                .withDefaultSchedulers()
                .doOnSubscribe { view.showProgress(show = true) }
                // Always stop the progress indicator when operation finishes.
                .doAfterTerminate { view.showProgress(show = false) }

            subscribeToDisposeLater(
                observable = observable,
                onSuccess = ::onSwitchConfigurationSuccess,
                onError = { error ->
                    selectedCountryIndex = previousCountryIndex
                    onError(error)
                }
            )
        }
    }

    /**
     * The rows come from the reload, but the selection uses the index set at tap time, so the
     * tapped row stays selected.
     */
    private fun onSwitchConfigurationSuccess(countriesUI: List<CountryAdapterUiModel>) {
        view
            ?.setCountries(countriesUI, selectedCountryIndex)

        view
            ?.onCountryChangeCompleted()
    }

    /**
     * Row labels are looked up by a key built from country_ plus the lowercased locale; for
     * example, a locale "AB" gives the key country_ab.
     */
    internal fun List<Country>.mapToCountriesAdapterUiModel(): List<CountryAdapterUiModel> =
        map { country ->
            CountryAdapterUiModel(
                country.code,
                country.codeFromLocale,
                stringProvider.getString("country_${country.locale.lowercase()}"),
                country.language,
                country.locale
            )
        }
}
