/*
 * Loads order summary info and recipes for one subscription and delivery date, combines them
 * through the mapper into an OrderSummaryUiModel, and passes it to the attached view.
 * onViewAttached starts the load and sends a tracking event. onDismiss records through its use
 * case that the dialog was displayed, then closes the view. The view is read as nullable, so each
 * step does nothing on the view if none is attached.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.ordersummary.dialog

import com.zendemex.rx.extensions.pair
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.ordersummary.dialog.mapping.OrderSummaryMapper
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.ordersummary.dialog.tracking.OrderSummaryTrackingHelper
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.ordersummary.usecase.GetOrderSummaryInfoUseCase
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.ordersummary.usecase.GetOrderSummaryRecipesUseCase
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.legacy.presentation.withProgressLoad
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observable.zip
import timber.log.Timber

class OrderSummaryPresenter(
    private val getOrderSummaryRecipesUseCase: GetOrderSummaryRecipesUseCase,
    private val getOrderSummaryInfoUseCase: GetOrderSummaryInfoUseCase,
    private val mapper: OrderSummaryMapper,
    private val trackingHelper: OrderSummaryTrackingHelper,
    private val updateOrderSummaryDialogDisplayedUseCase: UpdateOrderSummaryDialogDisplayedUseCase
) : BasePresenter<OrderSummaryDialogContract.View>() {

    /**
     * The tracking event is sent right after subscribing and does not wait for the load, so it is
     * sent whether the data arrives or fails.
     */
    fun onViewAttached(subscriptionId: String, deliveryDateId: String, isShown: Boolean) {
        view?.setOnShowListenerToExpandDialog()

        // zip pairs the n-th emission of each source, so a model is built only once both have
        // emitted; an error from either source fails the combined stream.
        val obs =
            zip(
                getOrderSummaryInfo(subscriptionId, deliveryDateId),
                getOrderSummaryRecipes(subscriptionId, deliveryDateId),
                pair()
            ).map { (summaryInfo, recipes) ->
                mapper.toUiModel(summaryInfo, recipes)
            }

        subscribeToDisposeLater(
            withDefaultSchedulers(obs).withProgressLoad(view),
            onNext = ::handleSuccess,
            onError = ::handleError
        )

        sendTrackingEvent(subscriptionId, deliveryDateId, isShown)
    }

    private fun sendTrackingEvent(subscriptionId: String, deliveryDateId: String, isShown: Boolean) {
        // A true isShown sends the shown event and a false one sends the opened event.
        if (isShown) {
            trackingHelper.sendViewShownEvent(subscriptionId, deliveryDateId)
        } else {
            trackingHelper.sendViewOpenedEvent(subscriptionId, deliveryDateId)
        }
    }

    private fun getOrderSummaryInfo(
        subscriptionId: String,
        deliveryDateId: String
    ): Observable<GetOrderSummaryInfoUseCase.OrderSummaryInfo> =
        getOrderSummaryInfoUseCase.build(GetOrderSummaryInfoUseCase.Params(subscriptionId, deliveryDateId))

    private fun getOrderSummaryRecipes(
        subscriptionId: String,
        deliveryDateId: String
    ): Observable<List<GetOrderSummaryRecipesUseCase.OrderSummaryRecipe>> =
        getOrderSummaryRecipesUseCase.build(GetOrderSummaryRecipesUseCase.Params(subscriptionId, deliveryDateId))

    private fun handleSuccess(model: OrderSummaryUiModel) {
        view?.setUi(model)
    }

    /**
     * Errors are only logged, so the view gets no model and stays as it was.
     */
    private fun handleError(e: Throwable) {
        Timber.e(e)
    }

    /**
     * The dialog is dismissed on both success and error, so a failed write never leaves it open.
     */
    fun onDismiss() {
        subscribeToDisposeLater(
            obs = withDefaultSchedulers(updateOrderSummaryDialogDisplayedUseCase.build(Unit)),
            doOnSuccess = {
                view?.dismiss()
            },
            doOnError = {
                view?.dismiss()
            }
        )
    }

    companion object
}
