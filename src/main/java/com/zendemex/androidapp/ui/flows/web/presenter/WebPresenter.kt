/*
 * Drives a web view screen. On attach it watches connectivity, registers the "Android" JavaScript
 * bridge and loads the view's URL with the current access token. When a page finishes loading, it
 * injects a script that passes the page's analytics events back through that bridge into
 * onWebForwardedAnalyticsEvents, which forwards them to WebTrackingHelper. Setting the screen name
 * enables an open-screen event, sent at most once after each onStart.
 */
package com.zendemex.androidapp.ui.flows.web.presenter

import android.webkit.JavascriptInterface
import com.zendemex.androidapp.deeplink.usecase.GetNextScreenFromDeeplinkUseCase
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.deeplink.model.DeepLinkModel
import com.zendemex.androidapp.ui.flows.web.WebContract
import com.zendemex.androidapp.ui.flows.web.WebTrackingHelper
import com.zendemex.auth.repository.AccessTokenRepository
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.system.services.NetworkHelper
import org.json.JSONObject
import timber.log.Timber

class WebPresenter(
    private val trackingHelper: WebTrackingHelper,
    private val networkHelper: NetworkHelper,
    private val getNextScreenFromDeeplinkUseCase: GetNextScreenFromDeeplinkUseCase,
    private val accessTokenRepository: AccessTokenRepository
) : BasePresenter<WebContract.View>() {

    /**
     * While this stays empty, no open-screen event is sent.
     */
    private var screenName = ""

    /**
     * Reset by onStart and set on the first send, so onStart and onPageFinished together send the
     * event at most once per start.
     */
    private var isOpenScreenEventSent = false

    override fun onPostAttach() {
        networkHelper.internetConnectedObservable
            .withDefaultSchedulers()
            .subscribeToDisposeLater({ connectivity -> onConnectivityChanged(connectivity) }, { Timber.d(it) })

        view?.showDefaultState()
        // This name must match the "Android" object used by the injected script.
        view?.addJavaScriptInterface("Android")
        loadWebViewData()
    }

    fun setScreenName(name: String) {
        screenName = name
    }

    fun onStart() {
        isOpenScreenEventSent = false
        sendOpenScreenEvent()
    }

    fun onPageFinished() {
        view?.hideProgress()
        // The listener is added only after a load finishes, so events the page fires before this
        // point are not forwarded.
        view?.runJavaScript(JS_WEB_FORWARDED_ANALYTICS_EVENTS)
        // Sends the open-screen event only if it has not been sent since the screen last started.
        sendOpenScreenEvent()
    }

    fun onPageLoadError() {
        // Load errors that happen while a connection exists leave the current state shown.
        if (!networkHelper.hasNetworkConnection()) {
            view?.showNoInternetState()
        }
    }

    fun onDeepLinkClicked(deepLink: String) {
        if (view == null) {
            return
        }

        getNextScreenFromDeeplinkUseCase
            .build(DeepLinkModel.fromUrl(deepLink))
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                onSuccess = {
                    view?.openNextScreen(it)
                },
                onError = { throwable ->
                    Timber.e("Error parsing deeplink: $throwable")
                }
            )
    }

    fun onHandleCommonUri(uri: String) {
        view?.openUriWithViewIntent(uri)
    }

    /**
     * Called by page script through the bridge. The opt* getters fill missing keys with defaults,
     * so {"gaEventAction":"a"} forwards an empty category and label and nonInteraction false.
     */
    @JavascriptInterface
    fun onWebForwardedAnalyticsEvents(dataject: String?) {
        if (dataject.isNullOrBlank()) {
            return
        }
        val dataObject = JSONObject(dataject)

        val category: String = dataObject.optString("gaEventCategory")
        val action: String = dataObject.optString("gaEventAction")
        val label: String = dataObject.optString("gaEventLabel")
        val nonInteraction: Boolean = dataObject.optBoolean("gaEventNonInteraction")
        trackingHelper.forwardWebTrackingToMobile(category, action, label, nonInteraction)
    }

    internal fun onConnectivityChanged(connected: Boolean) {
        // Reloads only when the connection returns while the no-internet state is on screen. A
        // connectivity change during normal display does nothing.
        if (connected && view?.isNoInternetConnectionShown == true) {
            loadWebViewData()
        }
    }

    private fun loadWebViewData() {
        view?.run {
            showProgress()
            // The access token is empty when there is no stored authentication.
            showDataFromUrl(url, accessToken)
        }
    }

    private fun sendOpenScreenEvent() {
        if (screenName.isNotEmpty() && !isOpenScreenEventSent) {
            isOpenScreenEventSent = true
            trackingHelper.sendOpenScreenEvent(screenName)
        }
    }

    private val accessToken: String
        get() = accessTokenRepository.authentication?.accessToken ?: ""

    companion object {
        // Forwards the page's analytics events to the "Android" JavaScript interface
        private const val JS_WEB_FORWARDED_ANALYTICS_EVENTS =
            "document.addEventListener('webForwardedAnalyticsEvents', function (e) {\n" +
                "        if(e.detail !== null) {\n" +
                "            var eventDetail = e.detail;\n" +
                "            Android.onWebForwardedAnalyticsEvents(JSON.stringify(eventDetail));\n" +
                "    }\n" +
                "}, false);"
    }
}
