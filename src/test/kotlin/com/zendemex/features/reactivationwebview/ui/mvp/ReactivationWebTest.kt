/*
 * Builds the reactivation web presenter with real URL, voucher, refresh and toggle use cases over
 * reflective fakes, and drives it through its public calls. The view fake records each call as
 * "name args" in viewCalls, except isNoInternetConnectionShown and showProgress. Each test calls
 * open first, which requests the page URL. It then feeds the presenter web-page actions, load
 * errors or connectivity changes. The assertions follow each call directly, with the
 * RxTrampolineRule rule applied.
 */
package com.zendemex.features.reactivationwebview.ui.mvp

import com.google.gson.Gson
import com.zendemex.androidapp.di.modules.CalendarModule
import com.zendemex.auth.api.domain.model.Authentication
import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.auth.endpoint.CurrentEndpointHelper
import com.zendemex.auth.endpoint.EndpointUrlResolverHelper
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.GetMaxWeekCountOfDeliveriesUseCase
import com.zendemex.domain.delivery.deliverydate.usecase.DeliveryRangeHelper
import com.zendemex.domain.delivery.deliverydate.usecase.GetDeliveryDatesUseCase
import com.zendemex.domain.reactivation.tracking.HFWeekProvider
import com.zendemex.domain.reactivation.tracking.ReactivationTrackerHelper
import com.zendemex.domain.reactivation.usecase.RefreshSubscriptionsUseCase
import com.zendemex.domain.reactivationpaymentmethods.usecase.IsReactivationNativePaymentMethodEnabledUseCase
import com.zendemex.domain.reactivationvoucher.GetStoredReactivationVoucherUseCase
import com.zendemex.domain.reactivationvoucher.ReactivationVoucherRepository
import com.zendemex.domain.reactivationvoucher.RemoveReactivationVoucherUseCase
import com.zendemex.domain.reactivationvoucher.UpdateReactivationVoucherUseCase
import com.zendemex.domain.reactivationvoucher.UpdateVoucherFromWebViewUseCase
import com.zendemex.domain.reactivationvoucher.model.ReactivationVoucher
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetActiveSubscriptionsUseCase
import com.zendemex.domain.toggles.DevSettings
import com.zendemex.domain.url.GetWebUrlUseCase
import com.zendemex.domain.voucher.VoucherValidationUseCase
import com.zendemex.features.reactivationwebview.domain.GetFinalReactivationUrlUseCase
import com.zendemex.features.reactivationwebview.domain.GetReactivationWebViewUrlUseCase
import com.zendemex.features.reactivationwebview.domain.TrackDeepLinkAppliedVoucherUseCase
import com.zendemex.features.reactivationwebview.ui.helper.ReactivationWebViewTrackingHelper
import com.zendemex.features.reactivationwebview.ui.mapper.ReactivationWebDialogMapper
import com.zendemex.features.reactivationwebview.ui.model.ReactivationWebDialogUiModel
import com.zendemex.features.reactivationwebview.ui.model.ReactivationWebViewParams
import com.zendemex.localisation.StringProvider
import com.zendemex.performance.Tracer
import com.zendemex.system.services.NetworkHelper
import com.zendemex.test.disabledToggle
import com.zendemex.test.RxTrampolineRule
import com.zendemex.web.WebViewAction
import com.zendemex.weburl.WebViewUrlGenerator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test

/**
 * The reactivation web page: its presenter as the Hilt component builds it, with the real URL, voucher and toggle use
 * cases, over faked configuration, token and voucher storage, network and the screen.
 */
class ReactivationWebTest {

    /**
     * Creates a dynamic proxy for interface T that hands every call to answer with the method name
     * and its arguments. Proxy passes null for methods without arguments, so that case becomes an
     * empty array. The default answer throws with the method name.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any? = { name, _ -> error(name) }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Each call on the view becomes one string. An empty argument list leaves a trailing space, as
     * in "showNoInternetState ".
     */
    private val viewCalls = mutableListOf<String>()
    /**
     * Records each forced subscription or delivery fetch, in call order.
     */
    private val refreshed = mutableListOf<String>()
    /**
     * Holds every voucher passed to updateVoucher.
     */
    private val stored = mutableListOf<ReactivationVoucher>()
    /**
     * Returned to the presenter when it asks whether the no-internet state is showing.
     */
    private var noInternetShown = false
    /**
     * Read by hasNetworkConnection at call time, so a test can go offline mid-test.
     */
    private var online = true
    /**
     * Returned by getInternetConnectedObservable. Pushing true simulates the connection coming
     * back.
     */
    private val connectivity = PublishSubject.create<Boolean>()

    /**
     * The website URL and the webview_reactivation link form the start of the page URL, and
     * country de-DE supplies its locale parameter.
     */
    private val config = fake<ConfigurationRepository> { name, _ ->
        when (name) {
            "getConfiguration" -> Gson().fromJson(
                """{"locale":{"timezone":"Europe/Berlin"},"website":{"url":"https://www.zendemex.test","links":{"webview_reactivation":"/reactivate"}},
                   "features":{"reactivationNativePaymentMethod":{}}}""",
                Configurations::class.java,
            )
            "getCountry" -> Country("DE", "de", "de-DE")
            else -> error(name)
        }
    }
    private val toggle = disabledToggle()
    /**
     * customer-token reaches the view as the second argument of showUrl.
     */
    private val tokens = fake<AccessTokenRepository> { name, _ ->
        if (name == "getAuthentication") Authentication("customer-token", "refresh", isExpired = false, isClient = false) else error(name)
    }
    /**
     * The stored WELCOME30 becomes the c parameter of the page URL. updateVoucher records its
     * argument when the Completable is subscribed.
     */
    private val vouchers = fake<ReactivationVoucherRepository> { name, args ->
        when (name) {
            "getCurrentVoucherCode" -> Observable.just(ReactivationVoucher("WELCOME30", isFromDeeplink = false, isValid = true))
            "updateVoucher" -> Completable.fromAction { stored += args[0] as ReactivationVoucher }
            else -> error(name)
        }
    }
    private val network = fake<NetworkHelper> { name, _ ->
        when (name) {
            "getInternetConnectedObservable" -> connectivity
            "hasNetworkConnection" -> online
            else -> error(name)
        }
    }
    private val strings = object : StringProvider by StringProvider {
        override fun getString(key: String) = "text:$key"
    }
    /**
     * One instance is shared by the presenter and the deep-link voucher tracking.
     */
    private val getStoredVoucher = GetStoredReactivationVoucherUseCase(vouchers)

    private val presenter = ReactivationWebPresenter(
        GetReactivationWebViewUrlUseCase(
            tokens,
            DevSettings(isMobileWebViewActionsDebugModeEnabled = true),
            config,
            GetFinalReactivationUrlUseCase(
                GetWebUrlUseCase(WebViewUrlGenerator(config, EndpointUrlResolverHelper(CurrentEndpointHelper(fake()), true))),
                IsReactivationNativePaymentMethodEnabledUseCase(config, toggle),
            ),
        ),
        ReactivationWebViewTrackingHelper(fake(), fake()),
        RefreshSubscriptionsUseCase(
            GetActiveSubscriptionsUseCase(fake { name, args ->
                if (name != "getFilteredSubscriptions") error(name)
                // args[1] is the force flag.
                refreshed += "subscriptions force=${args[1]}"
                Observable.just(listOf(Gson().fromJson("""{"id":"sub-7"}""", Subscription::class.java)))
            }),
            GetDeliveryDatesUseCase(
                DeliveryRangeHelper(),
                fake { name, args ->
                    if (name != "getDeliveriesInRange") error(name)
                    // args[0] is the subscription id and args[2] is the force flag.
                    refreshed += "deliveries ${args[0]} force=${args[2]}"
                    Observable.just(emptyList<Any>())
                },
                GetMaxWeekCountOfDeliveriesUseCase(config),
                CalendarModule().provideDateTimeUtils(config),
            ),
        ),
        getStoredVoucher,
        UpdateVoucherFromWebViewUseCase(UpdateReactivationVoucherUseCase(vouchers), RemoveReactivationVoucherUseCase(vouchers)),
        network,
        Tracer(fake()),
        ReactivationWebDialogMapper(strings),
        strings,
        TrackDeepLinkAppliedVoucherUseCase(
            getStoredVoucher,
            ReactivationTrackerHelper(fake(), fake(), fake(), HFWeekProvider()),
            VoucherValidationUseCase(config, fake(), fake(), fake()),
        ),
    )

    @get:Rule
    val rxTrampoline = RxTrampolineRule()

    @Before
    fun setUp() {
        // Attaches the recording view before every test. Calls other than the two answered
        // explicitly return Unit after being recorded.
        presenter.attachView(fake { name, args ->
            when (name) {
                "isNoInternetConnectionShown" -> noInternetShown
                "showProgress" -> Unit
                else -> { viewCalls += "$name ${args.joinToString()}"; Unit }
            }
        })
    }


    /**
     * Subscription sub-7, entry point home and campaign winback all appear in the expected page
     * URL.
     */
    private fun open() = presenter.onViewCreated(
        ReactivationWebViewParams("sub-7", "home", utmCampaign = "winback", isVoucherDiscoverabilityEnabled = true)
    )

    @Test
    fun `opens the reactivation page with the stored voucher and the customer's token, and stores a voucher the page applies`() {
        open()
        // The URL is the site, the link path, then locale, appEntryPoint, c, utm_campaign and
        // subscriptionId, ending with the summary-section fragment. enableDebugMode true follows
        // the DevSettings flag.
        assertEquals(
            listOf(
                "showUrl https://www.zendemex.test/reactivate?locale=de-DE&appEntryPoint=home&c=WELCOME30&utm_campaign=winback" +
                    "&subscriptionId=sub-7#reactivation-summary-section, customer-token",
                "enableDebugMode true",
            ),
            viewCalls,
        )

        // A Store action from the page with a voucher saves it as not from a deeplink and valid.
        presenter.onMobileActionEventReceived(WebViewAction.Store(WebViewAction.Info.Voucher("SPRING10")))
        assertEquals(listOf(ReactivationVoucher("SPRING10", isFromDeeplink = false, isValid = true)), stored)
    }


    @Test
    fun `a reactivation the page reports as done refreshes the subscriptions, confirms it, and then opens the menu`() {
        open()
        viewCalls.clear()

        // The page's redirection action, given in the JSON form it arrives in.
        presenter.onMobileActionEventReceived(
            WebViewAction.parseMobileWebViewAction("""{"actionType":"redirection","value":"reactivationSuccessMyMenu"}""")
        )
        val dialog = ReactivationWebDialogUiModel(
            "text:reactivation.dialog.success.title", "text:reactivation.dialog.success.message", "text:reactivation.dialog.success.confirm",
            ReactivationWebDialogUiModel.NextScreen.MyMenu("sub-7"),
        )
        // Subscriptions are refreshed before deliveries, and both fetches are forced.
        assertEquals(listOf("subscriptions force=true", "deliveries sub-7 force=true"), refreshed)
        // The success dialog carries the next screen, My Menu for sub-7, and nothing else is
        // shown.
        assertEquals(listOf("handleSuccess $dialog"), viewCalls)

        // Confirming the dialog opens the deliveries for sub-7.
        presenter.onSuccessConfirmPressed(dialog.nextScreen)
        assertEquals("navigateToMyDeliveries sub-7", viewCalls.last())
    }
    @Test
    fun `a load error while offline shows the no-internet state, and coming back online loads the page again`() {
        open()
        viewCalls.clear()

        // Going offline before the load error makes the presenter show the no-internet state.
        online = false
        presenter.onPageLoadError()
        assertEquals(listOf("showNoInternetState "), viewCalls)

        // The view now reports the no-internet state as shown when the connection comes back.
        noInternetShown = true
        connectivity.onNext(true)
        assertEquals("showNoInternetState ", viewCalls[0])
        // The list grows to three entries, and the second one reloads the page URL.
        assertEquals(3, viewCalls.size)
        assertEquals(true, viewCalls[1].startsWith("showUrl https://www.zendemex.test/reactivate?"))
    }
}
