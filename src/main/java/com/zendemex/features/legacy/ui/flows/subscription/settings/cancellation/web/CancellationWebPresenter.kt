/*
 * Runs a subscription-cancellation flow that lives in a web page and turns the page's tracking
 * events into native navigation. On attach it gets the funnel URL and access token, and the view
 * loads them. Events then arrive through the JavaScript interface callbacks and are routed by
 * their "gaEventAction". Some events reload data and exit, some redirect to native screens, and
 * one marks the subscription cancelled. That flag then makes back and leave events refetch
 * delivery dates and clear the subscription cache before exiting. initWith must run before
 * onPostAttach or before any event handler reads subscriptionId.
 */
package com.zendemex.features.legacy.ui.flows.subscription.settings.cancellation.web

import android.webkit.JavascriptInterface
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.menu.usecase.ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesConstants.DialogType
import com.zendemex.features.legacy.ui.flows.subscription.settings.cancellation.CancellationTrackingHelper
import com.zendemex.features.legacy.ui.flows.subscription.settings.cancellation.GetCancellationFunnelInfoUseCase
import com.zendemex.features.legacy.ui.flows.subscription.settings.cancellation.web.webclient.CancellationJavaScriptInterface
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.route.MainRoute
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.system.services.NetworkHelper
import com.zendemex.web.BaseJavaScriptCreator
import com.zendemex.web.WebViewAction
import com.zendemex.web.WebViewTrackingHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.util.concurrent.TimeUnit

class CancellationWebPresenter(
    private val trackingHelper: CancellationTrackingHelper,
    private val networkHelper: NetworkHelper,
    private val customerRepository: CustomerRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val deliveryDateRepository: DeliveryDateRepository,
    private val reloadUseCase: ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase,
    private val webViewTrackingHelper: WebViewTrackingHelper,
    private val getCancellationFunnelInfoUseCase: GetCancellationFunnelInfoUseCase,
) : BasePresenter<CancellationWebContract.View>(), CancellationJavaScriptInterface {

    /**
     * Set only by initWith; reading it earlier throws UninitializedPropertyAccessException. The
     * "toMyDeliveries" branch uses an id taken from the event label instead.
     */
    internal lateinit var subscriptionId: String
    /**
     * Becomes true only on a "CancelSubscription" event and is never reset. It decides the
     * back-press path and whether checkNavigationUpdate refetches delivery dates first.
     */
    internal var isSubscriptionCancelled: Boolean = false
        private set

    /**
     * Only the first emission of the funnel info is used. On error the progress is hidden and no
     * page is loaded. On success the progress stays up until onPageFinished hides it.
     */
    override fun onPostAttach() {
        view?.showProgress(true)
        val cancellationFunnelInfo = getCancellationFunnelInfoUseCase.observe(
            GetCancellationFunnelInfoUseCase.Params(subscriptionId = subscriptionId)
        ).firstOrError().withDefaultSchedulers()

        subscribeToDisposeLater(
            cancellationFunnelInfo,
            onSuccess = {
                view?.loadUrl(it.url, it.accessToken)
            },
            onError = {
                Timber.e(it)
                view?.showProgress(false)
            },
        )
    }

    @JavascriptInterface
    override fun handleDataLayerEventPushed(eventDetailJson: String) {
        if (eventDetailJson == null || eventDetailJson == "undefined") {
            return
        }

        try {
            val eventObject = JSONObject(eventDetailJson)
            when (eventObject.optString("event")) {
                "gaEventTrigger" -> {
                    // The raw JSON is forwarded to tracking before the action is parsed, so even
                    // actions with no native handling are still tracked.
                    trackingHelper.sendGTMCancellationEvent(subscriptionId, eventDetailJson)
                    parseCancellationEvents(eventObject)
                }

                "optimizely.activate" -> processOptimizelyEvent(eventDetailJson)
            }
        } catch (jsonException: JSONException) {
            Timber.e(jsonException, "There was an error when parsing the new data layer event")
        }
    }

    @JavascriptInterface
    override fun onShowPreferenceChangedDialogEvent(subscriptionId: String, newPreference: String) {
        view?.showProgress(true)
        val redirectDelay = Completable.timer(1000, TimeUnit.MILLISECONDS)

        subscribeToDisposeLater(
            redirectDelay.withDefaultSchedulers(),
            onComplete = {
                view?.redirectToNextEditableWeekWithDialog(subscriptionId, DialogType.PreferenceUpdated(newPreference))
            },
            onError = { view?.showProgress(false) },
        )
    }

    @JavascriptInterface
    override fun onShowMultipleUpDialogEvent(subscriptionId: String) {
        view?.showProgress(true)
        view?.redirectToNextEditableWeekWithDialog(subscriptionId, DialogType.MultipleUp)
    }

    @JavascriptInterface
    override fun onShowEditDeliveryDialogEvent(subscriptionId: String) {
        view?.showProgress(true)
        view?.redirectToNextEditableWeekWithDialog(subscriptionId, DialogType.EditDelivery)
    }

    @JavascriptInterface
    override fun onShowRAFEvent() {
        view?.showProgress(true)
        view?.redirectToSpecificTab(MainRoute.NavigationTabId.FREE_FOOD)
    }

    @JavascriptInterface
    override fun onShowMyDeliveriesNextEditableWeekEvent(subscriptionId: String) {
        view?.showProgress(true)
        view?.redirectToNextEditableWeek(subscriptionId)
    }

    @JavascriptInterface
    override fun onShowGiftsAndDiscountEvent() {
        view?.showProgress(true)
        view?.redirectToGiftsAndDiscount()
    }

    @JavascriptInterface
    override fun onShowCreditsEvent() {
        view?.showProgress(true)
        view?.redirectToSpecificTab(MainRoute.NavigationTabId.PROFILE)
    }

    /**
     * The open-screen event is sent even when no view is attached. The script is injected and the
     * progress hidden only when one is attached.
     */
    fun onPageFinished(url: String, pageLoadTime: Long) {
        trackingHelper.sendOpenScreenEvent("Cancellation")
        val view = view ?: return
        view.runJavaScript(BaseJavaScriptCreator.dataLayerEventPushedListener())
        view.showProgress(false)
    }

    /**
     * A load error with a working connection leaves the page as it is; the no-internet state shows
     * only when there is no connection.
     */
    fun onPageLoadError() {
        if (!networkHelper.hasNetworkConnection()) {
            val view = view ?: return

            view.showNoInternetState()
        }
    }

    fun initWith(subscriptionId: String) {
        this.subscriptionId = subscriptionId
    }

    /**
     * A cancelled subscription goes through the cache refresh and then exits with success.
     * Otherwise the view's own exitCancellation is called, which differs from the private
     * exitCancellation below.
     */
    fun onBackPressed() {
        when {
            isSubscriptionCancelled -> checkNavigationUpdate()
            !isSubscriptionCancelled -> view?.exitCancellation()
        }
    }

    private fun parseCancellationEvents(jsonObject: JSONObject) {
        when (jsonObject.optString("gaEventAction")) {
            "MealPreferences" -> ifSaveThenReloadMenuAndExitCancellation(jsonObject) {
                val label = jsonObject.getString("gaEventLabel")
                // Takes the text between the first ":" and the first "|". For example, the label
                // "Save:veggie|x" gives "veggie". This runs only after the reload completes, since
                // the lambda is deferred.
                val newPreference = label.substring(label.indexOf(":") + 1, label.indexOf("|"))
                onShowPreferenceChangedDialogEvent(subscriptionId, newPreference)
            }

            "DeliveryIntervals", "modifyFrequency", "modifyFrequency|Soft C2C", "BoxSize" ->
                ifSaveThenReloadMenuAndExitCancellation(jsonObject) {
                    view?.exitCancellationWithChanges()
                }

            "digitalProduct|postSurvey|mealSelectionTutorial" -> onShowMultipleUpDialogEvent(subscriptionId)
            "digitalProduct|postSurvey|manageWeek", "skipWeek|Soft C2C" -> onShowEditDeliveryDialogEvent(subscriptionId)
            "toReactivation" -> showSubscriptionReactivation()
            "toMyDeliveries" -> {
                // optString gives an empty string when the label is missing, and that empty id is
                // passed on unchanged.
                val subscriptionId = jsonObject.optString("gaEventLabel")
                onShowMyDeliveriesNextEditableWeekEvent(subscriptionId)
            }

            "stay|preSurvey" -> jsonObject.getString("gaEventLabel").handlePreSurveyRedirections()
            "keepMyBenefits|preSurvey" -> onShowMyDeliveriesNextEditableWeekEvent(subscriptionId)
            "CancelSubscription" -> setSubscriptionCancelled()
            "Feedback" -> exitIfSendOrSkip(jsonObject)
            "LeaveCancellation" -> checkNavigationUpdate()
        }
    }

    /**
     * Only a parsed Track action is sent; any other parse result is silently dropped.
     */
    private fun processOptimizelyEvent(eventJson: String) {
        val parsedWebAction = WebViewAction.parseOptimizelyActivateEventAsGaTracking(eventJson)
        if (parsedWebAction is WebViewAction.Track) {
            webViewTrackingHelper.sendTrackAction(parsedWebAction, null)
        }
    }

    /**
     * Both success and failure end in a successful exit, so a failed customer fetch or cache clear
     * never blocks leaving the flow.
     */
    private fun checkNavigationUpdate() {
        val getCurrentCustomer = customerRepository.getCustomer().firstOrError()

        val getAllDeliveryDatesCompletable = getCurrentCustomer.flatMap {
            // A cancelled subscription's delivery dates are fetched again before the cache is cleared.
            if (isSubscriptionCancelled) {
                deliveryDateRepository.fetchAllDeliveryDates(subscriptionId).ignoreElements().toSingleDefault(Unit)
            } else {
                Single.just(Unit)
            }
        }

        // flatMapCompletable runs subscriptionRepository.clear() for both cancelled and
        // uncancelled subscriptions. The flatMap above only adds the delivery-date fetch when the
        // subscription was cancelled.
        val clearSubscriptionAndReload = getAllDeliveryDatesCompletable.flatMapCompletable {
            subscriptionRepository.clear()
        }

        subscribeToDisposeLater(
            clearSubscriptionAndReload.withDefaultSchedulers(),
            onComplete = { exitCancellation() },
            onError = { onFetchCustomerError() },
        )
    }

    private fun onFetchCustomerError() {
        exitCancellation()
    }

    /**
     * The checks run in order, and the first match wins. "stay|freebies|credit" goes to the
     * free-food tab, and "stay|credit" goes to the profile tab. A label matching none of the
     * checks does nothing.
     */
    private fun String.handlePreSurveyRedirections() {
        when {
            contains("freebies") -> onShowRAFEvent()
            contains("credit") -> onShowCreditsEvent()
            LABEL_DISCOUNT.any { contains(it) } -> onShowGiftsAndDiscountEvent()
        }
    }

    /**
     * Only feedback labels starting with "Send" or "Skip" leave the flow; other feedback labels
     * keep the user on the page.
     */
    private fun exitIfSendOrSkip(jsonObject: JSONObject) {
        val label = jsonObject.optString("gaEventLabel")
        if (label.startsWith("Send") || label.startsWith("Skip")) {
            checkNavigationUpdate()
        }
    }

    /**
     * Acts only when the label starts with "Save"; any other label does nothing. The reload is
     * delayed by 1000 ms and observed on the main thread, so uIUpdateMethod runs there once
     * delivery dates and menus are reloaded. On error the progress is hidden and the callback is
     * skipped.
     */
    private fun ifSaveThenReloadMenuAndExitCancellation(
        jsonObject: JSONObject,
        uIUpdateMethod: () -> Unit,
    ) {
        val label = jsonObject.optString("gaEventLabel")
        if (label.startsWith("Save")) {
            view?.showProgress(true)
            val reloadCompletable = reloadUseCase.execute(
                ReloadDeliveryDatesAndEditableMenusBySubscriptionUseCase.Params(subscriptionId = subscriptionId),
            )
                .delaySubscription(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())

            subscribeToDisposeLater(
                reloadCompletable,
                onComplete = { uIUpdateMethod() },
                onError = { error ->
                    Timber.e(error)
                    view?.showProgress(false)
                },
            )
        }
    }

    /**
     * Does nothing if the view has already been detached.
     */
    private fun exitCancellation() {
        val view = view ?: return
        view.exitCancellationWithSuccess()
    }

    private fun setSubscriptionCancelled() {
        isSubscriptionCancelled = true
    }

    private fun showSubscriptionReactivation() {
        val view = view ?: return
        view.showSubscriptionReactivation()
    }

    companion object {
        /**
         * Matched as substrings anywhere in the label, so "stay|permanentDiscount" opens gifts and
         * discounts.
         */
        private val LABEL_DISCOUNT = arrayOf("mwd", "singleWeekDiscount", "permanentDiscount")
    }
}
