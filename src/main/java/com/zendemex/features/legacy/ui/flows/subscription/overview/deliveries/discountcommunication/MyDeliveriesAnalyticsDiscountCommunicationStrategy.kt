/*
 * Turns a discount-communication tracking event from My Deliveries into one analytics call. track
 * loads the subscription's voucher info and the week's delivery date together, then builds the
 * tracking-info request from that date. The tracking info and voucher info go to the helper method
 * chosen by the event's subtype. Nothing is sent when the tracking info is Empty.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.discountcommunication

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.discountcommunication.DiscountCommunicationTrackingInfo
import com.zendemex.domain.discount.communication.GetDiscountCommunicationTrackingInfoUseCase
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.VoucherInfo
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics.MyDeliveriesTrackingEvent
import com.zendemex.rx.extensions.pair
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class MyDeliveriesAnalyticsDiscountCommunicationStrategy(
    private val getTrackingInfoUseCase: GetDiscountCommunicationTrackingInfoUseCase,
    private val trackingHelper: DiscountCommunicationTrackingHelper,
    private val subscriptionRepository: SubscriptionRepository,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase
) {
    /**
     * The helper is called inside the inner lambda, so the returned Completable just completes
     * afterwards. It errors if loading the voucher info, the delivery date or the tracking info
     * fails.
     */
    fun track(event: MyDeliveriesTrackingEvent.DiscountCommunication): Completable {
        return getSubscriptionAndDeliveryDate(
            subscriptionId = event.weekId.subscriptionId,
            weekId = event.weekId.id
        )
            .flatMapCompletable { (voucherInfo, date) ->
                val weekId = event.weekId.id
                // The request is built from the loaded date. The week id it carries is date.id,
                // while sendEvent gets the event's own week id.
                getTrackingInfoUseCase.get(
                    getDiscountCommunicationTrackingDataParams(date, event.weekId.subscriptionId, event.firstEditableWeek)
                ).flatMapCompletable { info ->
                    if (info != DiscountCommunicationTrackingInfo.Empty) {
                        sendEvent(
                            communication = event,
                            info = info,
                            voucherInfo = voucherInfo,
                            weekId = weekId
                        )
                    }
                    Completable.complete()
                }
            }
    }

    private fun sendEvent(
        communication: MyDeliveriesTrackingEvent.DiscountCommunication,
        info: DiscountCommunicationTrackingInfo,
        voucherInfo: VoucherInfo,
        weekId: String
    ) {
        // Picks the helper method from the event's subtype. Every branch passes the same info,
        // voucher info and week id.
        when (communication) {
            is MyDeliveriesTrackingEvent.DiscountCommunication.SnackbarDismissed ->
                trackingHelper.sendSnackbarDismissedEvent(info, voucherInfo, weekId)
            is MyDeliveriesTrackingEvent.DiscountCommunication.SnackbarDisplayed ->
                trackingHelper.sendSnackbarDisplayedEvent(info, voucherInfo, weekId)
            is MyDeliveriesTrackingEvent.DiscountCommunication.UnskipClicked ->
                trackingHelper.sendUnskipClickedEvent(info, voucherInfo, weekId)
            is MyDeliveriesTrackingEvent.DiscountCommunication.UnskipSuccess ->
                trackingHelper.sendUnskipSuccessEvent(info, voucherInfo, weekId)
        }
    }

    /**
     * firstOrError takes only the first emission of each source and errors if that source
     * completes without emitting. zip waits for both and pairs them as (voucherInfo, date) for the
     * destructuring in track.
     */
    private fun getSubscriptionAndDeliveryDate(subscriptionId: String, weekId: String): Single<Pair<VoucherInfo, DeliveryDate>> {
        return Single.zip(
            subscriptionRepository.getSubscription(subscriptionId).firstOrError().map { it.voucherInfo },
            getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(subscriptionId, weekId)).firstOrError(),
            pair()
        )
    }

    private fun getDiscountCommunicationTrackingDataParams(date: DeliveryDate, subscriptionId: String, firstEditableWeek: String): GetDiscountCommunicationTrackingInfoUseCase.Params {
        // The week counts as the next editable one if it is paused or is the first editable week.
        // A PAUSED week W3 with firstEditableWeek W1 gives true, and so does an active W1 with
        // firstEditableWeek W1.
        val isWeekSkipped = date.status == DeliveryDate.Status.PAUSED
        val isFirstNextWeek = date.id == firstEditableWeek
        return GetDiscountCommunicationTrackingInfoUseCase.Params(
            isNextAvailableEditableWeek = isWeekSkipped || isFirstNextWeek,
            subscriptionId = subscriptionId,
            origin = GetDiscountCommunicationTrackingInfoUseCase.Origin.MY_DELIVERIES,
            weekId = date.id
        )
    }
}
