/*
 * Wires CountrySelectorPresenter from real use cases over fake repositories and a fake view, and
 * attaches that one view to both it and CountrySelectionPresenter before each test. The calls list
 * records the calls to the configuration, recipe and CRM fakes and to the tracking helper's fake.
 * View calls other than setCountries and onCountryChangeCompleted go to seen instead. The
 * configuration fake answers loadCountry with Austria and getCountry with Germany, lists both as
 * supported, and records each switchConfiguration argument. The view forwards
 * onCountryChangeCompleted to CountrySelectionPresenter, which is how the last test reaches it.
 */
package com.zendemex.features.legacy.ui.flows.main.more.appsettings.country

import android.app.Application
import com.google.gson.Gson
import com.zendemex.country.adapter.CountryAdapterUiModel
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.tracking.UpdateTrackingInfoUseCase
import com.zendemex.features.legacy.ui.flows.main.country.CountrySelectorPresenter
import com.zendemex.features.legacy.ui.flows.main.country.CountrySelectorTrackingHelper
import com.zendemex.features.legacy.ui.flows.main.country.GetSupportedCountriesUseCase
import com.zendemex.features.legacy.ui.flows.main.country.SwitchCountrySelectedUseCase
import com.zendemex.features.legacy.util.ErrorHandler
import com.zendemex.localisation.CachedStringProvider
import com.zendemex.localisation.StringProvider
import com.zendemex.localisation.extensions.LanguageHelper
import com.zendemex.storage.SharedPrefsHelper
import com.zendemex.test.RxTrampolineRule
import com.zendemex.test.fake
import com.zendemex.tracking.TrackingDataCollector
import com.zendemex.tracking.firebase.FirebaseAnalyticsHelper
import com.zendemex.tracking.firebase.FirebaseAnalyticsProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Choosing the country from the app settings: the screen's two presenters as the Hilt component builds them,
 * over the app's switch and supported-countries use cases, with the configuration, customer and recipe
 * repositories, the CRM helper and the view faked. The translation SDK stand-in refuses every language in tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CountrySelectionTest {

    /**
     * With this rule the tests read calls and seen right after each presenter call, without
     * waiting.
     */
    @get:Rule
    val rx = RxTrampolineRule()

    private val context = RuntimeEnvironment.getApplication()
    private val calls = mutableListOf<String>()
    private val germany = Country("de", "de", "de-DE")
    private val austria = Country("at", "de", "de-AT")

    /**
     * Any other method throws with its name, so a new repository call made by the use cases fails
     * the tests.
     */
    private val configuration = fake<ConfigurationRepository> { name, args ->
        when (name) {
            "loadCountry" -> Single.just(austria)
            "getSupportedCountries" -> Single.just(listOf(germany, austria))
            "switchConfiguration" -> Single.just(Gson().fromJson("{}", Configurations::class.java)).also { calls += "switch ${args[0]}" }
            "getCountry" -> germany
            else -> error(name)
        }
    }
    /**
     * Built during field initialisation; the also block below hands the TrackingDataCollector to
     * the tracking field so the second test can read its user id.
     */
    private val selector = CountrySelectorPresenter(
        SwitchCountrySelectedUseCase(
            configuration,
            LanguageHelper(object : CachedStringProvider, StringProvider by StringProvider {
                // Only cleanCache is overridden and recorded; every other StringProvider member is
                // delegated to StringProvider's companion object.
                override fun cleanCache() { calls += "cleanCache" }
            }),
            UpdateTrackingInfoUseCase(
                configuration,
                fake<CustomerRepository> { _, _ -> Observable.just(Customer.EMPTY.copy(id = "42")) },
                FirebaseAnalyticsHelper(FirebaseAnalyticsProvider(context)),
                TrackingDataCollector(SharedPrefsHelper(context, "country", Gson())).also { tracking = it },
            ),
            fake { name, _ -> calls += "recipes $name"; null },
            fake { name, args -> calls += "crm $name ${args.joinToString()}"; null },
        ),
        GetSupportedCountriesUseCase(configuration),
        configuration,
        CountrySelectorTrackingHelper(fake { name, args -> calls += "$name ${args.joinToString()}"; null }),
        StringProvider,
        ErrorHandler(fake { _, _ -> true }, StringProvider),
    )
    /**
     * Assigned from inside the selector's initialiser, so it is set before any test runs even
     * though it is declared later.
     */
    private lateinit var tracking: TrackingDataCollector
    private val selection = CountrySelectionPresenter()
    private val shown = mutableListOf<Pair<List<String>, Int>>()
    private val seen = mutableListOf<String>()

    /**
     * Returns null for every call. setCountries is reduced to the country codes with the selected
     * index; other calls are recorded as the method name plus its first argument, if any.
     */
    private val view = fake<CountrySelectionContract.View> { name, args ->
        when (name) {
            "setCountries" -> shown += (args[0] as List<*>).map { (it as CountryAdapterUiModel).code } to args[1] as Int
            "onCountryChangeCompleted" -> selection.onCountryChangeCompleted()
            else -> seen += listOfNotNull(name, args.firstOrNull()).joinToString(" ")
        }
        null
    }

    /**
     * Attaching the selector starts loading, so the first test sees the country list and one
     * screen-open call without any further call.
     */
    @Before
    fun attach() {
        selection.attachView(view)
        selector.attachView(view)
    }

    @Test
    fun `the supported countries are listed with the current one selected, and choosing it again does nothing`() {
        // DE sits at 0 and AT at 1; the selected index 1 is Austria, the country loadCountry
        // returns.
        assertEquals(listOf(listOf("DE", "AT") to 1), shown)
        assertEquals(listOf("sendOpenScreenEvent Country Selector, null"), calls)

        // Re-selecting the selected country adds no call beyond the screen-open event and no view
        // event.
        selector.onCountrySelected(CountryAdapterUiModel("AT", "AT", "country_de-at", "de", "de-AT"), 1)
        assertEquals(1, calls.size)
        assertEquals(emptyList<String>(), seen)
    }

    @Test
    fun `another country switches the configuration, the tracking user and the CRM guest, then sets its language`() {
        calls.clear()
        selector.onCountrySelected(CountryAdapterUiModel("DE", "DE", "country_de-de", "de", "de-DE"), 0)
        // The order is fixed: the configuration switch comes first, then the CRM init, then the
        // guest attribute with country and language.
        assertEquals(listOf("switch $germany", "crm init ", "crm setGuestAttribute DE, de"), calls)
        // The tracking user id joins the customer id 42 from the customer fake with the new
        // country's code, giving 42_DE.
        assertEquals("42_DE", tracking.userId)
        // The language the translation SDK refuses ends the switch with an error: no recipes cleared, no relaunch.
        assertEquals(listOf("showProgress true", "showError toast_error_has_occurred_try_later", "showProgress false"), seen)
    }

    @Test
    fun `a completed change relaunches the app before closing the screen`() {
        // Calling the fake view forwards to CountrySelectionPresenter.onCountryChangeCompleted,
        // whose view calls relaunchApp and close are recorded in that order.
        view.onCountryChangeCompleted()
        assertEquals(listOf("relaunchApp", "close"), seen)
    }
}
