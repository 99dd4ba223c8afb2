/*
 * Loads the payment change form state for one subscription and workflow. A valid state's URL and
 * token are handed to the view to load. An error state or a failed load shows a toast and closes
 * the screen. The presenter also reloads after connectivity returns, forwards tracking actions
 * from the page, closes on success or close redirections, and sends show and close events.
 * setSubscriptionId and setWorkflow must be called before onPostAttach, onShowScreen or
 * onCloseScreen, because those read lateinit fields.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.paymentunskipverification

import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.paymentunskipverification.PaymentUnskipTrackingHelper.EventType
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.paymentunskipverification.PaymentUnskipVerificationContract.View
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.paymentunskipverification.model.PaymentChangeFormState
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.paymentunskipverification.usecases.GetPaymentChangeFormStateUseCase
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.legacy.mvp.withProgressLoad
import com.zendemex.localisation.StringProvider
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.system.services.NetworkHelper
import com.zendemex.web.MobileWebViewActionInterface
import com.zendemex.web.WebViewAction
import com.zendemex.web.WebViewTrackingHelper
import timber.log.Timber

class PaymentUnskipVerificationPresenter(
    private val getPaymentChangeFormStateUseCase: GetPaymentChangeFormStateUseCase,
    private val networkHelper: NetworkHelper,
    private val paymentUnskipTrackingHelper: PaymentUnskipTrackingHelper,
    private val stringProvider: StringProvider,
    private val trackingHelper: WebViewTrackingHelper,
) : BasePresenter<View>(),
    MobileWebViewActionInterface {
    /**
     * Reading any of these before it is set throws UninitializedPropertyAccessException; url and
     * accessToken are set only by showData.
     */
    private lateinit var subscriptionId: String
    private lateinit var workflow: String
    private lateinit var url: String
    private lateinit var accessToken: String

    override fun onPostAttach() {
        // Connectivity errors are only logged at debug level and do not close the screen.
        subscribeToDisposeLater(
            networkHelper.getInternetConnectedObservable()
                .withDefaultSchedulers(),
            ::onConnectivityChanged,
            Timber::d,
        )
        // A one-off load of the form state, with the view's progress shown while it runs and
        // results delivered on the default schedulers.
        subscribeToDisposeLater(
            getPaymentChangeFormStateUseCase
                .get(GetPaymentChangeFormStateUseCase.Params(subscriptionId, workflow))
                .withDefaultSchedulers()
                .withProgressLoad(view),
            ::onPaymentChangeScreenDataLoaded,
            ::onError,
        )
    }

    /**
     * Shared by web view load errors and by failures of the form-state request, so both end the
     * same way.
     */
    fun onPageLoadError() {
        view?.showError(stringProvider.getString("toast_error_has_occurred_try_later"))
        view?.close()
    }

    fun onCloseScreen() {
        paymentUnskipTrackingHelper.sendTrackAction(EventType.CLOSE, workflow)
    }

    fun onShowScreen() {
        paymentUnskipTrackingHelper.sendTrackAction(EventType.SHOW, workflow)
    }

    fun setSubscriptionId(subscriptionId: String) {
        this.subscriptionId = subscriptionId
    }

    fun setWorkflow(workflow: String) {
        this.workflow = workflow
    }

    /**
     * The toast and close happen before the error is logged under the presenter's tag.
     */
    private fun onError(error: Throwable) {
        onPageLoadError()
        Timber.tag("PaymentUnskipVerificationPresenter").e(error)
    }

    private fun onPaymentChangeScreenDataLoaded(state: PaymentChangeFormState) {
        when (state) {
            is PaymentChangeFormState.Error -> {
                // An Error state is handled like a failed request: a generic toast, then the
                // screen closes.
                view?.showError(stringProvider.getString("toast_error_has_occurred_try_later"))
                view?.close()
            }
            is PaymentChangeFormState.Valid -> showData(state)
        }
    }

    private fun showData(validState: PaymentChangeFormState.Valid) {
        // The URL and token are stored so that a reconnect can reload the same page without
        // another request.
        url = validState.url
        accessToken = validState.token
        loadWebViewData()
    }

    /**
     * A reload needs a true connection and a view that shows no-internet; a null view gives null,
     * which is not true, so nothing loads. It relies on showData having stored url and accessToken
     * first.
     */
    internal fun onConnectivityChanged(connected: Boolean) {
        if (connected) {
            if (view?.isNoInternetConnectionShown() == true) {
                loadWebViewData()
            }
        }
    }

    private fun loadWebViewData() {
        view?.showData(url, accessToken)
    }

    private fun onPaymentMethodScreenClose() {
        view?.close()
    }

    /**
     * Redirections may close the screen, Track actions go to the shared web view tracking helper,
     * and Unknown actions are logged with their raw JSON.
     */
    override fun onMobileActionEventReceived(action: WebViewAction) {
        when (action) {
            is WebViewAction.Redirection -> {
                processRedirection(action.direction)
            }
            is WebViewAction.Track -> {
                trackingHelper.sendTrackAction(action)
            }
            is WebViewAction.Unknown -> {
                Timber.e("Unknown command ${action.originalJson}")
            }
            else -> {
                Timber.e("PaymentUnskipVerificationPresenter - Unknown $action MobileActionEvent received")
            }
        }
    }

    /**
     * Both the success and the close direction end the screen; all other directions are ignored.
     */
    private fun processRedirection(command: WebViewAction.Direction) {
        when (command) {
            WebViewAction.Direction.CHANGE_PAYMENT_METHOD_SUCCESS -> onPaymentMethodScreenClose()
            WebViewAction.Direction.CHANGE_PAYMENT_METHOD_CLOSE -> onPaymentMethodScreenClose()
            else -> {
            }
        }
    }
}
