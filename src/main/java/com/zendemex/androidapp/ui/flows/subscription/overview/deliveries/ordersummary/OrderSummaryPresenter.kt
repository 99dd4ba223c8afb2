/*
 * Drives the order summary dialog. On attach it loads summary info and recipes for one
 * subscription and week side by side, merges them through the mapper into a single UI model and
 * hands that model to the view, while it also sends a tracking event. The view is nullable and
 * each call on it is guarded, so results that arrive when no view is set change nothing. Both the
 * load and the dismiss task run as subscriptions registered through subscribeToDisposeLater on the
 * base presenter.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ordersummary

import com.zendemex.androidapp.domain.deliveryheader.actions.ordersummary.UpdateOrderSummaryDialogDisplayedTaskUseCase
import com.zendemex.androidapp.domain.subscription.overview.deliveries.ordersummary.GetOrderSummaryInfoUseCase
import com.zendemex.androidapp.domain.subscription.overview.deliveries.ordersummary.GetOrderSummaryRecipesUseCase
import com.zendemex.rx.extensions.pair
import com.zendemex.androidapp.platform.extension.toObservable
import com.zendemex.androidapp.platform.extension.toSingle
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.presentation.extensions.withProgressLoad
import com.zendemex.androidapp.ui.flows.mvpbase.BasePresenter
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ordersummary.mapping.OrderSummaryMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ordersummary.tracking.OrderSummaryTrackingHelper

import io.reactivex.Observable

import timber.log.Timber

class OrderSummaryPresenter(
    private val getOrderSummaryRecipesUseCase: GetOrderSummaryRecipesUseCase,
    private val getOrderSummaryInfoUseCase: GetOrderSummaryInfoUseCase,
    private val mapper: OrderSummaryMapper,
    private val trackingHelper: OrderSummaryTrackingHelper,
    private val updateOrderSummaryDialogDisplayedTaskUseCase: UpdateOrderSummaryDialogDisplayedTaskUseCase
) : BasePresenter<OrderSummaryDialogContract.View>() {

    fun onViewAttached(subscriptionId: String, week: String, shown: Boolean) {
        view?.setOnShowListenerToExpandDialog()

        // zip emits only after both sources have emitted, pairing their first items. If either
        // source fails, the combined stream fails and handleError runs instead of setUi.
        val orderSummaryUiModel = Observable.zip(
            getOrderSummaryInfo(subscriptionId, week),
            getOrderSummaryRecipes(subscriptionId, week),
            pair()
        ).map { response ->
            mapper.toUiModel(response.first, response.second)
        }

        subscribeToDisposeLater(
            orderSummaryUiModel
                .withDefaultSchedulers()
                .withProgressLoad(view),
            { uiModel -> handleSuccess(uiModel) },
            ::handleError
        )

        // This runs unconditionally right after subscribing, so tracking neither waits for nor
        // depends on the outcome of the load.
        sendTrackingEvent(subscriptionId, week, shown)
    }

    private fun sendTrackingEvent(
        subscriptionId: String,
        week: String,
        shown: Boolean
    ) {
        // The shown flag picks the event: true reports a shown event and false an opened event,
        // both for the same subscription and week.
        if (shown) {
            trackingHelper.sendViewShownEvent(subscriptionId, week)
        } else {
            trackingHelper.sendViewOpenedEvent(subscriptionId, week)
        }
    }

    private fun getOrderSummaryInfo(
        subscriptionId: String,
        week: String
    ) = getOrderSummaryInfoUseCase.build(GetOrderSummaryInfoUseCase.Params(subscriptionId, week))
        .toObservable()

    private fun getOrderSummaryRecipes(
        subscriptionId: String,
        week: String
    ): Observable<List<GetOrderSummaryRecipesUseCase.OrderSummaryRecipe>> {
        return getOrderSummaryRecipesUseCase.build(GetOrderSummaryRecipesUseCase.Params(subscriptionId, week))
            .toObservable()
    }

    private fun handleSuccess(response: OrderSummaryUiModel) {
        view?.setUi(response)
    }

    /**
     * Errors are only logged under a fixed tag. The view is never told, so it keeps whatever it
     * showed before.
     */
    private fun handleError(ex: Throwable) {
        Timber.tag("OrderSummaryPresenter").e(ex)
    }

    /**
     * The view is dismissed on both outcomes, so a failed update of the displayed task never
     * leaves the dialog open. Dismissal waits until that task has finished.
     */
    fun onDismiss() {
        subscribeToDisposeLater(
            updateOrderSummaryDialogDisplayedTaskUseCase.build(Unit)
                .toSingle()
                .withDefaultSchedulers(),
            onSuccess = {
                view?.dismiss()
            },
            onError = {
                view?.dismiss()
            }
        )
    }
}
