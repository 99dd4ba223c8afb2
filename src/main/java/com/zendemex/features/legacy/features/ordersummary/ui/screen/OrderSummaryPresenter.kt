/*
 * Drives the order summary dialog. On attach it loads summary info for a subscription and delivery
 * date, maps it to an OrderSummaryUiModel and hands it to the view, and it also sends one of two
 * tracking events. On dismiss it sets the displayed flag and then closes the view.
 */
package com.zendemex.features.legacy.features.ordersummary.ui.screen

import com.zendemex.features.legacy.features.ordersummary.domain.analytics.OrderSummaryTrackingHelper
import com.zendemex.features.legacy.features.ordersummary.domain.flag.WasOrderSummaryDialogDisplayedFlag
import com.zendemex.features.legacy.features.ordersummary.domain.usecase.GetOrderSummaryInfoUseCase
import com.zendemex.features.legacy.features.ordersummary.ui.mapper.OrderSummaryMapper
import com.zendemex.features.legacy.features.ordersummary.ui.model.OrderSummaryUiModel
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.legacy.mvp.withProgressLoad
import com.zendemex.rx.extensions.withDefaultSchedulers
import timber.log.Timber

class OrderSummaryPresenter(
    private val getOrderSummaryInfoUseCase: GetOrderSummaryInfoUseCase,
    private val mapper: OrderSummaryMapper,
    private val trackingHelper: OrderSummaryTrackingHelper,
    private val wasOrderSummaryDialogDisplayedFlag: WasOrderSummaryDialogDisplayedFlag
) : BasePresenter<OrderSummaryDialogContract.View>() {

    /**
     * The shown argument only picks the tracking event: true sends the shown event and false sends
     * the opened event. Tracking is sent right after the load is subscribed, so it never waits for
     * the result.
     */
    fun onViewAttached(subscriptionId: String, deliveryDateId: String, shown: Boolean) {
        view?.setOnShowListenerToExpandDialog()
        // The mapper turns each use case result into the OrderSummaryUiModel that handleSuccess
        // passes to setUi.
        val observable = getOrderSummaryInfoUseCase.get(
            GetOrderSummaryInfoUseCase.Params(subscriptionId, deliveryDateId)
        )
            .map(mapper::apply)
            .withDefaultSchedulers()
            .withProgressLoad(view)

        subscribeToDisposeLater(observable, ::handleSuccess, ::handleError)
        sendTrackingEvent(subscriptionId, deliveryDateId, shown)
    }

    private fun sendTrackingEvent(subscriptionId: String, deliveryDateId: String, shown: Boolean) {
        if (shown) {
            trackingHelper.sendViewShownEvent(subscriptionId, deliveryDateId)
        } else {
            trackingHelper.sendViewOpenedEvent(subscriptionId, deliveryDateId)
        }
    }

    private fun handleSuccess(model: OrderSummaryUiModel) {
        view?.setUi(model)
    }

    /**
     * Errors are only logged. The view gets no model, so it keeps whatever it showed before.
     */
    private fun handleError(throwable: Throwable) {
        Timber.tag("OrderSummaryPresenter").e(throwable)
    }

    fun onDismiss() {
        // The flag is set before the view call, so it is recorded even when view is null and
        // dismiss does nothing.
        wasOrderSummaryDialogDisplayedFlag.update(true)
        view?.dismiss()
    }

    companion object
}
