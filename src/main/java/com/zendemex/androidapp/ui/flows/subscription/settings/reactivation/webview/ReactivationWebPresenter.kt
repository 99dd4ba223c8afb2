/*
 * Runs the subscription reactivation web view screen. onViewCreated stores the subscription id,
 * builds the page's query params, watches connectivity and loads the page URL through the use
 * case. The page sends actions back through the MobileWebViewActionInterface this presenter
 * implements: Track actions go to tracking, and Update actions close the screen or show a success
 * dialog. Confirming that dialog refreshes subscriptions, publishes sticky refresh events and
 * picks where to navigate. onViewCreated must run first, because every load reads the
 * subscriptionId it sets.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.webview

import com.zendemex.androidapp.deeplink.UrlQueryParams
import com.zendemex.androidapp.event.RefreshNavigationEvent
import com.zendemex.androidapp.event.RefreshSubscriptionsEvent
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.webview.ReactivationWebFragment.WebReactivationEntryPoint
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.webview.dialog.ReactivationWebDialogMapper
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.webview.dialog.ReactivationWebDialogUiModel.NextScreen
import com.zendemex.androidapp.ui.flows.web.view.client.MobileWebViewActionInterface
import com.zendemex.androidapp.ui.flows.web.view.client.WebViewAction
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.legacy.presentation.withProgressLoad
import com.zendemex.performance.Tracer
import com.zendemex.performance.flow.ReactivationLaunchTraceFlow
import com.zendemex.system.services.NetworkHelper
import timber.log.Timber

class ReactivationWebPresenter(
    private val getReactivationWebViewUrlUseCase: GetReactivationWebViewUrlUseCase,
    private val reactivationWebViewTrackingHelper: ReactivationWebViewTrackingHelper,
    private val refreshSubscriptionsUseCase: RefreshSubscriptionsUseCase,
    private val networkHelper: NetworkHelper,
    private val tracer: Tracer,
    private val dialogMapper: ReactivationWebDialogMapper,
    private val errorHandleUtils: ErrorHandleUtils
) : BasePresenter<ReactivationWebContract.View>(), MobileWebViewActionInterface {

    /**
     * Empty until onViewCreated assigns it. loadWebViewData sends whatever value is stored here.
     */
    private var subscriptionId: String = ""

    fun onViewCreated(subscriptionId: String, entryPoint: WebReactivationEntryPoint, voucherCode: String, utmCampaign: String) {
        this.subscriptionId = subscriptionId
        val queryParams = getQueryParams(entryPoint, voucherCode, utmCampaign)
        // Connectivity updates keep the same queryParams so a reload asks for the same page.
        // Errors from the connectivity stream are only logged.
        subscribeToDisposeLater(
            networkHelper.internetConnectedObservable.withDefaultSchedulers(),
            { onConnectivityChanged(it, queryParams) },
            { Timber.d(it) }
        )
        loadWebViewData(queryParams)
    }

    /**
     * The entry point value goes under "appEntryPoint", the voucher under "c" and the campaign
     * under "utm_campaign". Empty voucher or campaign strings are still added as entries.
     */
    private fun getQueryParams(
        entryPoint: WebReactivationEntryPoint,
        voucherCode: String,
        utmCampaign: String
    ) = UrlQueryParams(
        mapOf(
            APP_ENTRY_POINT to entryPoint.value,
            VOUCHERCODECAPITAL to voucherCode,
            UTM_CAMPAIGN to utmCampaign
        )
    )

    /**
     * Unknown actions log their raw JSON. Any other action type is logged as unexpected and
     * ignored.
     */
    override fun onMobileActionEventReceived(action: WebViewAction) {
        when (action) {
            is WebViewAction.Track -> reactivationWebViewTrackingHelper.sendTrackAction(action)
            is WebViewAction.Update -> processUpdate(action.entity)
            is WebViewAction.Unknown -> Timber.e("Unknown command ${action.originalJson}")
            else -> Timber.e("Reactivation - Unknown $action MobileActionEvent received")
        }
    }

    /**
     * The mapper gets true for the my-menu success and false for the settings success. Every other
     * entity is ignored.
     */
    private fun processUpdate(entity: WebViewAction.Entity) {
        when (entity) {
            WebViewAction.Entity.REACTIVATION_CLOSE -> view?.close()
            WebViewAction.Entity.REACTIVATION_SUCCESS_MY_MENU -> view?.handleSuccess(dialogMapper.apply(true))
            WebViewAction.Entity.REACTIVATION_SUCCESS_SETTINGS -> view?.handleSuccess(dialogMapper.apply(false))
            else -> {
                // no-op
            }
        }
    }

    fun startLaunchTrace() {
        val flow = ReactivationLaunchTraceFlow()
        tracer.startTraceFlow(flow)
        // The page type is set on the flow after it has been started.
        flow.setPageType("webview")
    }

    fun stopLaunchTrace() {
        tracer.stopTraceFlow(ReactivationLaunchTraceFlow::class)
    }

    fun openScreen() {
        reactivationWebViewTrackingHelper.sendOpenScreenEvent("Reactivation")
    }

    /**
     * Only the offline case is handled. Load errors while a connection exists leave the view
     * unchanged.
     */
    fun onPageLoadError() {
        if (!networkHelper.hasNetworkConnection()) {
            view?.showNoInternetState()
        }
    }

    private fun onConnectivityChanged(connected: Boolean, queryParams: UrlQueryParams) {
        // If no view is attached, return without reloading. A reload happens only when
        // connectivity comes back while the no-internet state is showing. For example,
        // connected=true with shown=false does nothing.
        val noInternetConnectionShown = view?.isNoInternetConnectionShown ?: return
        if (connected && noInternetConnectionShown) {
            loadWebViewData(queryParams)
        }
    }

    private fun loadWebViewData(queryParams: UrlQueryParams) {
        // withProgressLoad shows progress for the request. On success the view gets the URL and
        // access token, then the debug flag. On failure the error is mapped to a message.
        subscribeToDisposeLater(
            getReactivationWebViewUrlUseCase.build(GetReactivationWebViewUrlUseCase.Params(subscriptionId, queryParams))
                .withDefaultSchedulers()
                .withProgressLoad(view),
            {
                view?.showUrl(it.url, it.accessToken)
                view?.enableDebugMode(it.isDebugModeEnabled)
            },
            {
                view?.showError(errorHandleUtils.getErrorMessage(it))
            }
        )
    }

    fun onSuccessConfirmPressed(nextScreen: NextScreen) {
        subscribeToDisposeLater(
            refreshSubscriptionsUseCase.build(Unit)
                .withDefaultSchedulers()
                .withProgressLoad(view),
            { subscriptions: List<Subscription> ->
                publishStickyEvent(RefreshSubscriptionsEvent())
                // Both sticky events are published before navigating, so other screens refresh
                // even though this one leaves.
                publishStickyEvent(RefreshNavigationEvent())
                if (nextScreen == NextScreen.MY_MENU) {
                    // With 0 or 3 subscriptions the user goes to the list. With exactly 1, the
                    // user goes to that subscription's deliveries. Refresh failures are only
                    // logged and cause no navigation.
                    if (subscriptions.size > 1 || subscriptions.isEmpty()) {
                        view?.navigateToSubscriptionList()
                    } else {
                        view?.navigateToMyDeliveries(subscriptions.first().id)
                    }
                } else {
                    view?.navigateToSettings()
                }
            },
            { Timber.e(it) }
        )
    }

    fun getMobileWebViewActionListener(): MobileWebViewActionInterface {
        return this
    }

    companion object {
        private const val APP_ENTRY_POINT = "appEntryPoint"
        private const val VOUCHERCODECAPITAL = "c"
        private const val UTM_CAMPAIGN = "utm_campaign"
    }
}
