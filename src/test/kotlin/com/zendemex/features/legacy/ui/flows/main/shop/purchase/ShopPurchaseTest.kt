/*
 * Drives the web checkout presenter through its data-layer events and navigation, using a graph
 * built by hand from real use cases and tracking helpers over faked repositories. Each fake
 * records into a shared list: view calls go to shown, analytics events to sent, and voucher and
 * subscription calls to repositoryCalls. open sets the URL and attaches the view. Tests then push
 * data-layer JSON, change signedIn or call navigation methods, and check what the view, analytics
 * and repositories received.
 */
package com.zendemex.features.legacy.ui.flows.main.shop.purchase

import android.app.Application
import com.google.gson.Gson
import com.zendemex.auth.api.domain.model.Authentication
import com.zendemex.core.organicaddonsforlife.domain.patchfailed.flag.AddonsForLifePatchFailedFlag
import com.zendemex.core.organicaddonsforlife.domain.patchfailed.usecase.SetAddonsForLifePatchFailedFlagUseCase
import com.zendemex.core.pushnotification.LocalNotificationChannels
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.domain.checkoutflow.usecase.IsShopPurchaseCookiesEnabledUseCase
import com.zendemex.domain.checkoutflow.usecase.ReloadCustomerUseCase
import com.zendemex.domain.delivery.GetMaxWeekCountOfDeliveriesUseCase
import com.zendemex.domain.delivery.deliverydate.usecase.DeliveryRangeHelper
import com.zendemex.domain.delivery.deliverydate.usecase.GetDeliveryDatesUseCase
import com.zendemex.domain.notificationoptin.IsNotificationOptInAvailableUseCase
import com.zendemex.domain.reactivation.usecase.RefreshSubscriptionsUseCase
import com.zendemex.domain.subscriberpreference.flag.HasUserRegistrationCompletedFlag
import com.zendemex.domain.subscriberpreference.usecase.CheckSubscriberPreferenceUseCase
import com.zendemex.domain.subscriberpreference.usecase.GetNotificationChannelsUseCase
import com.zendemex.domain.subscriberpreference.usecase.UpdateSubscriberPreferencesUseCase
import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.domain.subscription.usecase.GetActiveSubscriptionsUseCase
import com.zendemex.domain.subscription.usecase.GetSubscriptionsInfoUseCase
import com.zendemex.domain.tracking.UpdateCrmUserAttributesUseCase
import com.zendemex.domain.tracking.UpdateTrackingInfoUseCase
import com.zendemex.features.legacy.ui.flows.login.LoginTrackingHelper
import com.zendemex.features.legacy.ui.flows.login.usecase.FetchCustomerUseCase
import com.zendemex.features.legacy.ui.flows.login.usecase.GetConfigurationForUserUseCase
import com.zendemex.features.legacy.ui.flows.login.usecase.GetCountryForUserLocaleUseCase
import com.zendemex.features.legacy.ui.flows.login.usecase.GetCreditsAndFreebiesUseCase
import com.zendemex.features.legacy.ui.flows.login.usecase.GetCustomerAttributesUseCase
import com.zendemex.features.legacy.ui.flows.login.usecase.GetCustomerRelatedInfoUseCase
import com.zendemex.features.legacy.ui.flows.login.usecase.InitCustomerInfoUseCase
import com.zendemex.features.legacy.ui.flows.login.usecase.SendTrackingInformationUseCase
import com.zendemex.features.legacy.ui.flows.login.usecase.SocialLoginUseCase
import com.zendemex.features.legacy.ui.flows.login.usecase.SocialSignUpUseCase
import com.zendemex.features.legacy.ui.flows.login.usecase.SyncExperimentProfileUseCase
import com.zendemex.features.legacy.ui.flows.main.InitNotificationChannelUseCase
import com.zendemex.features.legacy.ui.flows.main.settings.notificationchannels.NotificationChannelsTrackingHelper
import com.zendemex.features.legacy.ui.flows.main.shop.purchase.mapper.ShopPurchaseErrorMapper
import com.zendemex.features.legacy.util.UriUtils
import com.zendemex.localisation.StringProvider
import com.zendemex.localisation.extensions.LanguageHelper
import com.zendemex.storage.SharedPrefsHelper
import com.zendemex.test.RxTrampolineRule
import com.zendemex.test.disabledToggle
import com.zendemex.test.fake
import com.zendemex.test.json
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.TrackingDataCollector
import com.zendemex.tracking.adjust.AdjustEventTokens
import com.zendemex.tracking.adjust.internal.AdjustInternalTrackingDatasource
import com.zendemex.tracking.adjust.internal.AdjustInternalTrackingHelper
import com.zendemex.tracking.firebase.FirebaseAnalyticsHelper
import com.zendemex.tracking.firebase.FirebaseAnalyticsProvider
import com.zendemex.web.WebViewTrackingHelper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Buying a plan in the web checkout: the checkout screen's presenter with the use cases and tracking helpers the Hilt
 * component builds for it, over faked voucher, session, subscription and customer repositories, analytics and view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShopPurchaseTest {

    /**
     * Applied to each test; every check reads the presenter's results right after the call that
     * caused them.
     */
    @get:Rule
    val rxTrampoline = RxTrampolineRule()

    /**
     * View calls as name and arguments joined by spaces, e.g. loadUrl, the URL, body{} and at-1.
     */
    private val shown = mutableListOf<String>()
    /**
     * Every event sent through the analytics fake, which all the tracking helpers below share.
     */
    private val sent = mutableListOf<AnalyticsEvent>()
    /**
     * Voucher repository calls by bare name, and subscription repository calls as name plus last
     * argument, e.g. getAllSubscriptions true.
     */
    private val repositoryCalls = mutableListOf<String>()
    /**
     * Read by the session fake on each isAuthenticated call, so a test can turn the user into a
     * guest partway through.
     */
    private var signedIn = true

    private val context = RuntimeEnvironment.getApplication()
    private val gson = Gson()
    /**
     * Delegates everything to StringProvider but prefixes getString results with text:, so such
     * strings can be spotted in assertions, e.g. text:shop.unavailable.
     */
    private val strings = object : StringProvider by StringProvider {
        override fun getString(key: String) = "text:$key"
    }
    private val analytics = fake<com.zendemex.tracking.HFAnalytics> { name, args -> if (name == "send") sent += args[0] as AnalyticsEvent; null }
    /**
     * Every screen name lookup answers Checkout; other methods return null.
     */
    private val screens = fake<com.zendemex.tracking.ScreenNameTracker> { name, _ -> if (name == "getScreenName") "Checkout" else null }
    /**
     * Only getConfiguration is allowed, returning just a website URL; any other method fails the
     * test with its name.
     */
    private val config = fake<ConfigurationRepository> { name, _ ->
        if (name == "getConfiguration") json<Configurations>("""{"website":{"url":"https://www.zendemex.test"}}""") else error(name)
    }
    /**
     * Answers every call with an empty list and records the method with its last argument, so
     * tests can pick out calls made with true.
     */
    private val subscriptions = fake<CustomerSubscriptionRepository> { name, args ->
        repositoryCalls += "$name ${args.last()}"; Observable.just(emptyList<Any>())
    }
    /**
     * at-1 is the access token that open expects to see in the loadUrl call.
     */
    private val tokens = fake<com.zendemex.auth.api.domain.repository.AccessTokenRepository> { name, _ ->
        if (name == "getAuthentication") Authentication("at-1", "rt-1", false, false) else error(name)
    }
    /**
     * Real shared preferences on the Robolectric application, under the file name shop-test.
     */
    private val prefs = SharedPrefsHelper(context, "shop-test", gson)
    private val channels = fake<com.zendemex.domain.notificationchannels.NotificationChannelsRepository>()
    private val flags = fake<com.zendemex.flag.FlagsRepository>()
    private val customers = fake<com.zendemex.customer.api.CustomerRepository>()
    /**
     * One instance shared by the customer-info use case and the presenter.
     */
    private val subscriptionsInfo = GetSubscriptionsInfoUseCase(subscriptions)

    /**
     * Arguments are positional. The unnamed lambdas can be told apart by the one method each
     * accepts: isAuthenticated for the session, the voucher calls, hasNetworkConnection, and
     * getBrand.
     */
    private val presenter = ShopPurchasePresenter(
        ReloadCustomerUseCase(customers),
        ShopPurchaseTrackingHelper(gson, screens, analytics, fake { _, _ -> false }, AdjustEventTokens(emptyMap())),
        LoginTrackingHelper(analytics, screens),
        WebViewTrackingHelper(analytics, screens),
        fake { name, _ -> if (name == "isAuthenticated") signedIn else error(name) },
        tokens,
        fake { name, _ ->
            repositoryCalls += name
            // Only the two voucher calls are answered; any other call throws with its name, so an
            // unexpected call fails the test.
            when (name) {
                "getVoucherCode" -> Single.just("WELCOME")
                "removeVoucherCode" -> Completable.complete()
                else -> error(name)
            }
        },
        config,
        fake { name, _ -> if (name == "hasNetworkConnection") true else error(name) },
        gson,
        RefreshSubscriptionsUseCase(
            GetActiveSubscriptionsUseCase(subscriptions),
            GetDeliveryDatesUseCase(DeliveryRangeHelper(), fake(), GetMaxWeekCountOfDeliveriesUseCase(config), com.zendemex.calendar.DateTimeUtils({ java.util.Locale.GERMANY }, { "UTC" }, { "de" }, { "DE" })),
        ),
        GetCustomerRelatedInfoUseCase(
            InitCustomerInfoUseCase(
                SendTrackingInformationUseCase(AdvertisingIdProvider(context), fake()),
                FetchCustomerUseCase(config, customers),
                GetCustomerAttributesUseCase(fake()),
                SyncExperimentProfileUseCase({ "device" }, fake(), analytics),
                GetConfigurationForUserUseCase(
                    LanguageHelper(fake()), config, GetCountryForUserLocaleUseCase(config),
                    UpdateTrackingInfoUseCase(config, customers, FirebaseAnalyticsHelper(FirebaseAnalyticsProvider(context)), TrackingDataCollector(prefs)),
                    fake(),
                ),
                UpdateCrmUserAttributesUseCase(config, customers, fake()),
                fake(),
            ),
            GetCreditsAndFreebiesUseCase(fake()),
            subscriptionsInfo,
        ),
        SocialSignUpUseCase(tokens, SocialLoginUseCase(tokens)),
        subscriptionsInfo,
        strings,
        ShopPurchaseErrorMapper(strings),
        UriUtils(),
        IsNotificationOptInAvailableUseCase(fake { _, _ -> false }),
        AdjustInternalTrackingHelper(screens, AdjustInternalTrackingDatasource(prefs), analytics),
        fake(),
        IsShopPurchaseCookiesEnabledUseCase(config, disabledToggle()),
        InitNotificationChannelUseCase(
            channels, config, NotificationChannelsTrackingHelper(analytics), fake(), fake(), disabledToggle(), strings, LocalNotificationChannels(strings),
            CheckSubscriberPreferenceUseCase(
                GetNotificationChannelsUseCase(channels),
                UpdateSubscriberPreferencesUseCase(customers, fake(), config, channels),
                channels,
                HasUserRegistrationCompletedFlag(flags),
            ),
        ),
        SetAddonsForLifePatchFailedFlagUseCase(AddonsForLifePatchFailedFlag(flags)),
        HasUserRegistrationCompletedFlag(flags),
        fake { name, _ -> if (name == "getBrand") "zendemex" else error(name) },
    )

    /**
     * setData comes before attachView, and the checks on loadUrl and showError read what attaching
     * the view produced.
     */
    private fun open(url: String) {
        presenter.setData(url, "body{}", com.zendemex.route.ShopPurchasePageRoute.ShopPurchaseCheckoutType.DEFAULT)
        presenter.attachView(fake<ShopPurchaseContract.View> { name, args ->
            shown += listOf(name, *args).joinToString(" "); null
        })
    }

    /**
     * Purchase payload whose transactionTotal of 49.99 differs from the product price of 59.99, so
     * the tracked total shows which field is used.
     */
    private val success = """{"event":"mobileSuccessEvent","transactionId":"T-1","transactionTotal":"49.99","transactionCurrency":"EUR",
        "transactionPromoCode":"WELCOME","transactionProducts":[{"name":"Classic box","category":"plan","quantity":"1","price":"59.99",
        "sku":"DE-CB-3-4","deliveryDate":"2026-12-22"}]}"""

    @Test
    fun `the checkout opens with the signed-in token, and a completed purchase is tracked, refreshes the plans and closes`() {
        open("https://www.zendemex.test/plans")
        // The message carries the whole shown list, so a failing check prints what the view
        // received.
        assertTrue(shown.toString(), "loadUrl https://www.zendemex.test/plans body{} at-1" in shown)

        presenter.handleDataLayerEventPushed(success)
        // single fails if the purchase event was sent more than once or not at all.
        val purchase = sent.single { it.eventName == "logPurchase" }
        // String fields pass through unchanged, while transactionTotal becomes the Double 49.99;
        // the sku comes from the only product.
        assertEquals(listOf<Any?>("T-1", 49.99, "EUR", "WELCOME", "DE-CB-3-4"), listOf("transactionId", "totalPrice", "currency", "voucher", "sku").map { purchase.currencyParameters[it] })
        // A completed purchase clears the stored voucher.
        assertTrue(repositoryCalls.toString(), "removeVoucherCode" in repositoryCalls)
        // Pushing the same payload again must not send a second purchase event.
        presenter.handleDataLayerEventPushed(success)
        assertEquals(1, sent.count { it.eventName == "logPurchase" })

        // So far only getAllSubscriptions was called with true; getFilteredSubscriptions with true
        // appears only after leaving.
        assertEquals(listOf("getAllSubscriptions true"), repositoryCalls.filter { it.startsWith("get") && it.endsWith("true") })
        shown.clear()
        // Outside the payment page, up navigation returns to the shop without a dialog and
        // refreshes the filtered subscriptions.
        presenter.onUpButtonClick()
        assertEquals(listOf("returnToShop"), shown)
        assertTrue(repositoryCalls.toString(), "getFilteredSubscriptions true" in repositoryCalls)
    }

    @Test
    fun `an add-to-cart event without a checkout step is tracked with no step`() {
        open("https://www.zendemex.test/plans")
        presenter.handleDataLayerEventPushed(
            """{"event":"gaEventTrigger_EE","gaEventCategory":"shop","gaEventAction":"go to cart","ecommerce":{"add":{"products":[]}}}""",
        )
        // Exactly one event carries ecommerce data, and its checkout step is null.
        assertNull(sent.single { it.ecommerceEvent != null }.ecommerceEvent!!.checkoutStep)
        // No event carries a checkoutStep parameter at all.
        assertTrue(sent.none { "checkoutStep" in it.parameters })
    }

    @Test
    fun `leaving from payment asks first, a guest is sent to register, and a missing URL shows the shop as unavailable`() {
        open("https://www.zendemex.test/plans")
        // A virtual page event for /checkout/payment makes up navigation ask before leaving.
        presenter.handleDataLayerUpdate("virtualPageEvent", "/checkout/payment")
        shown.clear()
        presenter.onUpButtonClick()
        assertEquals(listOf("showCancelCheckoutDialog"), shown)

        // The session fake now reports a guest.
        signedIn = false
        // For a guest, the checkout form URL is rewritten to the personal registration form.
        assertEquals("https://www.zendemex.test/checkout/form/personal/register/", presenter.getOverriddenUrl("https://www.zendemex.test/checkout/form"))
        // A URL that already is the registration page returns null, so it is not rewritten again.
        assertNull(presenter.getOverriddenUrl("https://www.zendemex.test/checkout/form/personal/register/"))

        shown.clear()
        // An empty URL makes the presenter show the unavailable error, passed through the
        // prefixing string provider.
        open("")
        assertTrue(shown.toString(), "showError text:shop.unavailable" in shown)
    }
}
