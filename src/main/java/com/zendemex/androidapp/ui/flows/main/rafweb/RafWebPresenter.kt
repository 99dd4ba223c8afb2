/*
 * Drives a screen that shows a web page inside a web view. On attach it starts listening for
 * connectivity changes, loads the page with empty query params, subscribes to deeplinks for
 * NavigationItem.RAF and sets the toolbar title. Every page load goes through loadWebViewData,
 * which asks the URL use case for the data and then hands the URL, access token and debug flag to
 * the view, or shows an error message. Messages sent from the page arrive in
 * onMobileActionEventReceived and are routed to tracking, a freebie-count refresh or the sharing
 * panel. Launch-trace methods wrap the tracer around a RafLaunchTraceFlow.
 */
package com.zendemex.androidapp.ui.flows.main.rafweb

import com.zendemex.androidapp.deeplink.UrlQueryParams
import com.zendemex.rx.extensions.addTo
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.androidapp.ui.flows.main.deeplink.MainDeeplinkHandler
import com.zendemex.androidapp.ui.flows.main.navigation.model.NavigationItem
import com.zendemex.androidapp.ui.flows.web.view.client.MobileWebViewActionInterface
import com.zendemex.androidapp.ui.flows.web.view.client.WebViewAction
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.domain.raf.GetFreebiesCountUseCase
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.legacy.presentation.withProgressLoad
import com.zendemex.performance.Tracer
import com.zendemex.performance.flow.RafLaunchTraceFlow
import com.zendemex.system.services.NetworkHelper
import timber.log.Timber

class RafWebPresenter(
    private val getFreebiesCountUseCase: GetFreebiesCountUseCase,
    private val getRafWebviewUrlUseCase: GetRafWebviewUrlUseCase,
    private val webViewTrackingHelper: WebViewTrackingHelper,
    private val networkHelper: NetworkHelper,
    private val tracer: Tracer,
    private val mainDeeplinkHandler: MainDeeplinkHandler,
    private val stringProvider: StringProvider,
    private val errorHandleUtils: ErrorHandleUtils
) : BasePresenter<RafWebContract.View>(), MobileWebViewActionInterface {

    /**
     * Returns the presenter itself, so the web view's action callbacks end up in
     * onMobileActionEventReceived.
     */
    val mobileWebViewActionListener: MobileWebViewActionInterface
        get() = this

    override fun onPostAttach() {
        subscribeToDisposeLater(
            networkHelper.getInternetConnectedObservable().withDefaultSchedulers(),
            ::onConnectivityChanged,
            { Timber.d(it) }
        )
        // The first load has no extra query params. Deeplinks and reloadUrlWithParams can load the
        // page again later with params.
        loadWebViewData(UrlQueryParams.EMPTY)
        // Deeplinks for the RAF item are handled in onDeeplinkReceived. The subscription is added
        // to compositeDisposable.
        compositeDisposable.add(
            mainDeeplinkHandler
                .subscribe(NavigationItem.RAF, ::onDeeplinkReceived) { Timber.d(it) }
        )
        view?.setToolbarTitle(stringProvider.getString("freeFood.main.title"))
    }

    override fun onMobileActionEventReceived(action: WebViewAction) {
        when (action) {
            is WebViewAction.Track -> webViewTrackingHelper.sendTrackAction(action)
            is WebViewAction.Update -> processUpdate(action.entity)
            is WebViewAction.Share -> view?.openSharingPanel(action.link)
            is WebViewAction.Unknown -> Timber.e("Unknown command ${action.originalJson}")
        }
    }

    private fun processUpdate(entity: WebViewAction.Entity) {
        when (entity) {
            WebViewAction.Entity.FREEBIE_COUNT -> {
                // The count emitted on success is thrown away, so only the use case's side effects
                // matter here. Errors are only logged.
                getFreebiesCountUseCase
                    .build(true)
                    .withDefaultSchedulers()
                    .subscribe(
                        { /* no-op */ },
                        { Timber.e(it) }
                    )
                    .addTo(compositeDisposable)
            }
            else -> { /* do nothing */
            }
        }
    }

    fun startLaunchTrace() {
        val flow = RafLaunchTraceFlow()
        tracer.startTraceFlow(flow)
        // pageType is set on the same flow instance that was given to the tracer, after the trace
        // was started.
        flow.pageType = "webview"
    }

    fun stopLaunchTrace() {
        // Stops the trace by class rather than by instance, so no reference to the flow made in
        // startLaunchTrace is needed.
        tracer.stopTraceFlow(RafLaunchTraceFlow::class)
    }

    fun openScreen() {
        webViewTrackingHelper.sendOpenScreenEvent("RAF")
    }

    fun onPageLoadError() {
        // Only the offline case changes the view. A load error while online leaves the screen as
        // it is.
        if (!networkHelper.hasNetworkConnection()) {
            view?.showNoInternetState()
        }
    }

    fun reloadUrlWithParams(urlQueryParams: UrlQueryParams) {
        loadWebViewData(urlQueryParams)
    }

    private fun onDeeplinkReceived(link: ProcessedDeepLink) {
        // Both free-food tab deeplinks reload the page with their own query params. Any other
        // deeplink is ignored.
        when (link) {
            is ProcessedDeepLink.FreeFoodTab.OpenHelloshareTab -> loadWebViewData(link.urlQueryParams)
            is ProcessedDeepLink.FreeFoodTab.OpenFreebiesTab -> loadWebViewData(link.urlQueryParams)
            else -> Unit // no op
        }
    }

    // Reloads only when the connection is back and the no-internet state is currently shown
    private fun onConnectivityChanged(internetConnected: Boolean) {
        // Returns without reloading when no view is attached. Example: the view shows the
        // no-internet state and true arrives, so the page reloads with EMPTY params. If true
        // arrives while that state isn't shown, nothing happens.
        val isInternetErrorDialogShown = view?.isNoInternetConnectionShown() ?: return
        if (internetConnected && isInternetErrorDialogShown) {
            loadWebViewData(UrlQueryParams.EMPTY)
        }
    }

    /**
     * Attach, deeplinks, reloadUrlWithParams and reconnects all load through here. On success the
     * view gets the URL and token first, then the debug-mode flag. On failure it gets a message
     * from errorHandleUtils.
     */
    private fun loadWebViewData(params: UrlQueryParams) {
        subscribeToDisposeLater(
            getRafWebviewUrlUseCase
                .build(params)
                .withDefaultSchedulers()
                .withProgressLoad(view),
            { rafWebData ->
                view?.showUrl(rafWebData.url, rafWebData.accessToken)
                view?.enableDebugMode(rafWebData.isDebugModeEnabled)
            },
            {
                view?.showError(errorHandleUtils.getErrorMessage(it))
            }
        )
    }
}
