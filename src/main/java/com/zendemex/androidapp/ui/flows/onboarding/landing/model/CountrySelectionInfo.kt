/*
 * Holds the countries offered for selection, the chosen country with its list index, and the
 * prompt text shown with them.
 */
package com.zendemex.androidapp.ui.flows.onboarding.landing.model

import com.zendemex.data.configuration.model.Country

data class CountrySelectionInfo(
    val countries: List<Country>,
    val selectedCountry: Country,
    val selectedCountryIndex: Int,
    val prompt: String
) {
    companion object {
        val EMPTY = CountrySelectionInfo(emptyList(), Country("US", "en"), 0, "")
    }
}
