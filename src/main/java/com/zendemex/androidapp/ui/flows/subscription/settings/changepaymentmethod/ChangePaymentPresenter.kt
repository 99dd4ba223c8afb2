/*
 * Drives the payment-wallet screen: on attach it watches connectivity and fetches the wallet URL
 * with its access token, which it stores and hands to the view for loading. When a page finishes,
 * it injects scripts so the page reports payment-method selection and saving back through the
 * @JavascriptInterface methods, which send tracking events and, on save, close the screen with the
 * subscription id. Data-layer JSON from the page is routed to tracking by its event type. Losing
 * connectivity shows the no-internet layout, and regaining it reloads from the stored URL or
 * fetches anew.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.changepaymentmethod

import android.webkit.JavascriptInterface

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.main.rafweb.WebViewTrackingHelper
import com.zendemex.androidapp.ui.flows.main.shop.purchase.JavaScriptCreator
import com.zendemex.androidapp.ui.flows.web.view.client.WebViewAction
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.system.services.NetworkHelper

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

class ChangePaymentPresenter @Inject constructor(
    private val trackingHelper: ChangePaymentTrackingHelper,
    private val webViewTrackingHelper: WebViewTrackingHelper,
    private val networkHelper: NetworkHelper,
    private val getPaymentWalletUrlAndAccessTokenUseCase: GetPaymentWalletUrlAndAccessTokenUseCase,
    private val errorHandleUtils: ErrorHandleUtils
) : BasePresenter<ChangePaymentMethodContract.View>() {

    /**
     * Set together only after a successful fetch; loadWebViewData checks both before reuse, since
     * reading an unset lateinit throws.
     */
    private lateinit var url: String

    private lateinit var accessToken: String

    override fun onPostAttach() {
        // Each emission reports whether the device is online; it is observed on the main thread
        // because the handler touches the view.
        networkHelper.internetConnectedObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onConnectivityChanged, Timber::e)
            .disposeLater()

        // Progress appears when the fetch is subscribed; success stores and loads the pair, while
        // failure hides progress and may show an error.
        getPaymentWalletUrlAndAccessTokenUseCase.build(Unit)
            .withDefaultSchedulers()
            .doOnSubscribe { view?.showProgress() }
            .subscribe({ trackAndShowDateFromUrl(it.first, it.second) }, ::onError)
            .disposeLater()
    }

    fun onPageFinished(url: String, callTimestamp: Long) {
        // Called on every finished page load, so the screen event is sent and both scripts are
        // injected again after each navigation.
        trackingHelper.sendOpenScreenEvent("Payment Selector")
        val eventListenerScriptBlank = JavaScriptCreator.dataLayerEventPushedListener()
        view?.runJavaScript(eventListenerScriptBlank)

        // The listener calls an object named Android whose onPaymentMethodSelected and
        // onPaymentMethodSaved match the @JavascriptInterface methods below; action "select"
        // reports the new and old methods, and any other action reports a save with the
        // subscription id.
        view?.runJavaScript(
            """
                document.addEventListener('changePaymentMethod', function(e) {
                    var action = e.detail.action;
                    var newPaymentMethod = e.detail.newPaymentMethod;

                    if (action == "select") {
                        var oldPaymentMethod = e.detail.oldPaymentMethod;
                        Android.onPaymentMethodSelected(newPaymentMethod, oldPaymentMethod);
                        console.log("Selected " + newPaymentMethod + " " + oldPaymentMethod);
                    } else {
                        var subscriptionId = e.detail.subscriptionId;
                        console.log("Saved " + newPaymentMethod + " subscriptionId: " + subscriptionId);
                        Android.onPaymentMethodSaved(newPaymentMethod, subscriptionId);
                    }
                });
"""
        )

        view?.hideProgress()
    }

    fun onPageLoadError() {
        // A load error while online is ignored here; only an offline device gets the no-internet
        // layout.
        if (!networkHelper.hasNetworkConnection()) {
            view?.showNoInternetState()
        }
    }

    @JavascriptInterface
    fun handleDataLayerEventPushed(dataLayerEventJson: String?) {
        // The page may pass null or the literal string "undefined"; both are dropped before
        // parsing, and malformed JSON is logged instead of thrown.
        if (dataLayerEventJson != null && dataLayerEventJson != "undefined") {
            try {
                val json = JSONObject(dataLayerEventJson)

                // optString yields an empty string for a missing event key, which matches neither
                // branch, so such events are ignored.
                when (json.optString("event")) {
                    GA_EVENT_TRIGGER_KEY -> parseEvents(json)
                    OPTIMIZELY_EVENT -> processOptimizelyEvent(dataLayerEventJson)
                }
            } catch (e: JSONException) {
                Timber.e(e, "There was an error when parsing the new data layer event")
            }
        }
    }

    @JavascriptInterface
    fun onPaymentMethodSelected(newPaymentMethod: String, oldPaymentMethod: String) {
        trackingHelper.sendPaymentMethodChosenEvent(newPaymentMethod, oldPaymentMethod)
    }

    @JavascriptInterface
    fun onPaymentMethodSaved(newPaymentMethod: String, subscriptionId: String) {
        trackingHelper.sendPaymentMethodSavedEvent(newPaymentMethod)
        // Closing ends the activity with the subscription id as its result.
        view?.close(subscriptionId)
    }

    private fun trackAndShowDateFromUrl(url: String, accessToken: String) {
        // Stored before loading so that a later reconnect can reload without a new fetch.
        this.url = url
        this.accessToken = accessToken

        trackingHelper.sendStartEditPaymentInformationEvent()
        view?.showDataFromUrl(url, accessToken)
    }

    private fun onError(error: Throwable) {
        view?.apply {
            hideProgress()
            // A NullPointerException only hides progress; every other error is shown as a message
            // from errorHandleUtils.
            if (error !is NullPointerException) {
                showError(errorHandleUtils.getErrorMessage(error))
            }
        }
    }

    private fun onConnectivityChanged(hasInternet: Boolean) {
        if (hasInternet) {
            view?.run {
                // The page reloads only if the no-internet layout is visible, so a reconnect
                // during normal browsing leaves the page alone.
                if (isNoInternetConnectionShown()) {
                    loadWebViewData()
                }
            }
        } else {
            view?.showNoInternetState()
        }
    }

    private fun parseEvents(json: JSONObject) {
        // Only category loginArea-EditPayment with action CloseEditMode sends the save-information
        // event; for example
        // {"event":"gaEventTrigger","gaEventCategory":"loginArea-EditPayment","gaEventAction":"CloseEditMode"}
        // triggers it, and any other pair does nothing.
        when (json.optString(GA_EVENT_CATEGORY_KEY)) {
            EVENT_CATEGORY_CHANGE_PAYMENT_METHOD -> {
                when (json.optString(GA_EVENT_ACTION_KEY)) {
                    EVENT_ACTION_CLOSE_CHANGE_PAYMENT_METHOD ->
                        trackingHelper.sendSavePaymentInformationEvent()
                }
            }
        }
    }

    private fun processOptimizelyEvent(dataLayerEvent: String) {
        val webViewAction = WebViewAction.parseOptimizelyActivateEventAsGaTracking(dataLayerEvent)
        // Events that do not parse into a Track action are dropped.
        if (webViewAction is WebViewAction.Track) {
            webViewTrackingHelper.sendTrackAction(webViewAction, null)
        }
    }

    /**
     * Reuses url and accessToken from a prior successful load, or requests them again if none
     * succeeded yet.
     */
    private fun loadWebViewData() {
        if (::url.isInitialized && ::accessToken.isInitialized) {
            view?.showDataFromUrl(url, accessToken)
        } else {
            // Same fetch as in onPostAttach, with the same progress and error handling.
            getPaymentWalletUrlAndAccessTokenUseCase.build(Unit)
                .withDefaultSchedulers()
                .doOnSubscribe { view?.showProgress() }
                .subscribe({ trackAndShowDateFromUrl(it.first, it.second) }, ::onError)
                .disposeLater()
        }
    }

    private companion object {
        const val GA_EVENT_TRIGGER_KEY = "gaEventTrigger"
        const val OPTIMIZELY_EVENT = "optimizely.activate"
        const val GA_EVENT_CATEGORY_KEY = "gaEventCategory"
        const val GA_EVENT_ACTION_KEY = "gaEventAction"
        const val EVENT_CATEGORY_CHANGE_PAYMENT_METHOD = "loginArea-EditPayment"
        const val EVENT_ACTION_CLOSE_CHANGE_PAYMENT_METHOD = "CloseEditMode"
    }
}
