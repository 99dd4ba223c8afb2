/*
 * Loads the selected country and the supported-country list together, shows the list with the
 * selected row marked, and on a tap of another row switches the configuration and then reloads the
 * list. The field selectedCountryIndex is state shared by three places: loading sets it, tap
 * handling sets it and may restore it, and the success callback reads it. Work starts from
 * onPostAttach. Each subscription is passed to disposeLater, and results reach the view only if
 * one is attached.
 */
package com.zendemex.androidapp.ui.flows.main.country

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.country.adapter.CountryAdapterUiModel
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.config.GetSelectedCountryUseCase
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter
import io.reactivex.rxjava3.core.Single
import timber.log.Timber
import java.util.Locale

/**
 * Presenter that controls the CountrySelector screen.
 */
class CountrySelectorPresenter(
    private val switchCountrySelectedUseCase: SwitchCountrySelectedUseCase,
    private val getSupportedCountriesUseCase: GetSupportedCountriesUseCase,
    private val getSelectedCountryUseCase: GetSelectedCountryUseCase,
    private val trackingHelper: CountrySelectorTrackingHelper,
    private val stringProvider: StringProvider,
    private val errorHandleUtils: ErrorHandleUtils
) : BasePresenter<CountrySelectorContract.View>() {

    /**
     * Row position of the current country in the supported list; it starts at 0 until the first
     * load finishes.
     */
    private var selectedCountryIndex = 0

    override fun onPostAttach() {
        super.onPostAttach()
        loadData()
        trackingHelper.sendOpenScreenEvent("Country Selector")
    }

    private fun loadData() {
        // zip emits only after both sources succeed, and an error from either goes to onError. If
        // the selected country is missing from the list, indexOf gives -1 and coerceAtLeast(0)
        // turns it into 0, so the first row is marked.
        val countrySelectedAndCountries =
            Single.zip(getSelectedCountryUseCase.build(Unit), getSupportedCountriesUseCase.build(Unit)
            ) { selectedCountry: Country, supportedCountries: List<Country> ->
                selectedCountryIndex =
                    supportedCountries.indexOf(selectedCountry).coerceAtLeast(0)
                selectedCountryIndex to supportedCountries
            }
        disposeLater(
            countrySelectedAndCountries.withDefaultSchedulers()
                .subscribe({
                    onCountriesLoaded(it.first, it.second)
                }, ::onError)
        )
    }

    private fun onCountriesLoaded(index: Int, countries: List<Country>) {
        val countriesAdapterItems = mapToCountriesAdapterUiModel(countries)
        // If no view is attached when the result arrives, the update is skipped.
        view?.setCountries(countriesAdapterItems, index)
    }

    private fun onError(error: Throwable) {
        view?.showError(errorHandleUtils.getErrorMessage(error))
        Timber.e(error)
    }

    /**
     * Switch the country configuration and refresh the data for the new country.
     */
    fun onCountrySelected(countryAdapterUiModel: CountryAdapterUiModel, selectedCountryIndex: Int) {
        // The non-null view is captured here so the progress callbacks below can use it without
        // null checks.
        val view = view ?: return

        // If the user only clicks on the same country, don't refresh the data
        if (selectedCountryIndex == this.selectedCountryIndex) return
        // The index is stored before the switch runs; a failed switch restores the previous index
        // so a retap of that row is tried again.
        val previousCountryIndex = this.selectedCountryIndex
        this.selectedCountryIndex = selectedCountryIndex

        // The list is fetched again and mapped only after the switch emits, so the new display
        // names are read from stringProvider after the UI language has been set.
        val switchConfigurationAndGetData =
            switchCountrySelectedUseCase.build(
                SwitchCountrySelectedUseCase.Params(
                    Country(countryAdapterUiModel.code, countryAdapterUiModel.language)
                )
            ).flatMap {
                getSupportedCountriesUseCase.build(Unit).map(::mapToCountriesAdapterUiModel)
            }
        disposeLater(
            switchConfigurationAndGetData.withDefaultSchedulers()
                .doOnSubscribe { view.showProgress(true) }
                .doAfterTerminate { view.showProgress(false) }
                .subscribe(::onSwitchConfigurationSuccess) { error ->
                    this.selectedCountryIndex = previousCountryIndex
                    onError(error)
                })
    }

    private fun onSwitchConfigurationSuccess(countriesAdapterUiItems: List<CountryAdapterUiModel>) {
        // Uses the index stored before the switch started, so the tapped row stays marked in the
        // reloaded list.
        view?.setCountries(countriesAdapterUiItems, selectedCountryIndex)
        view?.onCountryChangeCompleted()
    }

    private fun mapToCountriesAdapterUiModel(countries: List<Country>): List<CountryAdapterUiModel> {
        return countries.map {
            // Locale.ROOT keeps the lowercasing independent of the device locale; for a locale of
            // "AB" the resource name is "country_ab".
            val resourceName = "country_${it.locale.lowercase(Locale.ROOT)}"
            CountryAdapterUiModel(it.code, stringProvider.getString(resourceName), it.language)
        }
    }
}
