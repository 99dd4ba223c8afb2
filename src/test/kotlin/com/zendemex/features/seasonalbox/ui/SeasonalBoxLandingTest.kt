/*
 * Builds the seasonal box landing store from its reducer, middleware delegate, use cases,
 * repositories and Retrofit API, with HTTP answered by an OkHttp interceptor instead of a network.
 * The cache, configuration, strings and trackers are faked and record what they receive, and the
 * status code of the products service can be set per test. The open helper starts the store, sends
 * Init and waits for the first model that is not Loading, which the tests compare with the
 * expected success or error model.
 */
package com.zendemex.features.seasonalbox.ui

import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.data.seasonal.voucher.DefaultSeasonalVoucherRepository
import com.zendemex.data.seasonal.voucher.datasource.memory.MemorySeasonalVoucherDataSource
import com.zendemex.features.seasonalbox.data.datasource.memory.MemorySeasonalProductsDataSource
import com.zendemex.features.seasonalbox.data.datasource.remote.RemoteSeasonalProductsDataSource
import com.zendemex.features.seasonalbox.data.mapper.SeasonalBoxProductFamiliesRawMapper
import com.zendemex.features.seasonalbox.di.SeasonalBoxDataModule
import com.zendemex.features.seasonalbox.domain.mapper.SeasonalBoxErrorMessageMapper
import com.zendemex.features.seasonalbox.domain.tracking.SeasonalTrackingHelper
import com.zendemex.features.seasonalbox.domain.usecase.ApplySeasonalVoucherCodeUseCase
import com.zendemex.features.seasonalbox.domain.usecase.GetProductSeasonalBoxUseCase
import com.zendemex.features.seasonalbox.ui.delegate.LandingMiddlewareDelegate
import com.zendemex.features.seasonalbox.ui.mapper.LandingErrorMapper
import com.zendemex.features.seasonalbox.ui.mapper.LandingMapper
import com.zendemex.features.seasonalbox.ui.middleware.ApplySeasonalVoucherMiddleware
import com.zendemex.features.seasonalbox.ui.middleware.GetProductFamiliesMiddleware
import com.zendemex.features.seasonalbox.ui.middleware.LandingSeasonalBoxAnalyticsMiddleware
import com.zendemex.features.seasonalbox.ui.model.LandingEvent
import com.zendemex.features.seasonalbox.ui.model.LandingItemUiModel
import com.zendemex.features.seasonalbox.ui.model.LandingModel
import com.zendemex.features.seasonalbox.ui.model.LandingState
import com.zendemex.features.seasonalbox.ui.reducer.LandingReducer
import com.zendemex.localisation.StringProvider
import com.zendemex.storage.cache.Cache
import com.zendemex.test.RxTrampolineRule
import com.zendemex.test.fake
import com.zendemex.test.json
import com.zendemex.tracking.ScreenNameTracker
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The seasonal box landing screen: its store, reducer and middlewares over the app's API, repositories and use
 * cases as the Hilt component builds them, with the products service answered by the HTTP client.
 */
class SeasonalBoxLandingTest {

    @get:Rule val rx = RxTrampolineRule()

    private val requests = mutableListOf<Request>()
    /**
     * Read by the interceptor on each request, so a test can set it before open to make the
     * service fail.
     */
    private var status = 200
    /**
     * Three families from the service: xmas with an image, one the configuration lacks, and easter
     * without contents.
     */
    private val body = """{"items":[{"handle":"xmas","contents":{"image":"https://img/xmas.png"}},
        {"handle":"unknown"},{"handle":"easter"}]}"""
    /**
     * The interceptor never calls proceed, so every request is answered here with the current
     * status and body and nothing leaves the process.
     */
    private val api = SeasonalBoxDataModule().providesSeasonalApi(
        Retrofit.Builder()
            .baseUrl("https://api.zendemex.test/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                requests += chain.request()
                // OkHttp requires a message to build a response, so an empty one is set.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(status).message("")
                    .body(body.toResponseBody()).build()
            }.build())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    )
    /**
     * Backs the cache fake for both the voucher and the seasonal products memory sources, so they
     * share one map.
     */
    private val cached = mutableMapOf<String, Any?>()
    /**
     * Any method other than put, get and remove fails the test through error.
     */
    private val cache = fake<Cache> { name, args ->
        when (name) {
            "put" -> cached.put(args[0] as String, args[1]).let { Unit }
            "get" -> cached[args[0] as String]
            "remove" -> cached.remove(args[0] as String).let { Unit }
            else -> error(name)
        }
    }
    /**
     * Configures xmas as ACTIVE with its own footer key, easter as SOLD_OUT without one, and a
     * family with an empty handle; the country code de appears as DE in the request URL.
     */
    private val configuration = fake<ConfigurationRepository> { name, _ ->
        when (name) {
            "getConfiguration" -> json<Configurations>(
                """{"features":{"seasonalBox":{"productFamilies":[
                {"handle":"xmas","status":"ACTIVE","landingFooterKey":"footer.xmas"},
                {"handle":"easter","status":"SOLD_OUT"},{"handle":""}]}}}"""
            )
            "getCountry" -> Country("de", "de", "de-DE")
            else -> error(name)
        }
    }
    private val strings = object : StringProvider {
        // Wraps every key in brackets, so an expected text shows which key produced it.
        override fun getString(key: String) = "[$key]"
        override fun getString(key: String, vararg args: Any) = getString(key)
        override fun getQuantityString(key: String, count: Int) = getString(key)
        override fun getQuantityString(key: String, count: Int, vararg objects: Any) = getString(key)
    }
    private val screens = mutableListOf<String>()
    /**
     * Passed to the voucher use case of the store and read directly by the tests to see what was
     * saved.
     */
    private val vouchers = DefaultSeasonalVoucherRepository(MemorySeasonalVoucherDataSource(cache))

    private val store = BaseStore(
        LandingState.EMPTY,
        LandingReducer(),
        LandingMiddlewareDelegate(
            ApplySeasonalVoucherMiddleware(ApplySeasonalVoucherCodeUseCase(vouchers)),
            GetProductFamiliesMiddleware(
                GetProductSeasonalBoxUseCase(
                    SeasonalBoxDataModule().provideLoyaltyChallengeRepository(
                        MemorySeasonalProductsDataSource(cache),
                        RemoteSeasonalProductsDataSource(api),
                        SeasonalBoxProductFamiliesRawMapper(),
                    ),
                    configuration,
                ),
                LandingMapper(strings),
                LandingErrorMapper(strings, SeasonalBoxErrorMessageMapper(strings)),
            ),
            LandingSeasonalBoxAnalyticsMiddleware(
                SeasonalTrackingHelper(fake(), fake<ScreenNameTracker> { name, args ->
                    if (name == "sendOpenScreenEvent") screens += args[0] as String
                    Unit
                })
            ),
        ),
    )

    /**
     * Starts the store, sends Init with the voucher code and blocks for the first non-Loading
     * model, throwing if none arrives within 5 seconds.
     */
    private fun open(voucherCode: String = ""): LandingModel {
        store.start()
        store.accept(LandingEvent.Ui.Init(voucherCode))
        return store.states.map { it.landingModel }.filter { it !is LandingModel.Loading }
            .timeout(5, TimeUnit.SECONDS).blockingFirst()
    }

    @Test
    fun `opening asks the products service for the country's seasonal families and shows the configured ones`() {
        // Expected item: handle, image, an empty third field, benefit name and prefix keys by
        // handle, the footer and the shared button key.
        val item = { handle: String, image: String, footer: String ->
            LandingItemUiModel(
                handle, image, "", "[seasonal.benefits.name.$handle]", "[seasonal.benefits.prefix.$handle]",
                footer, "[seasonal.landing.button]",
            )
        }
        // The family the configuration lacks is dropped, easter gets an empty image and the
        // default footer key, and SOLD_OUT does not hide it.
        assertEquals(
            LandingModel.Success(
                "[seasonal.landing.screenTitle]",
                listOf(item("xmas", "https://img/xmas.png", "[footer.xmas]"), item("easter", "", "[seasonal.landing.footer]")),
            ),
            open(),
        )
        // Exactly one request, for country DE, asking for active seasonal families shown in
        // mobile.
        assertEquals(
            "https://api.zendemex.test/products-service/product-families?country=DE&active=true&tags=is_seasonal" +
                "&take=all&configuration=show_in_mobile_seasonal",
            requests.single().url.toString(),
        )
        assertEquals(listOf("seasonalLandingScreen"), screens)
        // Opened without a code, nothing is saved, so the repository yields null.
        assertEquals(null, vouchers.getVoucherCode().blockingGet())
    }

    @Test
    fun `a landing opened with a voucher code keeps it for the seasonal checkout`() {
        open(voucherCode = "XMAS25")
        // The code from Init is saved and read back through the same repository.
        assertEquals("XMAS25", vouchers.getVoucherCode().blockingGet())
    }

    @Test
    fun `a failing products service shows the titled error with the retry-later text`() {
        status = 500
        // The error model keeps the screen title and shows the generic retry-later key.
        assertEquals(
            LandingModel.Error("[seasonal.landing.screenTitle]", "[toast_error_has_occurred_try_later]"),
            open(),
        )
    }
}
