/*
 * View callbacks the country selector presenter drives: a progress toggle, the country rows with
 * the selected index, and a completion signal.
 */
package com.zendemex.features.legacy.ui.flows.main.country

import com.zendemex.country.adapter.CountryAdapterUiModel
import com.zendemex.legacy.mvp.UIView

interface CountrySelectorContract {
    interface View : UIView {
        fun showProgress(show: Boolean)

        fun setCountries(countryAdapterUiModels: List<CountryAdapterUiModel>, selection: Int)

        fun onCountryChangeCompleted()
    }
}
