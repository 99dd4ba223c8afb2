/*
 * Drives a shop checkout shown in a WebView. It builds the URL to load from a return URL or the
 * URL given to setData, appends the stored voucher and passes the access token when it is valid.
 * After the first finished page it injects JavaScript listeners, and the page then calls back
 * through the @JavascriptInterface methods. Those callbacks save credentials, record checkout
 * progress and sale data in mutable fields, and forward analytics to the tracking helpers.
 * closeCheckout reads the recorded state to choose between the seasonal post-purchase screen and
 * the shop, and publishes sticky refresh events after a successful sale.
 */
package com.zendemex.androidapp.ui.flows.main.shop.purchase

import android.webkit.JavascriptInterface

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.zendemex.androidapp.event.LoginEvent
import com.zendemex.androidapp.event.RefreshNavigationEvent
import com.zendemex.androidapp.event.RefreshSubscriptionsEvent
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.launch.GetSubscriptionsInfoUseCase
import com.zendemex.androidapp.ui.flows.login.InitCustomerInfoUseCase
import com.zendemex.androidapp.ui.flows.login.LoginTrackingHelper
import com.zendemex.androidapp.ui.flows.login.SocialSignUpUseCase
import com.zendemex.androidapp.ui.flows.main.rafweb.WebViewTrackingHelper
import com.zendemex.androidapp.ui.flows.main.shop.purchase.model.GAEvent
import com.zendemex.androidapp.ui.flows.main.shop.purchase.model.GTMPurchase
import com.zendemex.androidapp.ui.flows.main.tabs.SkipSubscriptionListHelper
import com.zendemex.androidapp.ui.flows.seasonal.postpurchase.SeasonalPostPurchase
import com.zendemex.androidapp.ui.flows.web.view.client.WebViewAction
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.auth.model.SocialProvider
import com.zendemex.auth.model.domain.SocialAuthStatus
import com.zendemex.auth.model.raw.AuthenticationRaw
import com.zendemex.auth.repository.AccessTokenRepository
import com.zendemex.base.domain.Signal
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.customer.UserManager
import com.zendemex.domain.voucher.repository.VoucherRepository
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.system.services.NetworkHelper
import com.zendemex.tracking.events.EcommerceEvent

import io.reactivex.rxjava3.core.Single

import java.util.concurrent.atomic.AtomicBoolean

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

import timber.log.Timber

class ShopPurchasePresenter(
    private val customerRepository: CustomerRepository,
    private val shopTrackingHelper: ShopPurchaseTrackingHelper,
    private val loginTrackingHelper: LoginTrackingHelper,
    private val webViewTrackingHelper: WebViewTrackingHelper,
    private val userManager: UserManager,
    private val accessTokenRepository: AccessTokenRepository,
    private val voucherRepository: VoucherRepository,
    private val configurationRepository: ConfigurationRepository,
    private val networkHelper: NetworkHelper,
    private val gson: Gson,
    private val skipSubscriptionListHelper: SkipSubscriptionListHelper,
    private val syncCustomerInfoUseCase: InitCustomerInfoUseCase,
    private val socialSignUpUseCase: SocialSignUpUseCase,
    private val getSubscriptionsInfoUseCase: GetSubscriptionsInfoUseCase,
    private val stringProvider: StringProvider,
    private val errorHandleUtils: ErrorHandleUtils
) : BasePresenter<ShopPurchaseContract.View>() {

    /**
     * Passed unchanged to every view.loadUrl call.
     */
    private var css: String? = null
    /**
     * Set by showFacebookLogin or showGoogleLogin; when non-empty it takes precedence over url, so
     * the reload after a social login opens the page the web content asked for.
     */
    private var returnUrl: String? = null
    /**
     * Checkout URL from setData; used when there is no return URL, and if it is also null
     * getUrlToLoad yields "" and the shop-unavailable state is shown.
     */
    private var url: String? = null
    /**
     * Set only by processSaleSuccessPage; it makes closeCheckout publish the subscription and
     * navigation refresh events.
     */
    private var isSuccessfulCheckout: Boolean = false
    /**
     * Set together with isSuccessfulCheckout; it suppresses the cancel dialog and lets a seasonal
     * checkout open the post-purchase screen.
     */
    private var successPageVisible: Boolean = false

    /**
     * Recomputed on every virtualPageEvent; for example a page "/checkout/payment" sets it to true
     * and a later "/checkout/form" sets it back to false.
     */
    private var pathContainsPaymentOrSummary: Boolean = false

    /**
     * Filled by parseSalesSuccessEvent; processSaleSuccessPage does nothing unless both
     * transactionId and currency are non-null.
     */
    private var transactionId: String? = null
    private var currency: String? = null
    /**
     * Stays 0.0 if transactionTotal is missing, blank, "undefined" or not a number.
     */
    private var price: Double = 0.0
    /**
     * These product fields hold values from the first transaction product only, and keep their
     * previous value when an incoming value is blank or "undefined".
     */
    private var productNames: String = ""
    private var productSku: String = ""
    private var productCategories: String = ""
    private var productQuantities: String = ""
    private var productPrices: String = ""
    /**
     * Passed as dateBoxAPI to the seasonal post-purchase screen.
     */
    private var deliveryDate: String = ""
    /**
     * Lets handleForceEcommerceEvent track a checkoutSuccess payload only once.
     */
    private var successEventCaptured = AtomicBoolean(false)
    /**
     * compareAndSet on this flag lets a repeated mobileSuccessEvent be processed only once.
     */
    private val wasSuccessEventSent = AtomicBoolean(false)
    /**
     * Only the first credentials callback sends a login or register tracking event.
     */
    private val wasLoginRegisteredEventSent = AtomicBoolean(false)
    /**
     * Listener scripts are injected once per presenter instance, on the first finished page.
     */
    private var isJsAttached = AtomicBoolean(false)
    /**
     * Last finished page URL; sent with the leave event.
     */
    private var loadedUrl: String = ""
    /**
     * Set by includeVoucher to the stored code, possibly null; compared with transactionPromoCode
     * and sent with revenue and track actions.
     */
    private var voucher: String? = null
    /**
     * SEASONAL disables the cancel dialog and, after a sale, routes closeCheckout to the
     * post-purchase screen.
     */
    private var checkoutType: ShopPurchaseCheckoutType = ShopPurchaseCheckoutType.DEFAULT

    /**
     * The default state is shown before loading, so the progress view from loadWebViewData
     * replaces it.
     */
    override fun onPostAttach() {
        view?.showDefaultState()
        loadWebViewData()
    }

    fun forceAddEcommerceEvent() {
        view?.runJavaScript(JavaScriptCreator.forceEcommerceListener())
    }

    /**
     * Only stores the values; the load starts in onPostAttach, so this must be called before
     * attach.
     */
    internal fun setData(url: String, css: String, checkoutType: ShopPurchaseCheckoutType) {
        this.url = url
        this.css = css
        this.checkoutType = checkoutType
    }

    // A return URL without a scheme is treated as a path on the configured website
    private fun getUrlToLoad() = returnUrl?.takeIf { it.isNotEmpty() }?.let {
        if (!it.toHttpUrlOrNull()?.scheme.isNullOrEmpty()) {
            it
        } else {
            configurationRepository.configuration.website.url + returnUrl
        }
    } ?: run {
        // Reached when returnUrl is null or empty.
        return@run url ?: ""
    }

    /**
     * The view is captured once; the voucher callback uses this reference even if the presenter
     * detaches before it runs.
     */
    private fun loadWebViewData() {
        val view = view ?: return

        val url = getUrlToLoad()
        if (canLoadUrl(url)) {
            // The stored voucher is fetched first because it has to be appended to the URL before
            // loading.
            voucherRepository.getVoucherCode()
                .withDefaultSchedulers()
                .subscribe(
                    { voucher ->
                        val urlWithVoucher = includeVoucher(url, voucher)

                        view.showProgressView()

                        // The token is sent only while it is valid; a null authentication also
                        // gives a null token.
                        if (accessTokenRepository.isCustomerAccessTokenValid()) {
                            val authenticationRaw = accessTokenRepository.getAuthentication()
                            view.loadUrl(urlWithVoucher, css, authenticationRaw?.accessToken)
                        } else {
                            view.loadUrl(urlWithVoucher, css, null)
                        }
                    }, {
                    }
                ).disposeLater()
        } else {
            // A blank URL shows the empty state with an error message instead of loading.
            view.showEmptyState()
            view.showError(stringProvider.getString("shop.unavailable"))
        }
    }

    private fun canLoadUrl(url: String) = !url.isBlank()

    /**
     * loadedUrl is stored before the view check so the leave event has the last URL even without a
     * view.
     */
    fun onPageFinished(url: String) {
        loadedUrl = url
        val view = view ?: return

        // Any URL containing "checkout" is scrolled to the top after loading.
        if (url.contains("checkout")) {
            view.runJavaScript("document.body.scrollTop = 0;")
        }
        // The listeners must be in the page before it can call setCredentials,
        // handleEcommerceEvent or the data-layer callbacks.
        if (!isJsAttached.get()) {
            isJsAttached.set(true)

            view.run {
                runJavaScript(JavaScriptCreator.dataLayerEventPushedListener())
                runJavaScript(JavaScriptCreator.ecommerceListener())
                runJavaScript(JavaScriptCreator.credentialsListener())
                runJavaScript(JavaScriptCreator.addFacebookEventListener())
                runJavaScript(JavaScriptCreator.addGoogleEventListener())
            }
        }

        view.hideProgressView()

        // Reaching the deliveries menu page means the web flow is finished, so the checkout is
        // closed.
        if (url.contains("my-account/deliveries/menu")) {
            closeCheckout()
        }
    }

    /**
     * Only the offline case is handled; other load errors leave the screen as it is.
     */
    fun onPageLoadError() {
        if (!networkHelper.hasNetworkConnection()) {
            view?.showNoInternetState()
        }
    }

    /**
     * Sends unauthorized users on the checkout form to its register subpage, e.g.
     * ".../checkout/form" becomes ".../checkout/form/personal/register/". The register check stops
     * the rewritten URL from matching again, and null means no override.
     */
    fun getOverriddenUrl(url: String): String? {
        val isAuthorized = userManager.isUserAuthorized()

        return if (url.contains("/checkout/form") &&
            !url.contains("/checkout/form/personal/register/") &&
            !isAuthorized
        ) {
            "$url/personal/register/"
        } else {
            null
        }
    }

    /**
     * Links without a web scheme are handed to the view to open in another app; web links are
     * ignored here.
     */
    fun onLinkNotParsed(url: String) {
        if (!networkHelper.containWebScheme(url)) {
            view?.openApp(url)
        }
    }

    /**
     * The dialog is shown only on payment or summary pages, never for seasonal checkouts and never
     * after the success page.
     */
    private fun shouldShowCancelDialog() = pathContainsPaymentOrSummary &&
        checkoutType != ShopPurchaseCheckoutType.SEASONAL &&
        !successPageVisible

    fun onUpButtonClick() {
        if (shouldShowCancelDialog()) {
            view?.showCancelCheckoutDialog()
        } else {
            closeCheckout()
        }
    }

    fun onLeaveClick() {
        shopTrackingHelper.sendLeaveShopPurchasePageEvent(PROPERTY_SHOP_PURCHASE_SCREEN, loadedUrl)
        view?.returnToShop()
    }

    /**
     * Blank JSON is ignored, and malformed JSON is caught and dropped. The order is save token,
     * then tracking, then reload of customer and subscriptions.
     */
    @JavascriptInterface
    fun setCredentials(jsonAuthentication: String) {
        if (jsonAuthentication.isBlank()) return

        try {
            val authentication =
                gson.fromJson<AuthenticationRaw>(jsonAuthentication, AuthenticationRaw::class.java)
                    ?: return

            accessTokenRepository.saveAuthenticationWebViewOnly(
                authenticationRaw = authentication,
                setRefreshToken = true
            )

            handleLoginRegisterJsEvent(jsonAuthentication)

            loadCustomerAndSubscriptions()
        } catch (e: JsonSyntaxException) {
        }
    }

    /**
     * "action" equal to "register" sends a register event; any other or missing action counts as a
     * login. The flag is set before tracking, so at most one event is sent.
     */
    private fun handleLoginRegisterJsEvent(jsonLoginRegister: String) {
        if (wasLoginRegisteredEventSent.get()) return

        val loginRegisterObject =
            JsonParser().parse(jsonLoginRegister).asJsonObject ?: return

        val action = loginRegisterObject.get("action")?.asString

        wasLoginRegisteredEventSent.set(true)

        when (action) {
            "register" -> loginTrackingHelper.sendRegisterEvent(SocialProvider.EMAIL)
            else -> loginTrackingHelper.sendLoginEvent(SocialProvider.EMAIL)
        }
    }

    @JavascriptInterface
    fun showFacebookLogin(returnUrl: String?) {
        // The string "undefined" comes from an undefined JavaScript value, so the previous
        // returnUrl is kept.
        if (returnUrl != null && returnUrl != "undefined") {
            this.returnUrl = returnUrl
        }

        view?.showFacebookLogin()
    }

    @JavascriptInterface
    fun showGoogleLogin(returnUrl: String?) {
        // Same rule as showFacebookLogin: null or "undefined" keeps the previous returnUrl.
        if (returnUrl != null && returnUrl != "undefined") {
            this.returnUrl = returnUrl
        }

        view?.showGoogleLogin()
    }

    fun onFacebookLoginComplete(userId: String, accessToken: String) {
        sendSocialSignUp(userId, accessToken, SocialProvider.FACEBOOK)
    }

    fun onGoogleLoginSuccess(userId: String, accessToken: String) {
        sendSocialSignUp(userId, accessToken, SocialProvider.GOOGLE)
    }

    fun onError(throwable: Throwable) {
        view?.showError(errorHandleUtils.getErrorMessage(throwable))
    }

    /**
     * Only virtualPageEvent updates matter; the exact page "/tasty/kochbox/" closes the checkout.
     */
    @JavascriptInterface
    fun handleDataLayerUpdate(newPage: String?, page: String?) {
        Timber.v("%s %s", newPage, page)

        if (newPage == null || page == null) return

        if (newPage.contains("virtualPageEvent")) {
            pathContainsPaymentOrSummary = page.contains("payment") || page.contains("summary")

            if (page == "/tasty/kochbox/") {
                closeCheckout()
            }
        }
    }

    /**
     * Events are routed by their "event" name; a missing name becomes "" and is ignored. Other
     * recognized events are forwarded on every push, while mobileSuccessEvent is handled only
     * once.
     */
    @JavascriptInterface
    fun handleDataLayerEventPushed(dataLayerEventPushedJson: String?) {
        if (dataLayerEventPushedJson == null || dataLayerEventPushedJson == "undefined") return

        val dataLayerEventPushed = JsonParser
            .parseString(dataLayerEventPushedJson)
            .asJsonObject ?: return

        when (dataLayerEventPushed.get("event")?.asString ?: "") {
            "mobileSuccessEvent" ->
                if (wasSuccessEventSent.compareAndSet(false, true)) {
                    // Parsing must run first because processSaleSuccessPage reads the fields it
                    // fills.
                    parseSalesSuccessEvent(dataLayerEventPushed)

                    processSaleSuccessPage(productSku)
                    updateCustomerData()
                }
            "gaEventTrigger_EE" -> processGaEcommerceEvent(dataLayerEventPushedJson)
            "gaEventTrigger" -> processNonEcommerceEvent(dataLayerEventPushedJson)
            "optimizely.activate" -> processOptimizelyEvent(dataLayerEventPushedJson)
            else -> return
        }
    }

    /**
     * checkoutSuccess is skipped here, so only the forced path tracks it.
     */
    @JavascriptInterface
    fun handleEcommerceEvent(ecommerceJson: String?) {
        if (ecommerceJson == null) return

        val ecommerceEvent = gson.fromJson(ecommerceJson, EcommerceEvent::class.java) ?: return

        if (ecommerceEvent.action == "checkoutSuccess") {
            return
        }
        Timber.v(ecommerceJson)
        processEcommerceEvent(ecommerceJson)
    }

    /**
     * The check is a substring match on the raw JSON, not a parsed action.
     */
    @JavascriptInterface
    fun handleForceEcommerceEvent(ecommerceJson: String?) {
        if (successEventCaptured.get()) return

        Timber.v(ecommerceJson)
        if (ecommerceJson?.contains("checkoutSuccess") == true) {
            successEventCaptured.set(true)
            processEcommerceEvent(ecommerceJson)
        }
    }

    private fun sendSocialSignUp(
        userId: String,
        accessToken: String,
        provider: SocialProvider
    ) {
        socialSignUpUseCase.build(
            SocialSignUpUseCase
                .Params(
                    userId = userId,
                    accessToken = accessToken,
                    socialProvider = provider
                )
        )
            .withDefaultSchedulers()
            .subscribe(
                { processAuthenticationResult(it, provider) },
                { handleSocialSignUpError(it) }
            ).disposeLater()
    }

    /**
     * The Facebook session is reset on any sign-up failure, including Google.
     */
    private fun handleSocialSignUpError(throwable: Throwable) {
        view?.hideProgressView()
        view?.resetFacebookSession()
        view?.showError(errorHandleUtils.getErrorMessage(throwable))
    }

    /**
     * Only SocialLogIn reloads data and the page; that reload uses the returnUrl saved by
     * showFacebookLogin or showGoogleLogin. New and existing sign-ups are only tracked.
     */
    private fun processAuthenticationResult(
        authenticationResult: SocialAuthStatus,
        provider: SocialProvider
    ) {
        when (authenticationResult) {
            is SocialAuthStatus.Error -> {
                view?.hideProgressView()
                view?.onNoFacebookAccountFound()
            }
            is SocialAuthStatus.NewSocialSignUp -> loginTrackingHelper.sendRegisterEvent(provider)
            is SocialAuthStatus.ExistingSocialSignUp -> loginTrackingHelper.sendLoginEvent(provider)
            is SocialAuthStatus.SocialLogIn -> {
                loadCustomerAndSubscriptions()
                loadWebViewData()
            }
        }
    }

    /**
     * Customer sync runs before the subscription load. onErrorReturnItem sits after flatMap, so a
     * failure in either step ends as Signal.
     */
    private fun loadCustomerAndSubscriptions() {
        syncCustomerInfoUseCase.build(Unit)
            .withDefaultSchedulers()
            .flatMap { loadSubscriptionsSingle() }
            .onErrorReturnItem(Signal)
            .subscribe({}, { Timber.e(it) })
            .disposeLater()
    }

    private fun includeVoucher(url: String, voucher: String?): String {
        this.voucher = voucher
        if (!voucher.isNullOrBlank()) {

            return String.format("%s%s%s", url, "&c=", this.voucher)
        }
        return url
    }

    /**
     * Screen routing happens before the events, and the sticky refresh events are published only
     * after a successful sale.
     */
    private fun closeCheckout() {
        if (checkoutType == ShopPurchaseCheckoutType.SEASONAL && successPageVisible) {
            view?.openSeasonalPostPurchase(
                SeasonalPostPurchase(
                    dateBoxAPI = deliveryDate,
                    boxId = productSku
                )
            )
        } else {
            view?.returnToShop()
        }

        if (isSuccessfulCheckout) {
            publishStickyEvent(RefreshSubscriptionsEvent(true))

            if (skipSubscriptionListHelper.showMyDeliveries()) {
                publishStickyEvent(RefreshNavigationEvent())
            }
        }
    }

    /**
     * Needs currency and transactionId from parseSalesSuccessEvent; without them nothing is
     * tracked and the success flags stay false.
     */
    private fun processSaleSuccessPage(boxId: String) {
        if (currency != null && transactionId != null) {
            loadSubscriptionsSingle()
                .subscribe({ }, { Timber.e(it) })
                .disposeLater()

            shopTrackingHelper.sendSuccessPageEvent(PROPERTY_SHOP_PURCHASE_SCREEN, boxId, transactionId)

            val product = createProduct()
            shopTrackingHelper.revenue(
                PROPERTY_SHOP_PURCHASE_SCREEN,
                transactionId,
                price,
                currency,
                voucher,
                product
            )

            isSuccessfulCheckout = true
            successPageVisible = true
        } else {
            Timber.e("Could not process salesSuccess event, either currency or transactionId is null")
        }
    }

    /**
     * Errors are mapped to Signal before doOnSuccess, so LoginEvent is published even when loading
     * subscriptions fails.
     */
    private fun loadSubscriptionsSingle(): Single<Signal> {
        return getSubscriptionsInfoUseCase.build(Unit)
            .map { Signal }
            .onErrorReturnItem(Signal)
            .withDefaultSchedulers()
            .doOnSuccess { publishStickyEvent(LoginEvent()) }
    }

    private fun createProduct(): GTMPurchase {
        return GTMPurchase(productNames, productSku, productPrices, productQuantities, productCategories)
    }

    /**
     * Takes only the first emitted customer; a failure is shown to the user through onError.
     */
    private fun updateCustomerData() {
        customerRepository.getCustomer()
            .firstOrError()
            .withDefaultSchedulers()
            .subscribeToDisposeLater({}, { onError(it) })
    }

    /**
     * Only the first product is read. Transaction-level fields are read only when at least one
     * product exists, and blank or "undefined" values leave the previous ones.
     */
    private fun parseSalesSuccessEvent(dataLayerEventPushed: JsonObject) {
        val transactionProducts = dataLayerEventPushed.getAsJsonArray("transactionProducts")

        if (transactionProducts != null && transactionProducts.size() != 0) {
            val transactionProduct = transactionProducts[0].asJsonObject

            val productName = transactionProduct["name"].asString
            if (productName.isNotBlank() && productName != "undefined") {
                productNames = productName
            }

            val productCategory = transactionProduct["category"].asString
            if (productCategory.isNotBlank() && productCategory != "undefined") {
                productCategories = productCategory
            }

            val productQuantity = transactionProduct["quantity"].asString
            if (productQuantity.isNotBlank() && productQuantity != "undefined") {
                productQuantities = productQuantity
            }

            val productPrice = transactionProduct["price"].asString
            if (productPrice.isNotBlank() && productPrice != "undefined") {
                productPrices = productPrice
            }

            val productBoxId = transactionProduct["sku"].asString
            if (productBoxId.isNotBlank() && productBoxId != "undefined") {
                productSku = productBoxId
            }

            val transactionIdValue = dataLayerEventPushed["transactionId"].asString
            if (transactionIdValue.isNotBlank() && transactionIdValue != "undefined") {
                transactionId = transactionIdValue
            }

            val transactionTotal = dataLayerEventPushed["transactionTotal"].asString
            if (transactionTotal.isNotBlank() && transactionTotal != "undefined") {
                // An unparsable total is logged and the previous price is kept.
                try {
                    price = transactionTotal.toDouble()
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            val transactionCurrency = dataLayerEventPushed["transactionCurrency"].asString
            if (transactionCurrency.isNotBlank() && transactionCurrency != "undefined") {
                currency = transactionCurrency
            }

            val transactionVoucherCode = dataLayerEventPushed["transactionPromoCode"].asString
            // The stored voucher is removed only when the order's promo code equals the code that
            // was appended to the URL.
            if (transactionVoucherCode.isNotBlank() && transactionVoucherCode == voucher) {
                voucherRepository.removeVoucherCode()
                    .withDefaultSchedulers()
                    .subscribe({}, { Timber.e(it) })
                    .disposeLater()

                voucher = transactionVoucherCode
            }

            val deliveryDateValue = transactionProduct["deliveryDate"].asString
            if (deliveryDateValue.isNotBlank() && deliveryDateValue != "undefined") {
                deliveryDate = deliveryDateValue
            }
        }
    }

    private fun processEcommerceEvent(ecommerceJson: String) {
        val parsedEvent = gson.fromJson(ecommerceJson, EcommerceEvent::class.java)
        shopTrackingHelper.trackEcommerceEvent(parsedEvent)
    }

    private fun processGaEcommerceEvent(gaEventTriggerJson: String) {
        val parsedEvent = gson.fromJson(gaEventTriggerJson, GAEvent::class.java)
        shopTrackingHelper.trackEcommerceEvent(parsedEvent)
    }

    /**
     * Unrecognized GA payloads are only logged.
     */
    private fun processNonEcommerceEvent(gaEventTriggerJson: String) {
        when (val webViewAction = WebViewAction.parseGaTrackingEvent(gaEventTriggerJson)) {
            is WebViewAction.Track -> webViewTrackingHelper.sendTrackAction(webViewAction, voucher)
            is WebViewAction.Unknown -> Timber.e("Unknown command ${webViewAction.originalJson}")
        }
    }

    /**
     * Any result other than Track is ignored.
     */
    private fun processOptimizelyEvent(optimizelyEventJson: String) {
        when (val webViewAction = WebViewAction.parseOptimizelyActivateEventAsGaTracking(optimizelyEventJson)) {
            is WebViewAction.Track -> webViewTrackingHelper.sendTrackAction(webViewAction, voucher)
        }
    }

    companion object {
        /**
         * Screen name sent as the property on every shop tracking call here.
         */
        const val PROPERTY_SHOP_PURCHASE_SCREEN = "Shop Web Checkout"
    }
}
