/*
 * Walks the sizing dialog for the xmas seasonal family from its first shown model through choosing
 * guests and the add-on to ordering, once signed in and once signed out. The presenter loads the
 * products, prices the chosen product with the stored voucher through the price repository, sets a
 * ui model after each change, and on ordering either opens the checkout url built from the
 * configured website or opens the login, sending one analytics event per order click.
 */
package com.zendemex.features.food.seasonal.legacy.description.sizing

import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.auth.endpoint.CurrentEndpointHelper
import com.zendemex.auth.endpoint.EndpointUrlResolverHelper
import com.zendemex.auth.model.DefaultUserSessionState
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.price.model.CalculatedProduct
import com.zendemex.domain.price.model.CalculationInfo
import com.zendemex.domain.price.model.request.ProductInfoCalculation
import com.zendemex.domain.price.repository.PriceRepository
import com.zendemex.domain.seasonal.SeasonalProductsRepository
import com.zendemex.domain.seasonal.SeasonalVoucherRepository
import com.zendemex.domain.seasonal.model.SeasonalProduct
import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.domain.subscription.usecase.RefreshForMultipleSubscriptionsUseCase
import com.zendemex.domain.subscription.usecase.ReloadSubscriptionsUseCase
import com.zendemex.domain.url.GetWebUrlUseCase
import com.zendemex.features.food.seasonal.legacy.SeasonalTrackingHelper
import com.zendemex.localisation.StringProvider
import com.zendemex.test.fake
import com.zendemex.test.json
import com.zendemex.test.RxTrampolineRule
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.weburl.WebViewUrlGenerator
import com.zendemex.weburl.di.WebUrlModule
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/**
 * Picking the size of a seasonal box and ordering it: the sizing dialog's presenter as the Hilt component
 * builds it, with the sizing mapper, the voucher pricing use case, the checkout url use case over the app's web
 * url generator, and the user session; the products, voucher, price, subscription, access token and
 * configuration repositories, the analytics sink and the view are faked.
 */
class SeasonalSizingTest {

    /**
     * Handles read xmas-<people>-<meals>; the same map supplies the configured skus, the product
     * children and the undiscounted prices.
     */
    private val prices = mapOf("xmas-2-1" to 40, "xmas-2-2" to 50, "xmas-4-1" to 60, "xmas-4-2" to 75)
    /**
     * The website url and the addToCart link, whose [PRODUCT_HANDLE] marker the checkout url use
     * case fills, come from here.
     */
    private val configuration = fake<ConfigurationRepository> { name, _ ->
        when (name) {
            "getCountry" -> Country("GB", "en", "en-GB")
            else -> json<Configurations>(
                """{"website":{"url":"https://www.zendemex.test","links":{"addToCart":"/checkout?product=[PRODUCT_HANDLE]"}},
                   "features":{"seasonalBox":{"productFamilies":[{"handle":"xmas","products":[${prices.keys.joinToString(",") { """{"sku":"$it"}""" }}]}]}}}""",
            )
        }
    }
    /**
     * Read on each access token lookup, so flipping it between the two order clicks turns the
     * second one into a login.
     */
    private var signedIn = true
    private val sent = mutableListOf<AnalyticsEvent>()
    private val calls = mutableListOf<String>()
    private val shown = mutableListOf<SeasonalSizingUiModel>()
    /**
     * Every voucher lookup finds XMAS10, used both for pricing and for the checkout url.
     */
    private val voucher = fake<SeasonalVoucherRepository> { _, _ -> Maybe.just("XMAS10") }
    private val subscriptions = fake<CustomerSubscriptionRepository>()

    /**
     * The product children take size from handle character 5 and meals from character 7, so
     * xmas-4-2 is four people and two meals.
     */
    private val presenter = SeasonalSizingPresenter(
        fake<SeasonalProductsRepository> { _, _ ->
            Single.just(listOf(json<SeasonalProduct>(
                """{"familyHandle":"xmas","template":{"size":[2,4]},"children":[${prices.entries.joinToString(",") { (handle, price) ->
                    """{"handle":"$handle","price":"$price","specs":{"size":${handle[5]},"meals":"${handle[7]}"}}"""
                }}]}""",
            )))
        },
        voucher,
        configuration,
        ApplySeasonalVoucherCodeUseCase(
            fake<PriceRepository> { _, args ->
                val handle = ((args[0] as ProductInfoCalculation.SimpleRequest).productInfoList.single()).handle!!
                // Each priced product costs 90 percent of its listed price under the voucher, so
                // xmas-4-2 goes from 75 to 67.50.
                Single.just(CalculationInfo(couponCode = "XMAS10", calculatedProducts = listOf(CalculatedProduct(handle, paidPrice = prices.getValue(handle) * 0.9f))))
            },
            voucher,
            configuration,
        ),
        RefreshForMultipleSubscriptionsUseCase(subscriptions, ReloadSubscriptionsUseCase(subscriptions)),
        SeasonalSizingMapper(StringProvider),
        GetCheckoutUrlUseCase(
            configuration,
            GetWebUrlUseCase(WebUrlModule().provideUrlGenerator(WebViewUrlGenerator(configuration, EndpointUrlResolverHelper(CurrentEndpointHelper(fake()), true)))),
        ),
        DefaultUserSessionState(fake<AccessTokenRepository> { _, _ -> signedIn }),
        SeasonalTrackingHelper(fake<ScreenNameTracker>(), fake<HFAnalytics> { name, args -> if (name == "send") sent += args[0] as AnalyticsEvent; null }),
        StringProvider,
    )

    @get:Rule
    val rxTrampoline = RxTrampolineRule()

    @Test
    fun `guests and the add-on pick the box, priced with the voucher, and ordering opens its checkout or the login`() {
        // setUi models go to shown; every other view call is recorded by name and arguments.
        presenter.attachView(fake<SeasonalSizingContract.View> { name, args ->
            if (name == "setUi") shown += args[0] as SeasonalSizingUiModel else calls += "$name ${args.toList()}"
            null
        })
        presenter.viewAttached("xmas")
        presenter.guestsSelectionChanged("xmas", "seasonal.sizing.addOnAdd", 1)
        presenter.onAddOnActionClick("xmas", "seasonal.sizing.addOnAdd", 1)

        // The first model picks two people and one meal; the guests change moves to four people,
        // and the add-on click to two meals.
        assertEquals(listOf("xmas-2-1", "xmas-4-1", "xmas-4-2"), shown.map { it.selectedProductHandle })
        val chosen = shown.last()
        // After the add-on click, the add-on action offers removal.
        assertEquals(listOf("£75.00", "£67.50", "seasonal.sizing.addOnRemove"), listOf(chosen.priceText, chosen.discountedText, chosen.addon.actionText))
        assertEquals(listOf("2" to false, "4" to true), chosen.guests.map { it.text to it.selected })

        presenter.onOrderMyFeastClick("xmas", "xmas-4-2", "£75.00", "£67.50", "seasonal.sizing.addOnRemove", 1)
        signedIn = false
        // Signed out, the same order opens the login instead of the checkout.
        presenter.onOrderMyFeastClick("xmas", "xmas-4-2", "£75.00", "", "seasonal.sizing.addOnRemove", 1)

        // The checkout url carries the handle, the country's locale and the voucher code.
        assertEquals(
            listOf(
                "openCheckout [https://www.zendemex.test/checkout?product=xmas-4-2&locale=en-GB&c=XMAS10, seasonal.benefits.name.xmas]",
                "openLogin []",
            ),
            calls,
        )
        // Each order event is labelled with family, handle and price; the discounted text is used
        // when given, the full price when it is empty.
        assertEquals(listOf("xmas|xmas-4-2|£67.50", "xmas|xmas-4-2|£75.00"), sent.map { it.parameters["event_label"] })
    }
}
