/*
 * Runs a web-based subscription cancellation flow inside a WebView and turns the page's data-layer
 * messages into native navigation, tracking and data reloads. setUrl and setSubscriptionId must be
 * called before the view attaches and before any page event arrives: onPostAttach loads the stored
 * URL with the current access token, and most handlers read subscriptionId. After each page load,
 * onPageFinished runs the data-layer listener script, and pushed JSON messages come back through
 * handleDataLayerEventPushed. Messages with event "gaEventTrigger" are routed by their
 * gaEventAction in parseCancellationEvents. The isSubscriptionCancelled flag then decides whether
 * leaving the flow refreshes delivery dates and navigation first.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.cancellation.web

import android.webkit.JavascriptInterface
import com.zendemex.androidapp.event.RefreshNavigationEvent
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.main.rafweb.WebViewTrackingHelper
import com.zendemex.androidapp.ui.flows.main.shop.purchase.JavaScriptCreator
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.MyDeliveriesConstants.DialogType
import com.zendemex.androidapp.ui.flows.subscription.settings.cancellation.CancellationTrackingHelper
import com.zendemex.androidapp.ui.flows.web.view.client.WebViewAction
import com.zendemex.androidapp.util.NavigationTabId
import com.zendemex.auth.repository.AccessTokenRepository
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.menu.ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.system.services.NetworkHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class CancellationWebPresenter(
    private val trackingHelper: CancellationTrackingHelper,
    private val accessTokenRepository: AccessTokenRepository,
    private val networkHelper: NetworkHelper,
    private val customerRepository: CustomerRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val deliveryDateRepository: DeliveryDateRepository,
    private val reloadUseCase: ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase,
    private val webViewTrackingHelper: WebViewTrackingHelper
) : BasePresenter<CancellationWebContract.View>() {

    /**
     * lateinit, so an event handled before setSubscriptionId throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var subscriptionId: String
    /**
     * Set only when the page reports "CancelSubscription" and never reset, so it lasts for the
     * whole presenter.
     */
    internal var isSubscriptionCancelled: Boolean = false
        private set
    private var url: String? = null

    /**
     * Returns without loading anything if there is no view, no stored authentication or no URL
     * yet, so setUrl has to run before attach.
     */
    override fun onPostAttach() {
        val view = view ?: return
        val authentication = accessTokenRepository.getAuthentication() ?: return
        val token = authentication.accessToken
        val url = url ?: return
        view.showProgress(true)
        view.loadUrl(url, token)
    }

    /**
     * Called from page JavaScript. A null message and the literal text "undefined" are ignored,
     * and malformed JSON is logged instead of thrown. optString returns "" for a missing "event",
     * so such messages match no branch.
     */
    @JavascriptInterface
    fun handleDataLayerEventPushed(event: String?) {
        if (event != null && event != "undefined") {
            try {
                val dataLayerMessage = JSONObject(event)
                val dataLayerEventName = dataLayerMessage.optString("event")
                if ("gaEventTrigger" == dataLayerEventName) {
                    // The raw message string is tracked before the action is handled.
                    trackingHelper.sendGTMCancellationEvent(subscriptionId, event)
                    parseCancellationEvents(dataLayerMessage)
                } else if ("optimizely.activate" == dataLayerEventName) {
                    processOptimizelyEvent(event)
                }
            } catch (exception: JSONException) {
                Timber.e(exception, "There was an error when parsing the new data layer event")
            }
        }
    }

    @JavascriptInterface
    fun onShowPreferenceChangedDialogEvent(subscriptionId: String, newPreferenceName: String) {
        view?.showProgress(true)
        // Waits one second before redirecting, and the progress indicator stays on until the view
        // navigates away. If the timer fails, the error branch only hides the progress indicator.
        disposeLater(Completable.timer(1000, TimeUnit.MILLISECONDS).withDefaultSchedulers()
            .subscribe(
                {
                    view?.redirectToNextEditableWeekWithDialog(
                        subscriptionId,
                        DialogType.PreferenceUpdated(newPreferenceName)
                    )
                },
                {
                    view?.showProgress(false)
                }
            ))
    }

    /**
     * Unlike the preference dialog, this and the redirect handlers below navigate at once and
     * leave the progress indicator showing.
     */
    @JavascriptInterface
    fun onShowMultipleUpDialogEvent(subscriptionId: String) {
        view?.showProgress(true)
        view?.redirectToNextEditableWeekWithDialog(subscriptionId, DialogType.MultipleUp)
    }

    @JavascriptInterface
    fun onShowManageWeekDialogEvent(subscriptionId: String) {
        view?.showProgress(true)
        view?.redirectToNextEditableWeekWithDialog(subscriptionId, DialogType.ManageWeek)
    }

    @JavascriptInterface
    fun onShowRAFEvent() {
        view?.showProgress(true)
        view?.redirectToSpecificTab(NavigationTabId.FREE_FOOD)
    }

    @JavascriptInterface
    fun onShowMyDeliveriesNextEditableWeekEvent(subscriptionId: String) {
        view?.showProgress(true)
        view?.redirectToNextEditableWeek(subscriptionId)
    }

    @JavascriptInterface
    fun onShowGiftsAndDiscountEvent() {
        view?.showProgress(true)
        view?.redirectToGiftsAndDiscount()
    }

    @JavascriptInterface
    fun onShowCreditsEvent() {
        view?.showProgress(true)
        view?.redirectToSpecificTab(NavigationTabId.PROFILE)
    }

    fun onPageFinished(url: String, duration: Long) {
        // The screen event is sent for every finished load, even when no view is attached.
        trackingHelper.sendOpenScreenEvent("Cancellation")
        val view = view ?: return
        view.runJavaScript(JavaScriptCreator.dataLayerEventPushedListener())
        view.showProgress(false)
    }

    fun onPageLoadError() {
        // Errors while the network is connected leave the view as it is.
        if (!networkHelper.hasNetworkConnection()) {
            view?.showNoInternetState()
        }
    }

    fun setSubscriptionId(subscriptionId: String) {
        this.subscriptionId = subscriptionId
    }

    fun setUrl(url: String) {
        this.url = url
    }

    fun onBackPressed() {
        // A cancelled subscription must refresh delivery dates and navigation before exiting.
        // Otherwise the flow exits directly.
        if (isSubscriptionCancelled) {
            checkNavigationUpdate()
        } else if (!isSubscriptionCancelled) {
            view?.exitCancellation()
        }
    }

    /**
     * This function recives a data layer json and try to extract every guaranteed value in the json and
     * checks for the corresponding handling of that value
     */
    private fun parseCancellationEvents(dataLayerMessage: JSONObject) {
        // Actions not listed below are silently ignored.
        val action = dataLayerMessage.optString("gaEventAction") // event name to trigger
        when (action) {
            "CancelSubscription" -> setSubscriptionCancelled()
            "MealPreferences" -> ifSaveThenReloadMenuAndExitCancellation(dataLayerMessage) {
                val label = dataLayerMessage.getString("gaEventLabel")
                // The text between the first ":" and the "|" is the preference name, so the label
                // "Save:Veggie|x" gives substring(5, 11), which is "Veggie".
                val preferenceName = label.substring(label.indexOf(":") + 1, label.indexOf("|"))
                onShowPreferenceChangedDialogEvent(subscriptionId, preferenceName)
            }
            "stay|preSurvey" -> {
                val label = dataLayerMessage.getString("gaEventLabel")
                handlePreSurveyRedirections(label)
            }
            "keepMyBenefits|preSurvey" -> onShowMyDeliveriesNextEditableWeekEvent(subscriptionId)
            "digitalProduct|postSurvey|mealSelectionTutorial" -> onShowMultipleUpDialogEvent(subscriptionId)
            "digitalProduct|postSurvey|manageWeek" -> onShowManageWeekDialogEvent(subscriptionId)
            "DeliveryIntervals",
            "modifyFrequency",
            "modifyFrequency|Soft C2C",
            "BoxSize" -> ifSaveThenReloadMenuAndExitCancellation(
                dataLayerMessage,
                action = { view?.exitCancellationWithChanges() }
            )
            "LeaveCancellation" -> checkNavigationUpdate()
            "Feedback" -> exitIfSendOrSkip(dataLayerMessage)
            "toMyDeliveries" -> {
                val label = dataLayerMessage.optString("gaEventLabel")
                // The label is passed on as the subscription id here, instead of the stored
                // subscriptionId.
                onShowMyDeliveriesNextEditableWeekEvent(label)
            }
            "skipWeek|Soft C2C" -> onShowManageWeekDialogEvent(subscriptionId)
            "toReactivation" -> showSubscriptionReactivation(dataLayerMessage)
        }
    }

    /**
     * Parses an optimizely activate event and sends it as a tracking action
     */
    private fun processOptimizelyEvent(event: String) {
        // Only Track results are forwarded; any other parsed action is dropped.
        val action = WebViewAction.parseOptimizelyActivateEventAsGaTracking(event)
        if (action is WebViewAction.Track) {
            webViewTrackingHelper.sendTrackAction(action, null)
        }
    }

    private fun checkNavigationUpdate() {
        // Takes the first customer emission only. It refetches delivery dates when the
        // subscription was cancelled and then clears the subscription repository. On success it
        // publishes a sticky RefreshNavigationEvent before exiting, so screens registered later
        // still see it.
        subscribeToDisposeLater(customerRepository.customer
            .firstOrError()
            .map {
                if (isSubscriptionCancelled) {
                    deliveryDateRepository.fetchAllDeliveryDates(subscriptionId)
                }
            }
            .map { subscriptionRepository.clear() }
            .withDefaultSchedulers(),
            {
                publishStickyEvent(RefreshNavigationEvent())
                exitCancellation()
            },
            { onFetchCustomerError() }
        )
    }

    /**
     * Errors still end the flow with success, just without publishing the navigation refresh.
     */
    private fun onFetchCustomerError() {
        exitCancellation()
    }

    private fun handlePreSurveyRedirections(label: String?) {
        // Checks run in order, so a label containing both "freebies" and "credit" opens the
        // free-food tab. A null label matches nothing.
        when {
            label?.contains("freebies") == true -> onShowRAFEvent()
            label?.contains("credit") == true -> onShowCreditsEvent()
            // Matches any label containing "mwd", "singleWeekDiscount" or "permanentDiscount".
            LABEL_DISCOUNT.any { label?.contains(it) == true } -> onShowGiftsAndDiscountEvent()
        }
    }

    private fun exitIfSendOrSkip(dataLayerMessage: JSONObject) {
        val label = dataLayerMessage.optString("gaEventLabel")
        // The prefix check is case-sensitive, so "send" or "skip" do not leave the flow.
        if (label.startsWith("Send") || label.startsWith("Skip")) {
            checkNavigationUpdate()
        }
    }

    /**
     * Acts only on labels starting with "Save". It reloads delivery dates and editable menus after
     * a one-second delayed subscription and runs action on the main thread. If the reload fails,
     * the error is logged, progress is hidden and action is skipped.
     */
    private fun ifSaveThenReloadMenuAndExitCancellation(dataLayerMessage: JSONObject, action: () -> Unit) {
        val label = dataLayerMessage.optString("gaEventLabel")
        if (label.startsWith("Save")) {
            view?.showProgress(true)
            disposeLater(reloadUseCase
                .build(ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase.Params(subscriptionId))
                .delaySubscription(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { action() },
                    {
                        Timber.e(it)
                        view?.showProgress(false)
                    }
                ))
        }
    }

    private fun exitCancellation() {
        view?.exitCancellationWithSuccess()
    }

    private fun setSubscriptionCancelled() {
        isSubscriptionCancelled = true
    }

    private fun showSubscriptionReactivation(dataLayerMessage: JSONObject) {
        // optString passes "" when the message has no gaEventLabel.
        view?.showSubscriptionReactivation(dataLayerMessage.optString("gaEventLabel"))
    }

    companion object {
        private val LABEL_DISCOUNT = arrayOf("mwd", "singleWeekDiscount", "permanentDiscount")
    }
}
