/*
 * Runs a payment-method change screen that is mostly a web page. The presenter fetches a URL and
 * access token, the view loads them, and the page posts actions back through
 * onMobileActionEventReceived. On attach a performance trace is started and labelled "cancelled",
 * and connectivity is watched; the success paths relabel it "native" or "webview" before closing,
 * and onPreDestroy stops it. The subscription id comes from the page's Store action and is read
 * later by redirections. A top-up redirection checks eligibility and routes to a processing,
 * offers or error destination.
 */
package com.zendemex.features.legacy.ui.flows.subscription.settings.changepaymentmethod

import com.zendemex.core.topupwallet.domain.GetTopUpEligibilityDetailsUseCase
import com.zendemex.domain.payment.model.ChangePaymentMethodWorkflow
import com.zendemex.domain.payment.repository.model.TopUpEligibilityDetails
import com.zendemex.domain.toggles.DevSettings
import com.zendemex.features.legacy.util.ErrorHandler
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.performance.Tracer
import com.zendemex.performance.flow.LoadChangePaymentMethodTraceFlow
import com.zendemex.route.PaymentMethodsRoute.PaymentMethodsRouteResult
import com.zendemex.route.TopUpWalletRoute
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.system.services.NetworkHelper
import com.zendemex.androidapp.ui.flows.web.view.client.MobileAppAction
import com.zendemex.web.MobileAppActionEventBuilder
import com.zendemex.web.MobileWebViewActionInterface
import com.zendemex.web.WebViewAction
import com.zendemex.web.WebViewTrackingHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import timber.log.Timber

class ChangePaymentPresenter(
    private val devSettings: DevSettings,
    private val errorHandler: ErrorHandler,
    private val getPaymentRetryUrlUseCase: GetPaymentRetryUrlUseCase,
    private val getPaymentWalletUrlAndAccessTokenUseCase: GetPaymentWalletUrlAndAccessTokenUseCase,
    private val getTopUpEligibilityDetails: GetTopUpEligibilityDetailsUseCase,
    private val traceFlow: LoadChangePaymentMethodTraceFlow,
    private val networkHelper: NetworkHelper,
    private val tracer: Tracer,
    private val webViewTrackingHelper: WebViewTrackingHelper,
) : BasePresenter<ChangePaymentMethodContract.View>(), MobileWebViewActionInterface {

    /**
     * Set only by processStoreAction when the page sends a SubscriptionId info, and overwritten by
     * any later one. Success and native redirections read it, so reading it before the page has
     * stored it throws UninitializedPropertyAccessException.
     */
    internal lateinit var subscriptionId: String

    override fun onPostAttach() {
        tracer.startTraceFlow(traceFlow)
        // Labels the flow "cancelled" up front, so the trace stopped in onPreDestroy keeps that
        // label unless a success path relabels it.
        markFlowAsCancelled()
        initInternetConnectedObservable()
    }

    override fun onPreDestroy() {
        tracer.stopTraceFlow(LoadChangePaymentMethodTraceFlow::class)
    }

    /**
     * The subscriptionId parameter here shadows the property and is not stored; only
     * CHARGE_AT_MEAL_SELECTION uses it, together with hfWeekId. UNKNOWN and TOP_UP_CHECK_BALANCE
     * both load the wallet URL, and any other workflow does nothing.
     */
    fun onWorkFlowLoaded(subscriptionId: String, hfWeekId: String, workflowName: String) {
        val workflow = ChangePaymentMethodWorkflow.fromValue(workflowName)
        when (workflow) {
            ChangePaymentMethodWorkflow.RELOAD -> getView()?.reloadWebView()
            ChangePaymentMethodWorkflow.CHARGE_AT_MEAL_SELECTION -> loadPaymentRetryUrlWithAccessToken(
                subscriptionId,
                hfWeekId,
                workflow
            )
            ChangePaymentMethodWorkflow.UNKNOWN -> loadPaymentWalletUrlAndAccessToken()
            ChangePaymentMethodWorkflow.TOP_UP_CHECK_BALANCE -> loadPaymentWalletUrlAndAccessToken()
            else -> Unit
        }
    }

    /**
     * Runs for each finished page load, and hides the progress that doOnSubscribe showed when the
     * URL fetch started.
     */
    fun onPageFinished(url: String, pageLoadTime: Long) {
        webViewTrackingHelper.sendOpenScreenEvent("Payment Selector")
        getView()?.showProgress(false)
    }

    /**
     * Changes the view only when there is no connection; an error while online leaves the progress
     * shown.
     */
    fun onPageLoadError() {
        val view = view ?: return

        if (!networkHelper.hasNetworkConnection()) {
            view.showProgress(false)
            view.showNoInternetState()
        }
    }

    /**
     * Track, Store and Redirection are acted on; Unknown, Share and Update are only logged.
     */
    override fun onMobileActionEventReceived(action: WebViewAction) {
        when (action) {
            is WebViewAction.Track -> webViewTrackingHelper.sendTrackAction(action)
            is WebViewAction.Store -> processStoreAction(action.info)
            is WebViewAction.Redirection -> processRedirectionAction(action.direction)
            is WebViewAction.Unknown -> Timber.e("Unknown WebViewAction ${action.originalJson}")
            is WebViewAction.Share -> Timber.e("Share WebViewAction is not implemented")
            is WebViewAction.Update -> Timber.e("Update WebViewAction is not implemented")
        }
    }

    fun trackUrlFailureEvent(failingUrl: String) {
        webViewTrackingHelper.sendUrlFailureEvent(failingUrl, "CPM flow")
    }

    /**
     * A successful native add relabels the trace "native" before closing. LaunchPayPalWebView
     * keeps the screen open and sends an event back into the page as JavaScript.
     */
    fun onNativePaymentMethodResult(result: PaymentMethodsRouteResult, subscriptionId: String) {
        val view = view ?: return
        when (result) {
            PaymentMethodsRouteResult.AddPaymentMethodFailed -> view.close()
            PaymentMethodsRouteResult.AddPaymentMethodSuccessful -> {
                enableNativeTracing()
                view.closeWithSuccessCode(subscriptionId)
            }
            PaymentMethodsRouteResult.LaunchPayPalWebView -> view.runJavaScript(MobileAppActionEventBuilder().create(MobileAppAction.LaunchPayPalWebView))
            else -> Unit
        }
    }

    private fun initInternetConnectedObservable() {
        // Updates are handled on the main thread because onConnectivityChanged touches the view.
        networkHelper.getInternetConnectedObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeToDisposeLater(
                ::onConnectivityChanged,
                { Timber.e(it) }
            )
    }

    private fun loadPaymentRetryUrlWithAccessToken(
        subscriptionId: String,
        hfWeekId: String,
        workflow: ChangePaymentMethodWorkflow
    ) {
        // Progress is shown when the fetch is subscribed. onUrlLoaded does not hide it;
        // onPageFinished or onUrlLoadError does.
        getPaymentRetryUrlUseCase
            .get(GetPaymentRetryUrlUseCase.Params(subscriptionId, hfWeekId, workflow))
            .withDefaultSchedulers()
            .doOnSubscribe { view?.showProgress(true) }
            .subscribeToDisposeLater(
                ::onUrlLoaded,
                ::onUrlLoadError
            )
    }

    private fun loadPaymentWalletUrlAndAccessToken() {
        getPaymentWalletUrlAndAccessTokenUseCase.get(Unit)
            .withDefaultSchedulers()
            .doOnSubscribe { view?.showProgress(true) }
            .subscribeToDisposeLater(
                ::onUrlLoaded,
                ::onUrlLoadError
            )
    }

    private fun onUrlLoaded(urlAndAccessToken: Pair<String, String>) {
        // The first element of the pair is the URL and the second is the access token.
        val (url, accessToken) = urlAndAccessToken
        val view = view ?: return

        view.loadUrlWithAccessToken(url, accessToken)
        // The debugging flag is read from dev settings again on every successful URL load.
        view.enableWebViewDebugging(devSettings.isMobileWebViewActionsDebugModeEnabled)
    }

    private fun onUrlLoadError(throwable: Throwable) {
        val view = view ?: return

        Timber.e(throwable)
        view.showProgress(false)
        // A NullPointerException is logged and hides progress, but no error message is shown for
        // it.
        if (throwable !is NullPointerException) {
            view.showError(errorHandler.getErrorMessage(throwable))
        }
    }

    private fun processStoreAction(info: WebViewAction.Info) {
        // Other Info kinds are ignored.
        if (info is WebViewAction.Info.SubscriptionId) {
            subscriptionId = info.subscriptionId
        }
    }

    private fun processRedirectionAction(direction: WebViewAction.Direction) {
        val view = view ?: return
        when (direction) {
            // Relabels the trace "webview" so the success is counted against the web flow, then
            // closes with the stored subscription id.
            WebViewAction.Direction.CHANGE_PAYMENT_METHOD_SUCCESS -> {
                enableWebViewTracing()
                view.closeWithSuccessCode(subscriptionId)
            }
            WebViewAction.Direction.CHANGE_PAYMENT_METHOD_CLOSE -> view.close()
            WebViewAction.Direction.INITIATE_NATIVE_CHANGE_PAYMENT_METHODS -> view.navigateToNativePaymentMethods(subscriptionId)
            WebViewAction.Direction.LAUNCH_TOP_UP -> fetchTopUpEligibilityDetails()
            else -> Unit
        }
    }

    /**
     * Any failure of the eligibility fetch sends the user to TOP_UP_ERROR instead of showing an
     * error message.
     */
    private fun fetchTopUpEligibilityDetails() {
        getTopUpEligibilityDetails.get(Unit)
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                { eligibilityDetails -> handleTopUpSuccess(eligibilityDetails) },
                { navigateToTopUp(TopUpWalletRoute.Destination.TOP_UP_ERROR) }
            )
    }

    /**
     * For example, Eligible with pendingTopUp = true goes to TOP_UP_PROCESSING, Eligible with
     * pendingTopUp = false goes to TOP_UP_OFFERS, and NotEligible goes to TOP_UP_ERROR.
     */
    private fun handleTopUpSuccess(eligibilityDetails: TopUpEligibilityDetails) {
        when (eligibilityDetails) {
            is TopUpEligibilityDetails.Eligible -> navigateToTopUp(
                if (eligibilityDetails.pendingTopUp) {
                    TopUpWalletRoute.Destination.TOP_UP_PROCESSING
                } else {
                    TopUpWalletRoute.Destination.TOP_UP_OFFERS
                }
            )
            is TopUpEligibilityDetails.NotEligible -> navigateToTopUp(TopUpWalletRoute.Destination.TOP_UP_ERROR)
            else -> Unit
        }
    }

    private fun navigateToTopUp(destination: TopUpWalletRoute.Destination) {
        getView()?.navigateToTopUp(destination)
    }

    /**
     * On reconnect the page is fetched again only if the no-internet state is on screen, and it
     * always fetches the wallet URL. Losing the connection shows that state right away.
     */
    private fun onConnectivityChanged(hasInternetConnection: Boolean) {
        val view = view ?: return
        if (hasInternetConnection) {
            if (view.isNoInternetConnectionShown()) {
                loadPaymentWalletUrlAndAccessToken()
            }
        } else {
            view.showNoInternetState()
        }
    }

    /**
     * These three labels are the only flow types this presenter sets on traceFlow.
     */
    private fun enableNativeTracing() {
        traceFlow.setFlowType("native")
    }

    private fun enableWebViewTracing() {
        traceFlow.setFlowType("webview")
    }

    private fun markFlowAsCancelled() {
        traceFlow.setFlowType("cancelled")
    }

    companion object
}
