/*
 * A country picker screen whose list holds CountryAdapterUiModel rows. Taps on a row go to
 * CountrySelectorPresenter. When a country change completes, CountrySelectionPresenter asks this
 * view to restart the app on the profile tab and then finish. Both presenters are returned from
 * getPresenters, but getPresenter returns only the selection one.
 */
package com.zendemex.features.legacy.ui.flows.main.more.appsettings.country

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zendemex.country.adapter.CountryAdapter
import com.zendemex.country.adapter.CountryAdapterUiModel
import com.zendemex.features.legacy.RestartAppHandler
import com.zendemex.features.legacy.databinding.ACountrySelectionBinding
import com.zendemex.features.legacy.ui.flows.main.country.CountrySelectorPresenter
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.route.MainRoute
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class CountrySelectionActivity :
    Hilt_CountrySelectionActivity(),
    CountrySelectionContract.View {

    @Inject
    lateinit var restartAppHandler: RestartAppHandler

    @Inject
    lateinit var countrySelectionPresenter: CountrySelectionPresenter

    @Inject
    lateinit var countrySelectorPresenter: CountrySelectorPresenter

    @Inject
    lateinit var stringProvider: StringProvider

    private lateinit var countryAdapter: CountryAdapter

    /**
     * With NONE mode there is no locking, so the binding should only be used from the main thread.
     * Its first use in onCreate inflates it before setContentView.
     */
    private val binding: ACountrySelectionBinding by lazy(LazyThreadSafetyMode.NONE) {
        ACountrySelectionBinding.inflate(layoutInflater)
    }

    override fun getPresenters(): List<MvpPresenter<*>> = listOf(countrySelectionPresenter, countrySelectorPresenter)

    override fun getPresenter(): CountrySelectionPresenter =
        countrySelectionPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setupToolbar(true)
        title = stringProvider.getString("select_country")
    }

    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    /**
     * Each call builds a new adapter and replaces the click listener. The listener indexes the
     * list passed in this same call, so tapping row 3 sends countryAdapterUiModels[3] together
     * with 3.
     */
    override fun setCountries(countryAdapterUiModels: List<CountryAdapterUiModel>, selection: Int) {
        countryAdapter = CountryAdapter(this, countryAdapterUiModels)
        binding.listViewCountries.adapter = countryAdapter
        binding.listViewCountries.setOnItemClickListener { _, _, position, _ ->
            countrySelectorPresenter.onCountrySelected(countryAdapterUiModels[position], position)
        }
    }

    /**
     * The completion goes to the selection presenter, which calls relaunchApp and then close.
     */
    override fun onCountryChangeCompleted() = countrySelectionPresenter.onCountryChangeCompleted()

    override fun close() {
        this.finish()
    }

    override fun relaunchApp() {
        // The app restarts on the PROFILE navigation tab, with the third argument set to true.
        restartAppHandler.restartApp(this, MainRoute.NavigationTabId.PROFILE, true)
    }

    override fun showProgress(show: Boolean) {
        if (show) binding.countryProgressView.show() else binding.countryProgressView.hide()
    }

    companion object {
        fun createDefaultIntent(context: Context): Intent {
            return Intent(context, CountrySelectionActivity::class.java)
        }
    }
}
