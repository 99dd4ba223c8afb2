/*
 * Holds the country list, the selected index and the prompt text for country selection.
 */
package com.zendemex.features.onboarding.presentation.landing.model

import com.zendemex.country.adapter.CountryAdapterUiModel

data class CountrySelectionInfo(
    val countryAdapterUiModels: List<CountryAdapterUiModel>,
    val selectedCountryIndex: Int,
    val prompt: String
) {
    companion object {
        /**
         * Index -1 lies outside any list, so no country is selected.
         */
        val EMPTY = CountrySelectionInfo(emptyList(), -1, "")
    }
}
