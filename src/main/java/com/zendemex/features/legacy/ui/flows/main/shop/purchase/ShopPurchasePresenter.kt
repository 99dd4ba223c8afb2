/*
 * Runs a WebView checkout: it picks a URL to load, loads it with the user's access token when
 * signed in, and injects JavaScript listeners whose callbacks come back through the
 * CheckoutJavaScriptInterface methods. Those callbacks arrive on the WebView's JavaScript bridge
 * thread and feed analytics, store credentials, start social login and capture purchase details
 * from the success event. The captured details sit in mutable fields that closeCheckout, the
 * cancel dialog and the seasonal post-purchase screen later read. setData must run before the view
 * attaches, because onPostAttach loads whatever URL it can resolve at that moment.
 */
package com.zendemex.features.legacy.ui.flows.main.shop.purchase

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.zendemex.auth.api.domain.model.SocialAuthStatus
import com.zendemex.auth.api.domain.model.SocialProvider
import com.zendemex.auth.api.domain.model.UserSessionState
import com.zendemex.auth.api.domain.repository.AccessTokenRepository
import com.zendemex.auth.api.domain.repository.WebViewAuthenticationRepository
import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.core.organicaddonsforlife.domain.patchfailed.usecase.SetAddonsForLifePatchFailedFlagUseCase
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.checkoutflow.usecase.IsShopPurchaseCookiesEnabledUseCase
import com.zendemex.domain.checkoutflow.usecase.ReloadCustomerUseCase
import com.zendemex.domain.notificationoptin.IsNotificationOptInAvailableUseCase
import com.zendemex.domain.reactivation.usecase.RefreshSubscriptionsUseCase
import com.zendemex.domain.subscriberpreference.flag.HasUserRegistrationCompletedFlag
import com.zendemex.domain.subscription.usecase.GetSubscriptionsInfoUseCase
import com.zendemex.domain.voucher.repository.VoucherRepository
import com.zendemex.features.legacy.ui.flows.login.LoginTrackingHelper
import com.zendemex.features.legacy.ui.flows.login.usecase.GetCustomerRelatedInfoUseCase
import com.zendemex.features.legacy.ui.flows.login.usecase.SocialSignUpUseCase
import com.zendemex.features.legacy.ui.flows.main.InitNotificationChannelUseCase
import com.zendemex.features.legacy.ui.flows.main.shop.purchase.mapper.ShopPurchaseErrorMapper
import com.zendemex.features.legacy.ui.flows.main.shop.purchase.model.GAEvent
import com.zendemex.features.legacy.ui.flows.main.shop.purchase.model.GTMPurchase
import com.zendemex.features.legacy.ui.flows.main.shop.purchase.webclient.CheckoutJavaScriptInterface
import com.zendemex.features.legacy.util.UriUtils
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.route.ShopPurchasePageRoute.ShopPurchaseCheckoutType
import com.zendemex.route.ShopPurchasePageRoute.ShopPurchaseCheckoutType.SEASONAL
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.system.services.NetworkHelper
import com.zendemex.tracking.adjust.internal.AdjustInternalTrackingHelper
import com.zendemex.tracking.events.EcommerceEvent
import com.zendemex.web.BaseJavaScriptCreator
import com.zendemex.web.WebViewAction
import com.zendemex.web.WebViewTrackingHelper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import timber.log.Timber
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Presenter and JavaScript bridge target in one object, so page callbacks and view callbacks share
 * the same checkout state.
 */
class ShopPurchasePresenter(
    private val reloadCustomerUseCase: ReloadCustomerUseCase,
    private val shopTrackingHelper: ShopPurchaseTrackingHelper,
    private val loginTrackingHelper: LoginTrackingHelper,
    private val webViewTrackingHelper: WebViewTrackingHelper,
    private val userSessionState: UserSessionState,
    private val accessTokenRepository: AccessTokenRepository,
    private val voucherRepository: VoucherRepository,
    private val configurationRepository: ConfigurationRepository,
    private val networkHelper: NetworkHelper,
    private val gson: Gson,
    private val refreshSubscriptionsUseCase: RefreshSubscriptionsUseCase,
    private val getCustomerInfoUseCase: GetCustomerRelatedInfoUseCase,
    private val socialSignUpUseCase: SocialSignUpUseCase,
    private val getSubscriptionsInfoUseCase: GetSubscriptionsInfoUseCase,
    private val stringProvider: StringProvider,
    private val shopPurchaseErrorMapper: ShopPurchaseErrorMapper,
    private val uriUtils: UriUtils,
    private val isNotificationOptInAvailableUseCase: IsNotificationOptInAvailableUseCase,
    private val adjustInternalTrackingHelper: AdjustInternalTrackingHelper,
    private val webViewAuthenticationRepository: WebViewAuthenticationRepository,
    private val isShopPurchaseCookiesEnabledUseCase: IsShopPurchaseCookiesEnabledUseCase,
    private val initNotificationChannelUseCase: InitNotificationChannelUseCase,
    private val setAddonsForLifePatchFailedFlagUseCase: SetAddonsForLifePatchFailedFlagUseCase,
    private val hasUserRegistrationCompletedFlag: HasUserRegistrationCompletedFlag,
    private val buildConfigProvider: BuildConfigProvider
) : BasePresenter<ShopPurchaseContract.View>(), CheckoutJavaScriptInterface {

    // Set only by setData; url is both the default page and one of the two hosts that a
    // social-login return URL may point to.
    private var url: String? = null
    private var css: String? = null

    // Filled from the returnUrl query parameter passed to the social login bridge calls, and read
    // on the next loadWebViewData, which happens after a SocialLogIn result.
    private var returnUrl: String? = null

    // Updated by virtualPageEvent data layer pushes; one of the three conditions for the cancel
    // dialog.
    private var pathContainsPaymentOrSummary: Boolean = false
    // Set with successPageVisible only when a success event had both currency and transaction id;
    // closeCheckout then forces a subscription refresh.
    private var isSuccessfulCheckout: Boolean = false
    // Once true, the up button closes without a dialog and a seasonal checkout opens the
    // post-purchase screen.
    private var successPageVisible: Boolean = false
    private var transactionId: String? = null
    // Stays empty unless the success event's first product carries a usable deliveryDate.
    private var deliveryDate: String = ""
    private var price: Double = 0.0
    private var currency: String? = null
    private var voucher: String? = null

    // These hold values of the first product of the success event only, as strings straight from
    // the JSON.
    private var productNames: String = ""
    private var productSku: String = ""
    private var productCategories: String = ""
    private var productQuantities: String = ""
    private var productPrices: String = ""
    // Lets handleForceEcommerceEvent process at most one checkoutSuccess event per presenter.
    private var successEventCaptured = AtomicBoolean(false)
    // Flipped with compareAndSet so that a repeated mobileSuccessEvent push cannot track revenue
    // twice.
    private val wasSuccessEventSent = AtomicBoolean(false)
    // Limits the email login or register tracking event to the first credentials callback.
    private val wasLoginRegisteredEventSent = AtomicBoolean(false)

    // Starts true; checkShopPurchaseCookiesToggle or setClearCookies overwrite it before the web
    // client is created.
    private var clearCookies = true
    // Last URL passed to onPageFinished, used to tell a new page from a repeated finish of the
    // same one.
    private var loadedUrl = ""
    private var checkoutType = ShopPurchaseCheckoutType.DEFAULT

    // Tracking source handed to every tracking call; only trackOpenScreenEvent(url) changes it.
    private var currentPage: ShopPurchaseTrackingSource = ShopPurchaseTrackingSource.NO_SCREEN

    // If setData has not supplied a URL yet, loadWebViewData falls into the empty state with the
    // shop.unavailable message.
    override fun onPostAttach() {
        view?.showDefaultState()
        loadWebViewData()
        checkNotificationPermission()
        adjustInternalTrackingHelper.onPlanPageOpenedFlag()
    }

    // Injects the forcing listener; its output comes back through handleForceEcommerceEvent.
    fun forceAddEcommerceEvent() {
        view?.runJavaScript(CheckoutJavaScriptCreator.forceEcommerceListener())
    }

    // Dispatches bridge actions; Share and Unknown are only logged.
    @JavascriptInterface
    override fun onMobileActionEventReceived(action: WebViewAction) {
        when (action) {
            is WebViewAction.Track -> {
                webViewTrackingHelper.sendTrackAction(action, voucher)
                //Adjust event for the action fired from web
                val adjustEventName = action.params["event_action"].toString()
                shopTrackingHelper.trackAdjustRegularEvent(adjustEventName, currentPage, action.params, voucher)
            }
            is WebViewAction.Store -> parseStore(action.info)
            is WebViewAction.Unknown -> Timber.e("Unknown command ${action.originalJson}")
            is WebViewAction.Redirection -> handleWebViewRedirection(action.direction)
            is WebViewAction.Update -> reloadCustomerInfo()
            is WebViewAction.Share -> Timber.e("Share WebViewAction is not implemented")
        }
    }

    // Fire-and-forget reload; the result is not shown in the view.
    private fun reloadCustomerInfo() {
        reloadCustomerUseCase.execute(Unit).withDefaultSchedulers().subscribeToDisposeLater()
    }

    // Every other direction is ignored.
    private fun handleWebViewRedirection(direction: WebViewAction.Direction) {
        if (direction == WebViewAction.Direction.CANCELED_SUBSCRIPTION_CUSTOMER_LOGIN_CLICK) view?.navigateToHome()
    }

    // Only the add-ons patch failure info is stored; other Store infos are dropped.
    private fun parseStore(info: WebViewAction.Info) {
        if (info is WebViewAction.Info.AddonsForLifePatchFailed) {
            storeAddonsForLifePatchFailedFlag(info.freeAddonsForLifeFailed)
        }
    }

    private fun storeAddonsForLifePatchFailedFlag(freeAddonsForLifeFailed: Boolean) {
        setAddonsForLifePatchFailedFlagUseCase
            .execute(SetAddonsForLifePatchFailedFlagUseCase.Params(freeAddonsForLifeFailed))
            .subscribeToDisposeLater()
    }

    // Only stores the values; nothing loads until onPostAttach or a later loadWebViewData.
    internal fun setData(url: String, css: String, checkoutType: ShopPurchaseCheckoutType) {
        this.url = url
        this.css = css
        this.checkoutType = checkoutType
    }

    // A relative returnUrl such as /checkout/form has no scheme, since toHttpUrlOrNull gives null,
    // so it is appended to the configured website URL. An absolute one is used as is. Either
    // result is kept only if its host is known, otherwise the page falls back to url, which is
    // also used when returnUrl is null or empty.
    private fun getUrlToLoad(): String {
        return if (!returnUrl.isNullOrEmpty()) {
            val candidateUrl = if (returnUrl.orEmpty().toHttpUrlOrNull()?.scheme.isNullOrEmpty()) {
                configurationRepository.configuration.website.url + returnUrl
            } else {
                returnUrl.orEmpty()
            }
            if (hasKnownHost(candidateUrl)) candidateUrl else url.orEmpty()
        } else {
            url.orEmpty()
        }
    }

    // An unparseable candidate is rejected at once; otherwise its host must equal the host of the
    // configured website URL or of the initial url.
    private fun hasKnownHost(candidateUrl: String): Boolean {
        val host = candidateUrl.toHttpUrlOrNull()?.host ?: return false
        val websiteHost = configurationRepository.configuration.website.url.toHttpUrlOrNull()?.host
        val initialHost = url.orEmpty().toHttpUrlOrNull()?.host
        return host == websiteHost || host == initialHost
    }

    // The page loads only inside the voucher callback, so the voucher is always known before any
    // tracking call that passes it. On error the callback does nothing, so neither progress nor a
    // page is shown.
    private fun loadWebViewData() {
        val view = view ?: return
        val url = getUrlToLoad()
        if (canLoadUrl(url)) {
            voucherRepository.getVoucherCode().withDefaultSchedulers().subscribeToDisposeLater({
                voucher = it
                view.showProgressView()
                // Signed-in users get the stored access token passed along; guests load with null.
                if (userSessionState.isAuthenticated()) {
                    view.loadUrl(url, css, accessTokenRepository.getAuthentication()?.accessToken)
                } else {
                    view.loadUrl(url, css, null)
                }
            }, {
            })
        } else {
            view.showEmptyState()
            view.showError(errorMessage = stringProvider.getString("shop.unavailable"))
        }
    }

    private fun canLoadUrl(url: String): Boolean = url.isNotBlank()

    // Pages whose URL contains checkout are scrolled to the top on every finish, even a repeated
    // one.
    fun onPageFinished(url: String) {
        //The JavaScript listeners are only injected when the loaded URL changed.
        val showDialogs = loadedUrl != url
        loadedUrl = url
        view?.apply {
            if (url.contains("checkout")) {
                runJavaScript("document.body.scrollTop = 0;")
            }
            if (showDialogs) {
                runJavaScript(BaseJavaScriptCreator.dataLayerEventPushedListener())
                runJavaScript(CheckoutJavaScriptCreator.ecommerceListener())
                runJavaScript(CheckoutJavaScriptCreator.credentialsListener())
                runJavaScript(CheckoutJavaScriptCreator.addFacebookEventListener())
                runJavaScript(CheckoutJavaScriptCreator.addGoogleEventListener())
            }
            hideProgressView()
            // Reaching the deliveries menu page ends the checkout through closeCheckout, including
            // its seasonal and refresh handling.
            if (url.contains("my-account/deliveries/menu")) closeCheckout()
        }
    }

    // Only the offline case is handled here; load errors while online change nothing.
    fun onPageLoadError() {
        if (!networkHelper.hasNetworkConnection()) {
            view?.showNoInternetState()
        }
    }

    // For a guest, a URL ending in /checkout/form becomes /checkout/form/personal/register/; that
    // result contains the register path, so it is not rewritten again. A null return means the URL
    // is left alone, which is always the case for signed-in users.
    fun getOverriddenUrl(url: String): String? {
        val isAuthenticated = userSessionState.isAuthenticated()
        return if (url.contains("/checkout/form") && !url.contains("/checkout/form/personal/register/") && !isAuthenticated) {
            "$url/personal/register/"
        } else {
            null
        }
    }

    // Links with a non-web scheme are handed to the view to open in another app; web links are
    // left to the WebView.
    fun onLinkNotParsed(url: String) {
        if (!networkHelper.containWebScheme(url)) {
            view?.openApp(url)
        }
    }

    fun trackUrlFailureEvent(failingUrl: String) {
        webViewTrackingHelper.sendUrlFailureEvent(failingUrl, "Initial checkout flow")
    }

    fun trackOpenScreenEvent() {
        shopTrackingHelper.trackOpenScreenEvent(currentPage)
    }

    // Shows the cancel dialog only while shouldShowCancelDialog holds; otherwise it leaves through
    // closeCheckout.
    fun onUpButtonClick() {
        if (shouldShowCancelDialog()) {
            view?.showCancelCheckoutDialog()
        } else {
            closeCheckout()
        }
    }

    // True only on a payment or summary page, outside seasonal checkouts, and before a success
    // page was recorded.
    private fun shouldShowCancelDialog(): Boolean {
        return pathContainsPaymentOrSummary &&
            checkoutType != SEASONAL &&
            !successPageVisible
    }

    // Leaves directly through returnToShop, so unlike closeCheckout it never refreshes
    // subscriptions.
    fun onLeaveClick() {
        shopTrackingHelper.sendLeaveShopPurchasePageEvent(
            currentUrl = loadedUrl,
            source = currentPage
        )

        view?.returnToShop()
    }

    // Saves the credentials, tracks the login or registration, loads customer data and marks
    // registration done, in that order. A JSON parse failure skips the remaining steps and is only
    // logged.
    @JavascriptInterface
    override fun setCredentials(jsonAuthentication: String) {
        if (jsonAuthentication.isBlank()) return
        try {
            webViewAuthenticationRepository.saveAuthentication(jsonAuthentication)
            handleLoginRegisterJsEvent(jsonAuthentication)
            loadCustomerDataOnLogin()
            sendNotificationPreferences()
        } catch (jsonEx: JsonSyntaxException) {
            Timber.tag("ShopPurchasePresenter").e(jsonEx)
        } catch (jsonEx: JsonParseException) {
            Timber.tag("ShopPurchasePresenter").e(jsonEx)
        }
    }

    // JavaScript sends the string undefined for a missing argument, so that value is skipped. A
    // URL without a returnUrl parameter sets returnUrl to null, replacing any earlier value.
    @JavascriptInterface
    override fun showFacebookLogin(returnUrl: String?) {
        if (returnUrl != null && returnUrl != "undefined") {
            this.returnUrl = extractCheckoutRedirectUrl(returnUrl)
        }
        view?.showFacebookLogin()
    }

    // Same returnUrl handling as the Facebook variant.
    @JavascriptInterface
    override fun showGoogleLogin(returnUrl: String?) {
        if (returnUrl != null && returnUrl != "undefined") {
            this.returnUrl = extractCheckoutRedirectUrl(returnUrl)
        }
        view?.showGoogleLogin()
    }

    private fun extractCheckoutRedirectUrl(returnUrl: String): String? =
        uriUtils.getQueryParam(returnUrl, "returnUrl")

    // Gson yields null for empty input, which ends here. checkoutSuccess actions are dropped on
    // this path; only the force listener path or the data layer success push processes a success.
    @JavascriptInterface
    override fun handleEcommerceEvent(event: String?) {
        if (event == null) return
        val ecommerceEvent = gson.fromJson(event, EcommerceEvent::class.java) ?: return
        when (ecommerceEvent.action) {
            "checkoutSuccess" -> {
                return
            }
            else -> {
                Timber.tag("ShopPurchasePresenter").v(event)
                processEcommerceEvent(event)
            }
        }
    }

    // Matches checkoutSuccess as a substring of the raw JSON; after the first match every later
    // call returns at once.
    @JavascriptInterface
    override fun handleForceEcommerceEvent(event: String?) {
        if (successEventCaptured.get()) return
        Timber.tag("ShopPurchasePresenter").v(event)

        if (event != null && event.contains("checkoutSuccess")) {
            successEventCaptured.set(true)
            processEcommerceEvent(event)
        }
    }

    @JavascriptInterface
    override fun handleDataLayerUpdate(eventName: String?, path: String?) {
        Timber.tag("ShopPurchasePresenter").v("%s %s", eventName, path)
        if (eventName != null && path != null) {
            when {
                eventName.contains("virtualPageEvent") -> {
                    // Remembers whether the current page is the payment or summary page,
                    // so a cancel dialog can be shown before the user leaves the checkout.
                    pathContainsPaymentOrSummary = path.contains("payment") || path.contains("summary")
                    // This exact path ends the checkout at once.
                    if (path == "/tasty/kochbox/") {
                        closeCheckout()
                    }
                }
            }
        }
    }

    // The JavaScript side sends the string undefined when there is no detail, so that is skipped.
    @JavascriptInterface
    override fun handleDataLayerEventPushed(eventDetailJson: String) {
        if (eventDetailJson == null || eventDetailJson == "undefined") return

        val jsonObject = JsonParser.parseString(eventDetailJson).asJsonObject ?: return
        val eventName = jsonObject[JSON_EVENT_KEY]?.asString ?: ""
        // The name check comes first, so compareAndSet runs, and uses up the flag, only for a real
        // mobileSuccessEvent.
        when {
            "mobileSuccessEvent" == eventName &&
                wasSuccessEventSent.compareAndSet(false, true) -> {
                // Parsing must come first: processSaleSuccessPage reads transactionId, currency,
                // price and the product fields it fills.
                parseSalesSuccessEvent(jsonObject)

                processSaleSuccessPage(productSku)
            }
            "gaEventTrigger_EE" == eventName -> processGaEcommerceEvent(eventDetailJson)
            "optimizely.activate" == eventName -> processOptimizelyEvent(eventDetailJson)
        }
    }

    // Reads the action from the credentials JSON; "register" sends a register event and any other
    // value, or none, counts as a login. The flag is set before tracking, so later calls return
    // early.
    private fun handleLoginRegisterJsEvent(eventDetailJson: String) {
        if (wasLoginRegisteredEventSent.get()) {
            return
        }

        val jsonObject = JsonParser().parse(eventDetailJson).asJsonObject ?: return
        val action = jsonObject[JSON_ACTION_KEY]?.asString
        wasLoginRegisteredEventSent.set(true)
        if (action == JSON_ACTION_VALUE_REGISTER) {
            loginTrackingHelper.sendRegisterEvent(SocialProvider.EMAIL)
        } else {
            loginTrackingHelper.sendLoginEvent(SocialProvider.EMAIL)
        }
    }

    fun onFacebookLoginComplete(userId: String, accessToken: String) {
        sendSocialSignUp(userId, accessToken, SocialProvider.FACEBOOK)
    }

    fun onGoogleLoginSuccess(userId: String, accessToken: String) {
        sendSocialSignUp(userId, accessToken, SocialProvider.GOOGLE)
    }

    // The mapped message is both logged and shown to the user.
    fun onError(throwable: Throwable) {
        val errorMessage = shopPurchaseErrorMapper.invoke(throwable)
        Timber.tag("ShopPurchasePresenter").e(errorMessage)
        view?.showError(errorMessage)
    }

    // The outcome is routed to processAuthenticationResult, and failures to
    // handleSocialSignUpError.
    private fun sendSocialSignUp(userId: String, accessToken: String, socialProvider: SocialProvider) {
        socialSignUpUseCase
            .observe(SocialSignUpUseCase.Params(userId, accessToken, socialProvider))
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                onSuccess = {
                    processAuthenticationResult(it, socialProvider)
                },
                onError = ::handleSocialSignUpError
            )
    }

    // Resets the Facebook session for either provider before reporting the error.
    private fun handleSocialSignUpError(throwable: Throwable) {
        view?.hideProgressView()
        view?.resetFacebookSession()
        onError(throwable)
    }

    // Only SocialLogIn reloads the WebView, which then resolves returnUrl and sends the new token.
    // Both sign-up outcomes track and update notification settings without reloading.
    private fun processAuthenticationResult(authStatus: SocialAuthStatus, socialProvider: SocialProvider) {
        when (authStatus) {
            is SocialAuthStatus.Error -> {
                view?.hideProgressView()
                view?.onNoFacebookAccountFound()
            }
            is SocialAuthStatus.NewSocialSignUp -> {
                loginTrackingHelper.sendRegisterEvent(socialProvider)
                sendNotificationPreferences()
            }
            is SocialAuthStatus.ExistingSocialSignUp -> {
                loginTrackingHelper.sendLoginEvent(socialProvider)
                sendNotificationPreferences()
            }
            is SocialAuthStatus.SocialLogIn -> {
                loadCustomerDataOnLogin()
                loadWebViewData()
            }
        }
    }

    // Errors are turned into completion, so a failed customer fetch does not reach the view.
    private fun loadCustomerDataOnLogin() = getCustomerInfoUseCase.get(Unit)
        .withDefaultSchedulers()
        .ignoreElement()
        .onErrorComplete()
        .subscribeToDisposeLater()

    // A seasonal checkout that reached the success page opens the post-purchase screen with the
    // captured delivery date and SKU; every other case returns to the shop.
    private fun closeCheckout() {
        if (checkoutType == SEASONAL && successPageVisible) {
            view?.openSeasonalPostPurchase(deliveryDate, productSku)
        } else {
            view?.returnToShop()
        }
        if (isSuccessfulCheckout) {
            refreshSubscriptionsUseCase.get(Unit).withDefaultSchedulers().subscribeToDisposeLater()
        }
    }

    // Copies the mutable fields into locals so the null checks hold for the whole block. Without
    // both a currency and a transaction id, nothing is tracked and the success flags stay false.
    private fun processSaleSuccessPage(sku: String) {
        val currencySnapshot = currency
        val transactionIdSnapshot = transactionId
        if (currencySnapshot != null && transactionIdSnapshot != null) {
            // Waits two seconds on the io scheduler, then force-fetches subscriptions.
            Single
                .timer(2000, TimeUnit.MILLISECONDS, Schedulers.io())
                .flatMapCompletable { reloadSubscriptions() }
                .withDefaultSchedulers()
                .subscribeToDisposeLater()

            shopTrackingHelper.sendSuccessPageEvent(
                sku = sku,
                transactionId = transactionIdSnapshot,
                source = currentPage
            )

            val product = createProduct()
            shopTrackingHelper.revenue(
                transactionId = transactionIdSnapshot,
                price = price,
                currency = currencySnapshot,
                voucher = voucher,
                product = product,
                source = currentPage
            )
            // Set only after tracking, so the success flags mean revenue was sent.
            isSuccessfulCheckout = true
            successPageVisible = true
        } else {
            Timber
                .tag("ShopPurchasePresenter")
                .e("Could not process salesSuccess event, either currency or transactionId is null")
        }
    }

    // forceFetch asks for fresh subscription data; the value is dropped and only completion
    // matters.
    private fun reloadSubscriptions(): Completable =
        getSubscriptionsInfoUseCase.get(GetSubscriptionsInfoUseCase.Params(forceFetch = true))
            .ignoreElement()
            .withDefaultSchedulers()

    private fun createProduct(): GTMPurchase =
        GTMPurchase(
            name = productNames,
            sku = productSku,
            price = productPrices,
            quantity = productQuantities,
            category = productCategories
        )

    // Reads only the first product, and the transaction fields are read only when the products
    // array is non-empty. Each field overwrites the stored value only if hasValidValue accepts it,
    // so an earlier value survives a blank or undefined one.
    private fun parseSalesSuccessEvent(jsonObject: JsonObject) {
        jsonObject.getAsJsonArray(JSON_EVENT_TRANSACTION_PRODUCTS)?.let { products ->
            if (products.size() != 0) {
                val firstProduct = products[0].asJsonObject

                val name = firstProduct[JSON_EVENT_TRANSACTION_PRODUCTS_NAME].asString
                if (hasValidValue(name)) {
                    productNames = name
                }

                val category = firstProduct[JSON_EVENT_TRANSACTION_PRODUCTS_CATEGORY].asString
                if (hasValidValue(category)) {
                    productCategories = category
                }

                val quantity = firstProduct[JSON_EVENT_TRANSACTION_PRODUCTS_QUANTITY].asString
                if (hasValidValue(quantity)) {
                    productQuantities = quantity
                }

                val price = firstProduct[JSON_EVENT_TRANSACTION_PRODUCTS_PRICE].asString
                if (hasValidValue(price)) {
                    productPrices = price
                }

                val sku = firstProduct[JSON_EVENT_TRANSACTION_PRODUCTS_SKU].asString
                if (hasValidValue(sku)) {
                    productSku = sku
                }

                val transactionId = jsonObject[JSON_EVENT_TRANSACTION_ID].asString
                if (hasValidValue(transactionId)) {
                    this.transactionId = transactionId
                }

                val transactionTotalValue = jsonObject[JSON_EVENT_TRANSACTION_TOTAL].asString
                if (hasValidValue(transactionTotalValue)) {
                    try {
                        this.price = transactionTotalValue.toDouble()
                    } catch (exception: Exception) {
                        Timber.tag("ShopPurchasePresenter").e(exception)
                    }
                }

                val transactionCurrency = jsonObject[JSON_EVENT_TRANSACTION_CURRENCY].asString
                if (hasValidValue(transactionCurrency)) {
                    currency = transactionCurrency
                }

                val promoCode = jsonObject[JSON_EVENT_TRANSACTION_PROMO_CODE].asString
                // The stored voucher code is removed only when the promo code used equals the
                // voucher loaded at start.
                if (!promoCode.isBlank() && promoCode == voucher) {
                    voucherRepository.removeVoucherCode().withDefaultSchedulers().subscribeToDisposeLater()
                    voucher = promoCode
                }

                val deliveryDate = firstProduct[JSON_EVENT_DELIVERY_DATE].asString
                if (hasValidValue(deliveryDate)) {
                    this.deliveryDate = deliveryDate
                }
            }
        }
    }

    // A null action is passed to the Adjust tracking as an empty name.
    private fun processEcommerceEvent(eventJson: String) {
        gson.fromJson(eventJson, EcommerceEvent::class.java).let { event ->
            shopTrackingHelper.trackEcommerceEvent(
                ecommerceEvent = event,
                source = currentPage
            )

            shopTrackingHelper.trackAdjustEcommerceEvent(
                eventAction = event.action ?: "",
                source = currentPage,
                ecommerceEvent = event
            )
        }
    }

    // Sends the same GA payload both as an ecommerce event and as an Adjust event named by its
    // action.
    private fun processGaEcommerceEvent(gaEventDetailJson: String) {
        gson.fromJson(gaEventDetailJson, GAEvent::class.java).let { ecommerceEvent ->
            shopTrackingHelper.trackEcommerceEvent(
                gaEvent = ecommerceEvent,
                source = currentPage
            )
            shopTrackingHelper.trackAdjustEcommerceEvent(
                eventAction = ecommerceEvent.gaEventAction,
                source = currentPage,
                gaEvent = ecommerceEvent
            )
        }
    }

    // Only a Track result is forwarded, together with the current voucher.
    private fun processOptimizelyEvent(jsonString: String) {
        WebViewAction.parseOptimizelyActivateEventAsGaTracking(jsonString).also { trackingAction ->
            if (trackingAction is WebViewAction.Track) {
                webViewTrackingHelper.sendTrackAction(trackingAction, voucher)
            }
        }
    }

    // For example "  " and "undefined" are rejected, "0" is accepted.
    private fun hasValidValue(value: String) = value.isNotBlank() && value != "undefined"

    // Shows the opt-in only when the use case reports it is available; errors are only logged.
    private fun checkNotificationPermission() {
        isNotificationOptInAvailableUseCase
            .get(Unit)
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                onSuccess = { showOpt ->
                    if (showOpt) view?.showNotificationOptIn()
                },
                onError = { Timber.tag("ShopPurchasePresenter").e(it) }
            )
    }

    // The registration flag is set before the channel setup starts, whatever that setup's result.
    private fun sendNotificationPreferences() {
        hasUserRegistrationCompletedFlag.update(true)
        initNotificationChannelUseCase.execute(InitNotificationChannelUseCase.Params())
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                onSuccess = { },
                onError = Timber.tag("ShopPurchasePresenter")::e
            )
    }

    // When the toggle is enabled, cookies are kept (clearCookies false). On error the web client
    // is still created, with the current value.
    fun checkShopPurchaseCookiesToggle() {
        isShopPurchaseCookiesEnabledUseCase.get(Unit)
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                onSuccess = {
                    clearCookies = !it
                    view?.initWebClient(clearCookies)
                },
                onError = {
                    view?.initWebClient(clearCookies)
                }
            )
    }

    fun setClearCookies(clearCookies: Boolean) {
        this.clearCookies = clearCookies
    }

    // The first matching check wins, so a URL containing both /plans and /register maps to PLANS,
    // and a null or unmatched URL also maps to PLANS. Events are sent only when the page changes,
    // for example from PLANS to CHECKOUT_ADDRESS, not on every call.
    fun trackOpenScreenEvent(url: String?) {
        val lastScreen = currentPage
        currentPage =
            when {
                url.orEmpty().contains("/plans") -> ShopPurchaseTrackingSource.PLANS
                url.orEmpty().contains("/register") -> ShopPurchaseTrackingSource.REGISTER
                url.orEmpty().contains("/checkout-form/address") -> ShopPurchaseTrackingSource.CHECKOUT_ADDRESS
                url.orEmpty().contains("/checkout-form/payment") -> ShopPurchaseTrackingSource.CHECKOUT_PAYMENT
                url.orEmpty().contains("/checkout-success") -> ShopPurchaseTrackingSource.CHECKOUT_SUMMARY
                else -> ShopPurchaseTrackingSource.PLANS
            }

        if (currentPage != lastScreen) {
            shopTrackingHelper.trackOpenScreenEvent(currentPage)
            shopTrackingHelper.trackScreenViewEvent(currentPage)
        }

    }

    // Only this exact brand-scheme URL goes to the menu screen; any other parsed deep link opens
    // as a screen URL.
    fun onDeepLinkParsed(url: String) {
        if (url == "${buildConfigProvider.brand}://subscriptions/editableWeek") {
            view?.navigateToMyMenu(url)
        } else {
            view?.openScreenWithUrl(url)
        }
    }

    companion object {
        /**
         * Keys read from the bridge JSON; the product keys are looked up in the first product
         * object, the transaction keys in the event root.
         */
        private const val JSON_EVENT_KEY = "event"
        private const val JSON_ACTION_KEY = "action"
        private const val JSON_ACTION_VALUE_REGISTER = "register"

        //Checkout success event data - Start
        private const val JSON_EVENT_TRANSACTION_PRODUCTS = "transactionProducts"
        private const val JSON_EVENT_TRANSACTION_PRODUCTS_NAME = "name"
        private const val JSON_EVENT_TRANSACTION_PRODUCTS_CATEGORY = "category"
        private const val JSON_EVENT_TRANSACTION_PRODUCTS_QUANTITY = "quantity"
        private const val JSON_EVENT_TRANSACTION_PRODUCTS_PRICE = "price"
        private const val JSON_EVENT_TRANSACTION_PRODUCTS_SKU = "sku"
        private const val JSON_EVENT_TRANSACTION_ID = "transactionId"
        private const val JSON_EVENT_TRANSACTION_TOTAL = "transactionTotal"
        private const val JSON_EVENT_TRANSACTION_PROMO_CODE = "transactionPromoCode"
        private const val JSON_EVENT_TRANSACTION_CURRENCY = "transactionCurrency"
        private const val JSON_EVENT_DELIVERY_DATE = "deliveryDate"
        //Checkout success event data - End
    }
}
