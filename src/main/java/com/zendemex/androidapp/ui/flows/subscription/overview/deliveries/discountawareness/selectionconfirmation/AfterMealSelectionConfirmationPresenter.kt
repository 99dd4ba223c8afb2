/*
 * Drives the after-meal-selection confirmation dialog: on attach it renders the mapper's model at
 * once and, alongside, fetches the delivery's discount category and the subscription for
 * analytics. The view's button callbacks record a tracking event, then either dismiss the dialog
 * or open the order summary for the same subscription and week. setParams has to run before
 * attach, because both the fetch and the order-summary call read the ids it stores. Tracking stays
 * silent until the fetch has filled both lateinit fields, so any earlier click goes unrecorded.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.selectionconfirmation

import com.zendemex.rx.extensions.pair
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.deliveryheader.usecase.GetDeliveryDateDiscountCategoryUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.selectionconfirmation.AfterMealSelectionConfirmationTrackingHelper.EventType
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.selectionconfirmation.AfterMealSelectionConfirmationTrackingHelper.EventType.DialogDismissed
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.selectionconfirmation.AfterMealSelectionConfirmationTrackingHelper.EventType.DialogDisplayed
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.selectionconfirmation.AfterMealSelectionConfirmationTrackingHelper.EventType.ImFineClick
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.selectionconfirmation.AfterMealSelectionConfirmationTrackingHelper.EventType.OrderSummaryClick
import com.zendemex.domain.discount.model.DiscountCategory
import com.zendemex.domain.subscription.GetSubscriptionUseCase
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.legacy.presentation.BasePresenter
import io.reactivex.rxjava3.core.Single

class AfterMealSelectionConfirmationPresenter(
    private val mapper: AfterMealSelectionConfirmationMapper,
    private val getDeliveryDateDiscountCategoryUseCase: GetDeliveryDateDiscountCategoryUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val trackingHelper: AfterMealSelectionConfirmationTrackingHelper
) : BasePresenter<AfterMealSelectionConfirmationContract.View>() {

    /**
     * Stays empty until setParams runs; an attach before that would query both use cases and open
     * the order summary with empty ids.
     */
    private var subscriptionId: String = ""
    private var weekId: String = ""
    /**
     * Set only in the success callback of loadTrackingRelatedInfo, and read only behind the
     * isInitialized guard in onDispatchTrackingEvent.
     */
    internal lateinit var discountCategory: DiscountCategory
    internal lateinit var subscription: Subscription

    override fun onPostAttach() {
        super.onPostAttach()
        // Loading starts first but finishes asynchronously, so the render below never waits for
        // it.
        loadTrackingRelatedInfo()
        renderView()
    }

    fun setParams(params: AfterMealSelectionConfirmationDialogFragment.AfterMealSelectionConfirmationParams) =
        with(params) {
            this@AfterMealSelectionConfirmationPresenter.subscriptionId = subscriptionId
            this@AfterMealSelectionConfirmationPresenter.weekId = weekId
        }

    private fun renderView() {
        view?.render(mapper.apply())
    }

    fun onImFine() {
        onDispatchTrackingEvent(ImFineClick)
        view?.dismiss()
    }

    fun onCheckOrderSummary() {
        onDispatchTrackingEvent(OrderSummaryClick)
        // Unlike the other two actions, this one leaves the dialog open.
        view?.showOrderSummaryDialog(subscriptionId, weekId, true)
    }

    fun onCloseDialog() {
        onDispatchTrackingEvent(DialogDismissed)
        view?.dismiss()
    }

    private fun loadTrackingRelatedInfo() {
        val params = GetDeliveryDateDiscountCategoryUseCase.Params(
            subscriptionId = subscriptionId,
            weekId = weekId
        )
        // firstOrError turns each stream into a Single of its first value, so the zip fires once
        // with both results and DialogDisplayed is not dispatched again on later emissions.
        val usecase = getDeliveryDateDiscountCategoryUseCase.build(params)
            .firstOrError()
        val subscriptionUsecase = getSubscriptionUseCase.build(
            GetSubscriptionUseCase.Params(
                subscriptionId = subscriptionId
            )
        ).firstOrError()
        subscribeToDisposeLater(
            Single.zip(usecase, subscriptionUsecase, pair()).withDefaultSchedulers()
        ) { result ->
            val (category, subscription) = result

            this.discountCategory = category
            this.subscription = subscription

            // The display event is sent from here rather than on attach, because before this point
            // the guard would drop it.
            onDispatchTrackingEvent(DialogDisplayed)
        }
    }

    private fun onDispatchTrackingEvent(eventType: EventType) {
        if (!::discountCategory.isInitialized || !::subscription.isInitialized) return
        trackingHelper.dispatchEvent(eventType, discountCategory, subscription)
    }
}
