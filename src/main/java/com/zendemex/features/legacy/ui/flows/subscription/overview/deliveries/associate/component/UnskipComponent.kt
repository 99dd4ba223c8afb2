/*
 * Unskips a paused delivery for the deliveries screen. It shows progress, logs a click event, then
 * asks a use case which post-action applies to this delivery date. That action first drives a view
 * step on the main thread, then decides on the io scheduler whether UnskipDeliveryAction is
 * called. Subscribers get Result.Success only when the unskip ran here, or Result.None when a
 * drawer or bottom sheet took over instead. Every view call goes through the nullable view, so it
 * is skipped when no view is attached.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.associate.component

import com.zendemex.delivery.actions.api.data.UnskipDeliveryAction
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.model.UnskipDeliveryPostAction
import com.zendemex.domain.payment.model.ChangePaymentMethodWorkflow
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesContract
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesState
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics.MyDeliveriesAnalytics
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics.MyDeliveriesTrackingEvent
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.usecase.GetUnskipDeliveryPostActionUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.legacy.mvp.BaseMvpAssociate
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class UnskipComponent(
    private val getUnskipDeliveryPostActionUseCase: GetUnskipDeliveryPostActionUseCase,
    private val unskipDeliveryAction: UnskipDeliveryAction,
    private val myDeliveriesAnalytics: MyDeliveriesAnalytics,
) : BaseMvpAssociate<MyDeliveriesContract.View, MyDeliveriesState>() {

    fun unpause(
        subscription: Subscription,
        deliveryDate: DeliveryDate,
    ): Single<Result> {
        // Progress is turned on before any work starts; of the branches below, only the seamless
        // ones turn it off here.
        view?.showProgress(true)
        sendUnpauseEvents(subscription.id, deliveryDate.id)
        // doOnSuccess runs before flatMap, so the view reacts to the action first; for
        // CHANGE_PAYMENT_METHOD the payment screen is shown and the unskip request still follows.
        // The second observeOn moves that request off the main thread.
        return getUnskipDeliveryPostActionUseCase.get(
            GetUnskipDeliveryPostActionUseCase.Params(deliveryDate, subscription.id),
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { executeAction(it, subscription.id, deliveryDate.id) }
            .observeOn(Schedulers.io())
            .flatMap { toUnskipDeliveryResult(it, deliveryDate) }
    }

    private fun sendUnpauseEvents(subscriptionId: String, deliveryDateId: String) {
        myDeliveriesAnalytics.trackEvent(
            MyDeliveriesTrackingEvent.UnskipDelivery.Clicked(
                WeekId(deliveryDateId, subscriptionId),
            ),
        )
    }

    /**
     * Maps each post-action to one view call. Because this is a when expression over the enum, it
     * must cover every value, so a new value will not compile here or in toUnskipDeliveryResult
     * until it is handled.
     */
    private fun executeAction(
        action: UnskipDeliveryPostAction,
        subscriptionId: String,
        deliveryDateId: String,
    ) = when (action) {
        UnskipDeliveryPostAction.CHANGE_PAYMENT_METHOD -> {
            view?.showPaymentMethodChangeScreen(subscriptionId, ChangePaymentMethodWorkflow.UNPAUSE)
        }

        UnskipDeliveryPostAction.HOLIDAY_RESCHEDULING -> {
            view?.showHmtRescheduleDrawer(subscriptionId, deliveryDateId)
        }

        UnskipDeliveryPostAction.SEAMLESS,
        UnskipDeliveryPostAction.SEAMLESS_BOTTOM_SHEET -> {
            view?.showProgress(show = false)
            view?.showDemandSteeringBottomSheet(
                subscriptionId = subscriptionId,
                deliveryDateId = deliveryDateId,
            )
        }

        UnskipDeliveryPostAction.NONE -> Unit
    }

    /**
     * Only CHANGE_PAYMENT_METHOD and NONE unskip directly; the other actions hand control to a
     * drawer or bottom sheet and emit Result.None without calling the unskip action.
     */
    private fun toUnskipDeliveryResult(
        unskipDeliveryPostAction: UnskipDeliveryPostAction,
        deliveryDate: DeliveryDate,
    ): Single<Result> =
        when (unskipDeliveryPostAction) {
            UnskipDeliveryPostAction.CHANGE_PAYMENT_METHOD,
            UnskipDeliveryPostAction.NONE,
            -> unskipDelivery(deliveryDate)

            UnskipDeliveryPostAction.HOLIDAY_RESCHEDULING,
            UnskipDeliveryPostAction.SEAMLESS,
            UnskipDeliveryPostAction.SEAMLESS_BOTTOM_SHEET,
            -> Single.just(Result.None)
        }

    /**
     * Emits Success with the same delivery date once unskip completes; an error from unskip
     * becomes the Single's error.
     */
    private fun unskipDelivery(deliveryDate: DeliveryDate): Single<Result> {
        return unskipDeliveryAction
            .unskip(deliveryDate.id)
            .toSingle {
                Result.Success(deliveryDate)
            }
    }

    sealed interface Result {
        data class Success(
            val deliveryDate: DeliveryDate,
        ) : Result

        data object None : Result
    }
}
