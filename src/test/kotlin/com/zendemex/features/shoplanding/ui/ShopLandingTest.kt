/*
 * Runs the shop landing screen through a real BaseStore built from its reducer and middleware
 * delegate. The load middleware sits over real use cases that read a faked configuration
 * repository and URL generator. Both fakes throw on any call they don't name, so an unexpected
 * call fails the test. The string provider wraps each key in brackets, so each expected text shows
 * which key the mapper used. The test waits on the store's state stream for the first non-empty ui
 * model and compares the whole state.
 */
package com.zendemex.features.shoplanding.ui

import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.core.sustainabilitypromo.ui.model.SustainabilityPromoUiModel
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.sustainabilitypromo.usecase.GetShopSustainabilityPromoUseCase
import com.zendemex.domain.sustainabilitypromo.usecase.IsShopSustainabilityPromoEnabledUseCase
import com.zendemex.domain.url.GetPlansUrlUseCase
import com.zendemex.domain.url.GetWebUrlUseCase
import com.zendemex.features.shoplanding.R
import com.zendemex.features.shoplanding.domain.IsShopLandingUsUseCase
import com.zendemex.features.shoplanding.domain.ShopLandingTrackingHelper
import com.zendemex.features.shoplanding.mapper.ShopLandingPromoUiModelMapper
import com.zendemex.features.shoplanding.mapper.ShopLandingUiModelMapper
import com.zendemex.features.shoplanding.model.ShopLandingEvent
import com.zendemex.features.shoplanding.model.ShopLandingState
import com.zendemex.features.shoplanding.model.ShopLandingUiModel
import com.zendemex.features.shoplanding.ui.middleware.LoadShopLandingInitialDataMiddleware
import com.zendemex.features.shoplanding.ui.middleware.ShopLandingAnalyticsMiddleware
import com.zendemex.features.shoplanding.ui.middleware.ShopLandingMiddlewareDelegate
import com.zendemex.domain.sustainabilitypromo.SustainabilityPromoTrackingHelper
import com.zendemex.localisation.StringProvider
import com.zendemex.support.weburl.UrlGenerator
import com.zendemex.test.RxTrampolineRule
import com.zendemex.test.disabledToggle
import com.zendemex.test.fake
import com.zendemex.test.json
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.adjust.AdjustEventTokens
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/**
 * The shop landing screen: its store, reducer and load middleware over the app's configuration, plans-URL and
 * promo use cases as the Hilt component builds them, with the configuration repository and URL generator faked.
 */
class ShopLandingTest {

    @get:Rule val rx = RxTrampolineRule()

    /**
     * The product_selection link "plans" becomes the path of the expected URL. The disabled
     * promotionShopScreen feature leaves the promo banner empty and hidden.
     */
    private val config = json<Configurations>(
        """{"website":{"url":"https://www.zendemex.test","links":{"product_selection":"plans"}},
            "features":{"promotionShopScreen":{"enabled":false}}}"""
    )
    /**
     * Gives the same configuration synchronously and as a Single. Country "us" matches the US
     * banner image expected. Any other call throws with the method's name.
     */
    private val configuration = fake<ConfigurationRepository> { name, _ ->
        when (name) {
            "getConfiguration" -> config
            "loadConfiguration" -> Single.just(config)
            "getCountry" -> Country("us", "en", "en-US")
            else -> error(name)
        }
    }
    private val urls = fake<UrlGenerator> { name, args ->
        if (name == "appendPathAndLocaleToBaseUrl") "https://www.zendemex.test/${args[0]}?locale=en-US" else error(name)
    }
    /**
     * Wraps the key in brackets, for example "shop_tab" becomes "[shop_tab]". The overloads ignore
     * their arguments and counts and return the same bracketed key.
     */
    private val strings = object : StringProvider {
        override fun getString(key: String) = "[$key]"
        override fun getString(key: String, vararg args: Any) = getString(key)
        override fun getQuantityString(key: String, count: Int) = getString(key)
        override fun getQuantityString(key: String, count: Int, vararg objects: Any) = getString(key)
    }
    /**
     * Accepts any call and returns Unit. The same instance goes to both tracking helpers.
     */
    private val screens = fake<ScreenNameTracker> { _, _ -> Unit }

    /**
     * The store starts from the empty state, and the middleware delegate routes its commands to
     * the load and analytics middlewares.
     */
    private val store = BaseStore(
        ShopLandingState.EMPTY,
        ShopLandingReducer(),
        ShopLandingMiddlewareDelegate(
            LoadShopLandingInitialDataMiddleware(
                IsShopLandingUsUseCase(configuration),
                GetPlansUrlUseCase(configuration, GetWebUrlUseCase(urls)),
                GetShopSustainabilityPromoUseCase(
                    configuration, IsShopSustainabilityPromoEnabledUseCase(configuration, disabledToggle()),
                ),
                ShopLandingUiModelMapper(strings),
                ShopLandingPromoUiModelMapper(strings, fake()),
            ),
            ShopLandingAnalyticsMiddleware(
                ShopLandingTrackingHelper(
                    screens, fake(), SustainabilityPromoTrackingHelper(screens, fake()), AdjustEventTokens(emptyMap()),
                ),
            ),
        ),
    )

    @Test
    fun `opening shows the US plans page with the build-your-plan URL and no promo banner`() {
        // The store is started before Init is accepted.
        store.start()
        store.accept(ShopLandingEvent.Ui.Init)

        // The filter skips the initial empty state. The timeout makes the test fail after 5
        // seconds instead of hanging when no loaded state arrives.
        val shown = store.states.filter { it.uiModel != ShopLandingUiModel.EMPTY }.timeout(5, TimeUnit.SECONDS).blockingFirst()
        // Compared as one whole state, so any extra or changed field fails the test. Every text is
        // a bracketed key, and the web view is shown while the promo banner is not.
        assertEquals(
            ShopLandingState(
                ShopLandingUiModel(
                    firstPartTitle = "[plansRevamp.mainSection.title.first]",
                    secondPartTitle = "[plansRevamp.mainSection.title.second]",
                    bigImage = R.drawable.shop_landing_banner_us,
                    message = "[plansRevamp.mainSection.message]",
                    webViewTitle = "[plansRevamp.navigation.title]",
                    toolBarTitle = "[shop_tab]",
                    buttonText = "[plansRevamp.button.buildYourPlan]",
                    buildYourPlanUrl = "https://www.zendemex.test/plans?locale=en-US",
                    shopPromoBanner = SustainabilityPromoUiModel.EMPTY,
                ),
                showPromoBanner = false,
                showWebView = true,
                isOpenDeeplink = false,
            ),
            shown,
        )
    }
}
