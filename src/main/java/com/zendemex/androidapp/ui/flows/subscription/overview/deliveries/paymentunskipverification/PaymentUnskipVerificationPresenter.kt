/*
 * Runs a screen that shows a web page for changing the payment method. When the view attaches, it
 * loads a URL and access token for the given subscription and workflow and hands them to the view.
 * It loads the page again when the internet comes back while the no-internet state is showing.
 * Messages from the page arrive through onMobileActionEventReceived: track actions go to the
 * tracking helper, and a close update closes the screen. setSubscriptionId and setWorkflow must be
 * called before attach, because onPostAttach reads both fields.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.paymentunskipverification

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.main.rafweb.WebViewTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.paymentunskipverification.model.PaymentChangeFormState
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.paymentunskipverification.usecases.GetPaymentChangeScreenDataUseCase
import com.zendemex.androidapp.ui.flows.web.view.client.MobileWebViewActionInterface
import com.zendemex.androidapp.ui.flows.web.view.client.WebViewAction
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.legacy.presentation.withProgressLoad
import com.zendemex.system.services.NetworkHelper
import timber.log.Timber

class PaymentUnskipVerificationPresenter(
    private val getPaymentChangeScreenDataUseCase: GetPaymentChangeScreenDataUseCase,
    private val networkHelper: NetworkHelper,
    private val stringProvider: StringProvider,
    private val trackingHelper: WebViewTrackingHelper
) : BasePresenter<PaymentUnskipVerificationContract.View>(), MobileWebViewActionInterface {

    /**
     * Reading subscriptionId or workflow before its setter has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var subscriptionId: String
    private lateinit var workflow: String
    /**
     * url and accessToken are assigned only when a Valid state arrives, and loadWebViewData reads
     * both.
     */
    private lateinit var url: String
    private lateinit var accessToken: String

    /**
     * Starts two streams: connectivity changes, whose errors are only logged at debug level, and
     * the screen data load, which shows progress on the view while it runs.
     */
    override fun onPostAttach() {
        subscribeToDisposeLater(
            networkHelper.internetConnectedObservable.withDefaultSchedulers(),
            ::onConnectivityChanged,
            { Timber.d(it) })

        subscribeToDisposeLater(
            getPaymentChangeScreenDataUseCase.build(
                GetPaymentChangeScreenDataUseCase.Params(
                    subscriptionId,
                    workflow
                )
            ).withDefaultSchedulers().withProgressLoad(view), {
                onPaymentChangeScreenDataLoaded(it)
            }, {
                onError(it)
            }
        )
    }

    fun onPageLoadError() {
        view?.showError(stringProvider.getString("toast_error_has_occurred_try_later"))
        view?.close()
    }

    fun setSubscriptionId(subscriptionId: String) {
        this.subscriptionId = subscriptionId
    }

    fun setWorkflow(workflow: String) {
        this.workflow = workflow
    }

    /**
     * A failed load shows the same generic message and closes the screen, as a page load error
     * does.
     */
    private fun onError(e: Throwable) {
        onPageLoadError()
        Timber.tag("PaymentUnskipVerificationPresenter").e(e)
    }

    private fun onPaymentChangeScreenDataLoaded(state: PaymentChangeFormState) {
        when (state) {
            is PaymentChangeFormState.Error -> {
                // The state's own error text is not shown; the user sees the generic message.
                view?.showError(stringProvider.getString("toast_error_has_occurred_try_later"))
                view?.close()
            }
            is PaymentChangeFormState.Valid -> showData(state)
        }
    }

    private fun showData(valid: PaymentChangeFormState.Valid) {
        url = valid.url
        accessToken = valid.token
        loadWebViewData()
    }

    private fun onConnectivityChanged(connected: Boolean) {
        // Reloads only while the view shows its no-internet state, so a connectivity change during
        // normal display does nothing.
        if (connected && view?.isNoInternetConnectionShown() == true) {
            loadWebViewData()
        }
    }

    private fun loadWebViewData() {
        view?.showData(url, accessToken)
    }

    private fun onPaymentMethodScreenClose() {
        view?.close()
    }

    override fun onMobileActionEventReceived(action: WebViewAction) {
        when (action) {
            is WebViewAction.Track -> trackingHelper.sendTrackAction(action)
            is WebViewAction.Update -> processUpdate(action.entity)
            is WebViewAction.Unknown -> Timber.e("Unknown command ${action.originalJson}")
            else -> Timber.e("PaymentUnskipVerificationPresenter - Unknown $action MobileActionEvent received")
        }
    }

    private fun processUpdate(entity: WebViewAction.Entity) {
        // Update entities other than the payment method close are ignored.
        if (entity == WebViewAction.Entity.CHANGE_PAYMENT_METHOD_CLOSE) {
            onPaymentMethodScreenClose()
        }
    }
}
