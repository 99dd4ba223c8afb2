/*
 * Loads an order summary for a subscription and delivery date, maps it to a UI model and passes it
 * to the attached view. On dismissal it marks the dialog as displayed and then closes the view.
 * Every view call uses a null-safe access, so with no view attached those calls do nothing.
 */
package com.zendemex.features.ordersummary.ui.screen

import com.zendemex.core.ordersummary.domain.flag.WasOrderSummaryDialogDisplayedFlag
import com.zendemex.features.ordersummary.domain.analytics.OrderSummaryTrackingHelper
import com.zendemex.features.ordersummary.domain.usecase.GetOrderSummaryInfoUseCase
import com.zendemex.features.ordersummary.ui.mapper.OrderSummaryMapper
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.legacy.mvp.withProgressLoad
import com.zendemex.rx.extensions.withDefaultSchedulers

import timber.log.Timber

class OrderSummaryPresenter (
    private val getOrderSummaryInfoUseCase: GetOrderSummaryInfoUseCase,
    private val mapper: OrderSummaryMapper,
    private val trackingHelper: OrderSummaryTrackingHelper,
    private val wasOrderSummaryDialogDisplayedFlag: WasOrderSummaryDialogDisplayedFlag
) : BasePresenter<OrderSummaryDialogContract.View>() {

    fun onViewAttached(
        subscriptionId: String,
        deliveryDateId: String,
        automatically: Boolean
    ) {
        view?.setOnShowListenerToExpandDialog()
        // On failure the error is only logged and setUi is never called, so the dialog stays
        // without content.
        getOrderSummaryInfoUseCase.get(
            GetOrderSummaryInfoUseCase.Params(
                subscriptionId = subscriptionId,
                deliveryDateId = deliveryDateId,
            )
        ).map(mapper::apply)
            .withDefaultSchedulers()
            .withProgressLoad(view)
            .subscribeToDisposeLater(
                onSuccess = { view?.setUi(it) },
                onError = { Timber.tag(TAG).e(it) }
            )
        // Sent right after the load starts, without waiting for its result; the flag is inverted,
        // so an automatic opening is reported as false.
        trackingHelper.sendDialogOpenEvent(subscriptionId, deliveryDateId, !automatically)
    }

    fun onDismiss() {
        // The flag is set before the view is asked to close, and it is set even when no view is
        // attached.
        wasOrderSummaryDialogDisplayedFlag.update(true)
        view?.dismiss()
    }

    companion object {
        private const val TAG = "OrderSummaryPresenter"
    }

}
