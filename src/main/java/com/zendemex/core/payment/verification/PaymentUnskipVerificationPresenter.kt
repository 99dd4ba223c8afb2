/*
 * Fetches the form state for a subscription and workflow, passes its URL and token to the view,
 * and reacts to connectivity, load failures and messages from the web page. The view must call
 * setSubscriptionId and setWorkflow before onShowScreen or onPostAttach, since both read lateinit
 * fields. onPostAttach starts two subscriptions: one to connectivity changes, which may reload the
 * stored URL, and one to the form state load under a progress indicator. Error states, thrown
 * errors and page load errors all lead to an error toast followed by close. Web redirections to
 * close or success close the screen as well.
 */
package com.zendemex.core.payment.verification

import androidx.annotation.VisibleForTesting
import com.zendemex.core.payment.verification.analytics.PaymentUnskipTrackingEvent
import com.zendemex.core.payment.verification.model.PaymentChangeFormState
import com.zendemex.core.payment.verification.usecases.GetPaymentChangeFormStateUseCase
import com.zendemex.domain.payment.model.ChangePaymentMethodWorkflow
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.legacy.mvp.withProgressLoad
import com.zendemex.localisation.StringProvider
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.system.services.NetworkHelper
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import com.zendemex.tracking.provider.ScreenNameProvider
import com.zendemex.web.MobileWebViewActionInterface
import com.zendemex.web.WebViewAction
import com.zendemex.web.WebViewAction.Direction
import com.zendemex.web.WebViewAction.Direction.CHANGE_PAYMENT_METHOD_CLOSE
import com.zendemex.web.WebViewAction.Direction.CHANGE_PAYMENT_METHOD_SUCCESS
import com.zendemex.web.WebViewTrackingHelper
import javax.inject.Inject
import timber.log.Timber

class PaymentUnskipVerificationPresenter @Inject constructor(
    private val getPaymentChangeFormStateUseCase: GetPaymentChangeFormStateUseCase,
    private val networkHelper: NetworkHelper,
    private val screenNameProvider: ScreenNameProvider,
    private val stringProvider: StringProvider,
    private val trackingEventProcessor: TrackingEventProcessor,
    private val trackingHelper: WebViewTrackingHelper,
) : BasePresenter<PaymentUnskipVerificationContract.View>(),
    MobileWebViewActionInterface {

    /**
     * Set by the view from the intent extras; both are read in onPostAttach, and workflow is also
     * read by the tracking events.
     */
    private lateinit var subscriptionId: String
    private lateinit var workflow: ChangePaymentMethodWorkflow

    /**
     * Set only from a Valid form state and kept so that a connectivity reload can send them again.
     */
    private lateinit var url: String
    private lateinit var accessToken: String

    /**
     * Read from the provider on each access, so every event carries the name current when it is
     * tracked.
     */
    private val screenName
        get() = screenNameProvider.screenName

    override fun onPostAttach() {
        networkHelper.getInternetConnectedObservable()
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                onSuccess = ::onConnectivityChanged,
                onError = { Timber.d(it) },
            )

        getPaymentChangeFormStateUseCase
            .get(GetPaymentChangeFormStateUseCase.Params(subscriptionId, workflow))
            .withDefaultSchedulers()
            .withProgressLoad(view)
            .subscribeToDisposeLater(
                onSuccess = ::onPaymentChangeScreenDataLoaded,
                onError = ::onError,
            )
    }

    fun onPageLoadError() {
        // Web page errors, thrown load errors and Error form states all share this toast-and-close
        // path.
        view?.showError(stringProvider.getString("toast_error_has_occurred_try_later"))
        view?.close()
    }

    fun onShowScreen() {
        trackingEventProcessor.track(
            PaymentUnskipTrackingEvent.ShowEvent(
                screenName = screenName,
                workflow = workflow,
            ),
        )
    }

    fun onCloseScreen() {
        trackingEventProcessor.track(
            PaymentUnskipTrackingEvent.CloseEvent(
                screenName = screenName,
                workflow = workflow,
            ),
        )
    }

    fun setSubscriptionId(subscriptionId: String) {
        this.subscriptionId = subscriptionId
    }

    fun setWorkflow(workflowName: String) {
        // The raw extra string is converted here; how an empty or unknown name maps is left to
        // fromValue.
        this.workflow = ChangePaymentMethodWorkflow.fromValue(workflowName)
    }

    private fun onError(it: Throwable) {
        onPageLoadError()
        Timber.tag(TAG).e(it)
    }

    private fun onPaymentChangeScreenDataLoaded(state: PaymentChangeFormState) {
        when (state) {
            is PaymentChangeFormState.Error -> {
                view?.showError(stringProvider.getString("toast_error_has_occurred_try_later"))
                view?.close()
            }
            is PaymentChangeFormState.Valid -> showData(state)
        }
    }

    private fun showData(state: PaymentChangeFormState.Valid) {
        url = state.url
        accessToken = state.token
        loadWebViewData()
    }

    @VisibleForTesting
    internal fun onConnectivityChanged(isConnected: Boolean) {
        // Reloads only when the connection returns while the no-internet layout is visible;
        // isConnected true with the layout hidden does nothing, and a null view counts as not
        // shown.
        if (isConnected && view?.isNoInternetConnectionShown == true) {
            loadWebViewData()
        }
    }

    private fun loadWebViewData() {
        view?.showData(url, accessToken)
    }

    private fun onPaymentMethodScreenClose() {
        view?.close()
    }

    /**
     * Receives actions the web page sends through the activity's web client; Track goes to the
     * tracking helper, Redirection may close the screen, and any other type is only logged.
     */
    override fun onMobileActionEventReceived(action: WebViewAction) = when (action) {
        is WebViewAction.Track -> trackingHelper.sendTrackAction(action)
        is WebViewAction.Redirection -> processRedirection(action.direction)
        is WebViewAction.Unknown -> {
            Timber.e("Unknown command ${action.originalJson}")
        }
        else -> Timber.e("$TAG - Unknown $action MobileActionEvent received")
    }

    /**
     * The close and success directions both end the screen the same way; every other direction is
     * ignored.
     */
    private fun processRedirection(direction: Direction) = when (direction) {
        CHANGE_PAYMENT_METHOD_CLOSE,
        CHANGE_PAYMENT_METHOD_SUCCESS,
        -> onPaymentMethodScreenClose()
        else -> Unit
    }

    companion object {
        private const val TAG = "PaymentUnskipVerificationPresenter"
    }
}
