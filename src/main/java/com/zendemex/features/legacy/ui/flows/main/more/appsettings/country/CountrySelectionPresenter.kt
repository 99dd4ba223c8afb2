/*
 * When a country change completes, this asks any attached view to relaunch the app and then close.
 */
package com.zendemex.features.legacy.ui.flows.main.more.appsettings.country

import com.zendemex.legacy.mvp.BasePresenter

class CountrySelectionPresenter : BasePresenter<CountrySelectionContract.View>() {

    fun onCountryChangeCompleted() {
        view?.relaunchApp()
        view?.close()
    }
}
