/*
 * Runs the presenter for a web-based reactivation screen. onViewCreated reads the stored voucher
 * once and builds URL query parameters from it. It then listens for connectivity and loads the web
 * URL, passing the URL and access token to the view. Messages from the page arrive through
 * onMobileActionEventReceived, which is exposed as mobileWebViewActionListener, and go to
 * tracking, redirection handling or voucher storage. Results from native payment screens go back
 * into the page through runJavaScript. Every view call is a safe call, so it does nothing while no
 * view is attached.
 */
package com.zendemex.features.reactivationwebview.ui.mvp

import com.zendemex.domain.reactivation.usecase.RefreshSubscriptionsUseCase
import com.zendemex.domain.reactivationvoucher.GetStoredReactivationVoucherUseCase
import com.zendemex.domain.reactivationvoucher.UpdateVoucherFromWebViewUseCase
import com.zendemex.androidapp.deeplink.UrlQueryParams
import com.zendemex.errors.NetworkException
import com.zendemex.errors.ServerException
import com.zendemex.features.reactivationwebview.domain.GetReactivationWebViewUrlUseCase
import com.zendemex.features.reactivationwebview.domain.TrackDeepLinkAppliedVoucherUseCase
import com.zendemex.features.reactivationwebview.ui.helper.ReactivationWebViewTrackingHelper
import com.zendemex.features.reactivationwebview.ui.mapper.ReactivationWebDialogMapper
import com.zendemex.features.reactivationwebview.ui.model.ReactivationWebDialogUiModel.NextScreen
import com.zendemex.features.reactivationwebview.ui.model.ReactivationWebViewParams
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.legacy.mvp.withProgressLoad
import com.zendemex.localisation.StringProvider
import com.zendemex.performance.Tracer
import com.zendemex.performance.flow.ReactivationLaunchTraceFlow
import com.zendemex.route.PaymentMethodsRoute.PaymentMethodsRouteResult
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.system.services.NetworkHelper
import com.zendemex.androidapp.ui.flows.web.view.client.MobileAppAction
import com.zendemex.web.MobileAppActionEventBuilder
import com.zendemex.web.MobileWebViewActionInterface
import com.zendemex.web.WebViewAction
import com.zendemex.web.WebViewAction.Direction
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

@Suppress("TooManyFunctions")
class ReactivationWebPresenter(
    private val getReactivationWebViewUrlUseCase: GetReactivationWebViewUrlUseCase,
    private val reactivationWebViewTrackingHelper: ReactivationWebViewTrackingHelper,
    private val refreshSubscriptionsUseCase: RefreshSubscriptionsUseCase,
    private val getStoredReactivationVoucherUseCase: GetStoredReactivationVoucherUseCase,
    private val updateVoucherFromWebViewUseCase: UpdateVoucherFromWebViewUseCase,
    private val networkHelper: NetworkHelper,
    private val tracer: Tracer,
    private val dialogMapper: ReactivationWebDialogMapper,
    private val stringProvider: StringProvider,
    private val trackDeepLinkAppliedVoucherUseCase: TrackDeepLinkAppliedVoucherUseCase
) : BasePresenter<ReactivationWebContract.View>(), MobileWebViewActionInterface {

    /**
     * Entry point for actions parsed from the web page: Track goes straight to the tracking
     * helper, Redirection and Store go to the handlers below, and any other action is only logged.
     */
    override fun onMobileActionEventReceived(action: WebViewAction) {
        when (action) {
            is WebViewAction.Track -> reactivationWebViewTrackingHelper.sendTrackAction(action)
            is WebViewAction.Redirection -> processRedirection(action.direction)
            is WebViewAction.Store -> processStore(action.info)
            is WebViewAction.Unknown -> {
                Timber.e("Unknown command ${action.originalJson}")
            }
            else -> {
                Timber.e("Reactivation - Unknown $action MobileActionEvent received")
            }
        }
    }

    /**
     * Both success directions refresh subscriptions before the dialog is shown and differ only in
     * the isMyMenu flag given to the mapper. Directions not listed here are ignored.
     */
    private fun processRedirection(direction: Direction) {
        when (direction) {
            Direction.REACTIVATION_CLOSE -> view?.close()
            Direction.REACTIVATION_SUCCESS_MY_MENU ->
                handleSuccess(true)
            Direction.REACTIVATION_SUCCESS_SETTINGS ->
                handleSuccess(false)
            Direction.INITIATE_NATIVE_CHANGE_PAYMENT_METHODS -> view?.navigateToNativePaymentMethods()
            else -> {} // no-op
        }
    }

    /**
     * The deep-link tracking call is fire-and-forget and runs alongside the URL load. Neither
     * waits for the other.
     */
    fun onViewCreated(reactivationParams: ReactivationWebViewParams) {
        if (reactivationParams.isOpenedThroughDeepLink) {
            trackDeepLinkAppliedVoucherUseCase.execute(reactivationParams.subscriptionId)
                .withDefaultSchedulers()
                .subscribeToDisposeLater()
        }

        // The connectivity subscription is created inside this callback so that later reloads can
        // reuse the same query parameters and voucher flag.
        getQueryParams(reactivationParams)
            .withDefaultSchedulers()
            .subscribeToDisposeLater { queryParams ->
                networkHelper
                    .getInternetConnectedObservable()
                    .withDefaultSchedulers()
                    .subscribeToDisposeLater(
                        {
                            onConnectivityChanged(
                                it,
                                queryParams,
                                reactivationParams.isVoucherDiscoverabilityEnabled
                            )
                        },
                        { Timber.d(it) }
                    )
                // The first load starts right away, whatever the current network state.
                // Connectivity changes only trigger a reload later, through onConnectivityChanged.
                loadWebViewData(queryParams, reactivationParams.isVoucherDiscoverabilityEnabled)
            }
    }

    /**
     * firstOrError takes only the voucher stored at this moment, so a voucher saved later by
     * updateTheVoucher does not rebuild these parameters. For example, with voucher code "X1" and
     * an empty mealSize, the map keeps "c" to "X1" and drops the "mealsize" key.
     */
    private fun getQueryParams(reactivationWebViewParams: ReactivationWebViewParams): Observable<UrlQueryParams> =
        getStoredReactivationVoucherUseCase.observe(Unit).firstOrError().toObservable().map { voucher ->
            // Only non-empty values are passed on as query parameters
            UrlQueryParams(
                mapOf(
                    "appEntryPoint" to reactivationWebViewParams.screenEntryPoint,
                    "c" to voucher.voucherCode,
                    "utm_campaign" to reactivationWebViewParams.utmCampaign,
                    "mealsize" to reactivationWebViewParams.mealSize,
                    "dm_gifts" to reactivationWebViewParams.dmGifts,
                    "dm" to reactivationWebViewParams.dm,
                    "dm_dollars" to reactivationWebViewParams.dmDollars,
                    "subscriptionId" to reactivationWebViewParams.subscriptionId
                ).filter {
                    it.value.isNotEmpty()
                }.toMap()
            )
        }

    /**
     * The trace flow is started before its page type is set. stopLaunchTrace stops it by class
     * rather than by this instance.
     */
    fun startLaunchTrace() {
        val flow = ReactivationLaunchTraceFlow()
        tracer.startTraceFlow(flow)
        flow.setPageType("webview")
    }

    fun stopLaunchTrace() {
        tracer.stopTraceFlow(ReactivationLaunchTraceFlow::class)
    }

    fun openScreen() {
        reactivationWebViewTrackingHelper.sendOpenScreenEvent("Reactivation")
    }

    /**
     * Called when the page fails to load. It switches to the offline state only when there is no
     * network connection; any other load failure leaves the view unchanged here.
     */
    fun onPageLoadError() {
        if (!networkHelper.hasNetworkConnection()) view?.showNoInternetState()
    }

    /**
     * Runs on the first load and on each reconnect that onConnectivityChanged accepts. The view's
     * progress indicator is tied to the request, and an error becomes a localized message through
     * getErrorMessage.
     */
    private fun loadWebViewData(
        urlQueryParams: UrlQueryParams,
        isVoucherDiscoverabilityEnabled: Boolean
    ) {
        getReactivationWebViewUrlUseCase
            .get(GetReactivationWebViewUrlUseCase.Params(urlQueryParams, isVoucherDiscoverabilityEnabled))
            .withDefaultSchedulers()
            .withProgressLoad(view)
            .subscribeToDisposeLater(
                { reactivationWebData ->
                    view?.showUrl(reactivationWebData.url, reactivationWebData.accessToken)
                    view?.enableDebugMode(reactivationWebData.isDebugModeEnabled)
                },
                { error ->
                    view?.showError(getErrorMessage(error))
                }
            )
    }

    /**
     * NetworkException and ServerException get their own string keys. Any other throwable falls
     * back to the generic error string.
     */
    private fun getErrorMessage(error: Throwable): String = when (error) {
        is NetworkException -> stringProvider.getString("SYDALIO_NO_INTERNET_CONNECTION")
        is ServerException -> stringProvider.getString("SYDALIO_SERVER_ERROR_OCCURRED")
        else -> stringProvider.getString("toast_error_has_occurred_try_later")
    }

    /**
     * Only voucher info is acted on. Every other kind of stored info is ignored.
     */
    private fun processStore(info: WebViewAction.Info) {
        when (info) {
            is WebViewAction.Info.Voucher -> {
                updateTheVoucher(info.voucher)
            }
            else -> Unit
        }
    }

    /**
     * Saves the voucher code sent by the page, fire-and-forget. The URL already loaded is not
     * rebuilt from it.
     */
    private fun updateTheVoucher(voucherCode: String) {
        val params = UpdateVoucherFromWebViewUseCase.Params(voucherCode)
        updateVoucherFromWebViewUseCase.execute(params)
            .withDefaultSchedulers()
            .subscribeToDisposeLater()
    }

    /**
     * Reloads only when connected and the offline state is on screen. A missing view counts as not
     * shown. For example, isConnected = true with the offline state hidden does nothing, so a
     * working page is not reloaded on every connectivity emission.
     */
    internal fun onConnectivityChanged(
        isConnected: Boolean,
        queryParams: UrlQueryParams,
        isVoucherDiscoverabilityEnabled: Boolean
    ) {
        val noInternetConnectionShown = view?.isNoInternetConnectionShown() ?: false
        if (isConnected && noInternetConnectionShown) {
            loadWebViewData(queryParams, isVoucherDiscoverabilityEnabled)
        }
    }

    /**
     * Routes the confirm button of the success dialog. Only MyMenu carries a subscription id to
     * its destination.
     */
    fun onSuccessConfirmPressed(nextScreen: NextScreen) {
        when (nextScreen) {
            is NextScreen.MyMenu -> view?.navigateToMyDeliveries(nextScreen.subscriptionId)
            is NextScreen.SubscriptionList -> view?.navigateToSubscriptionList()
            is NextScreen.Settings -> view?.navigateToSettings()
        }
    }

    /**
     * A failed add closes the whole screen. A successful add and the PayPal launch are sent back
     * into the page as JavaScript events built by MobileAppActionEventBuilder. Nothing happens if
     * no view is attached.
     */
    fun onNativePaymentMethodResult(result: PaymentMethodsRouteResult) {
        view?.run {
            when (result) {
                PaymentMethodsRouteResult.AddPaymentMethodFailed -> close()
                PaymentMethodsRouteResult.AddPaymentMethodSuccessful ->
                    runJavaScript(MobileAppActionEventBuilder().create(MobileAppAction.AddNativePaymentMethodSuccessful))
                PaymentMethodsRouteResult.LaunchPayPalWebView ->
                    runJavaScript(MobileAppActionEventBuilder().create(MobileAppAction.LaunchPayPalWebView))
            }
        }
    }

    /**
     * Fetches fresh active subscriptions while the progress indicator is tied to the request. The
     * mapper then combines them with isMyMenu into the dialog model the view shows.
     */
    private fun handleSuccess(isMyMenu: Boolean) {
        refreshSubscriptionsUseCase.get(Unit)
            .withDefaultSchedulers()
            .withProgressLoad(view)
            .subscribeToDisposeLater { activeSubscriptions ->
                view?.handleSuccess(dialogMapper.apply(isMyMenu, activeSubscriptions))
            }
    }

    /**
     * Returns the presenter itself, so the web view sends its action events straight to
     * onMobileActionEventReceived.
     */
    val mobileWebViewActionListener: MobileWebViewActionInterface
        get() = this

    companion object
}
