/*
 * Shows a list of countries and reports progress, errors and the end of a country change. The
 * selection presenter drives the screen and is told when a change completes. The selector
 * presenter handles taps on list rows. The screen either closes or restarts the app on the profile
 * tab.
 */
package com.zendemex.androidapp.ui.flows.main.more.appsettings.country

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zendemex.androidapp.RestartAppHandler
import com.zendemex.androidapp.databinding.ACountrySelectionBinding
import com.zendemex.androidapp.ui.flows.base.ToolbarActivity
import com.zendemex.androidapp.ui.flows.main.country.CountrySelectorPresenter
import com.zendemex.androidapp.util.NavigationTabId
import com.zendemex.country.adapter.CountryAdapter
import com.zendemex.country.adapter.CountryAdapterUiModel
import com.zendemex.di.Injectable
import com.zendemex.i18n.StringProvider
import javax.inject.Inject

class CountrySelectionActivity : ToolbarActivity(), CountrySelectionContract.View, Injectable {
    /**
     * Thread safety is turned off because the binding is first read in onCreate and then only by
     * view callbacks on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ACountrySelectionBinding.inflate(layoutInflater) }

    @Inject
    lateinit var countrySelectorPresenter: CountrySelectorPresenter
    @Inject
    lateinit var countrySelectionPresenter: CountrySelectionPresenter
    @Inject
    lateinit var stringProvider: StringProvider
    @Inject
    lateinit var restartAppHandler: RestartAppHandler

    private var countryAdapter: CountryAdapter? = null
    /**
     * Both presenters go to the base activity, though getPresenter below returns only the
     * selection presenter.
     */
    override fun getPresenters() = listOf(countrySelectionPresenter, countrySelectorPresenter)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupToolbar(true)
        setTitle(stringProvider.getString("select_country"))
    }

    public override fun getPresenter() = countrySelectionPresenter

    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    /**
     * Each call builds a fresh adapter and replaces the old one. The click index is read straight
     * from the list passed in, so the adapter must keep rows in the same order as that list.
     */
    override fun setCountries(countryAdapterUiModels: List<CountryAdapterUiModel>, position: Int) {
        countryAdapter = CountryAdapter(this, countryAdapterUiModels)
        binding.listViewCountries.adapter = countryAdapter
        binding.listViewCountries.setOnItemClickListener { _, _, i, _ ->
            countrySelectorPresenter.onCountrySelected(countryAdapterUiModels[i], i)
        }
    }

    /**
     * Forwards to the selection presenter, so a change that finished in the selector flow reaches
     * the presenter that drives this screen.
     */
    override fun onCountryChangeCompleted() {
        countrySelectionPresenter.onCountryChangeCompleted()
    }

    override fun close() {
        finish()
    }

    override fun relaunchApp() {
        restartAppHandler.restartApp(this, NavigationTabId.PROFILE, true)
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            binding.countryProgressView.show()
        } else {
            binding.countryProgressView.hide()
        }
    }

    companion object {
        fun createDefaultIntent(context: Context) = Intent(context, CountrySelectionActivity::class.java)
    }
}
