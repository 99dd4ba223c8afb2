/*
 * Sends analytics for the ultimate-unpause dialog. Each Analytics intent fetches the delivery date
 * for the state's subscription and delivery date, builds a tracking label from its id and default
 * delivery date, and hands that label to the tracking helper. Four intent types are handled, each
 * with its own helper call. Whatever happens, the middleware answers with Ignore, so tracking
 * never changes state or surfaces an error to the screen. The delivery date and subscription ids
 * always come from the current state; only the seen-dialog event also takes a week id from the
 * intent.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.middlewares

import com.zendemex.androidapp.ui.flows.home.mappers.HomeUltimateUnpauseTrackingMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.UltimateUnpauseIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.UltimateUnpauseState
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.UltimateUnpauseTrackingHelper
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import io.reactivex.rxjava3.core.Observable

class TrackingEventsMiddleware(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val ultimateUnpauseTrackingMapper: HomeUltimateUnpauseTrackingMapper,
    private val ultimateUnpauseTrackingHelper: UltimateUnpauseTrackingHelper
) : BaseMiddleware<UltimateUnpauseIntents.Analytics, UltimateUnpauseIntents, UltimateUnpauseState>() {

    override fun getErrorHandler(throwable: Throwable): UltimateUnpauseIntents.Error =
        UltimateUnpauseIntents.Error(throwable)

    override fun getFilterType(): Class<UltimateUnpauseIntents.Analytics> =
        UltimateUnpauseIntents.Analytics::class.java

    override fun processIntent(
        intent: UltimateUnpauseIntents.Analytics,
        state: UltimateUnpauseState
    ): Observable<UltimateUnpauseIntents> {
        // This is used as an expression with no else branch, so a new Analytics subtype will not
        // compile until it gets a branch here.
        val observable: Observable<Unit> = when (intent) {
            is UltimateUnpauseIntents.Analytics.LogDialogIsSeenEvent ->
                sendDialogSeenEvent(
                    intent.weekId,
                    state.deliveryDateId,
                    state.subscriptionId
                )
            is UltimateUnpauseIntents.Analytics.LogClickAvailableSlots ->
                sendClickAvailableSlotsEvent(state.deliveryDateId, state.subscriptionId)
            is UltimateUnpauseIntents.Analytics.LogClickSeeThisWeeksMenu ->
                sendSeeThisWeeksMenuClickEvent(
                    state.deliveryDateId,
                    state.subscriptionId
                )
            is UltimateUnpauseIntents.Analytics.LogClickHideMenu ->
                sendHideMenuClickEvent(state.deliveryDateId, state.subscriptionId)
        }
        // The Unit results carry nothing, so each emitted value becomes Ignore. A failed lookup or
        // tracking call also becomes Ignore instead of propagating as an error.
        return observable
            .map<UltimateUnpauseIntents> { UltimateUnpauseIntents.Ignore }
            .onErrorReturnItem(UltimateUnpauseIntents.Ignore)
    }

    private fun sendDialogSeenEvent(
        weekId: String,
        deliveryDateId: String,
        subscriptionId: String
    ): Observable<Unit> {
        // Only tracked when the seen dialog belongs to the current delivery week
        return if (weekId == deliveryDateId) {
            // The helper call runs inside map, so it happens only when the stream is subscribed,
            // and once for every DeliveryDate the use case emits.
            getDeliveryDate(deliveryDateId, subscriptionId).map { deliveryDate ->
                ultimateUnpauseTrackingHelper.sendMessageWasSeenOnMyMenuEvent(
                    ultimateUnpauseTrackingMapper.getStringWeekIdDeliveryDateAndDeliveryDay(
                        deliveryDate.id,
                        deliveryDate.defaultDeliveryDate
                    )
                )
            }
        } else {
            // A dialog for another week, say weekId W2 while the state holds W1, skips the lookup
            // but still yields one Unit, and so one Ignore.
            Observable.just(Unit)
        }
    }

    /**
     * Unlike the seen event, the three click events are sent for any week, with no id comparison.
     */
    private fun sendClickAvailableSlotsEvent(deliveryDateId: String, subscriptionId: String) =
        getDeliveryDate(deliveryDateId, subscriptionId).map { deliveryDate ->
            ultimateUnpauseTrackingHelper.sendAvailableSlotsButtonClickedEvent(
                ultimateUnpauseTrackingMapper.getStringWeekIdDeliveryDateAndDeliveryDay(
                    deliveryDate.id,
                    deliveryDate.defaultDeliveryDate
                )
            )
        }

    private fun sendSeeThisWeeksMenuClickEvent(deliveryDateId: String, subscriptionId: String) =
        getDeliveryDate(deliveryDateId, subscriptionId).map { deliveryDate ->
            ultimateUnpauseTrackingHelper.sendSeeThisWeeksMenuClickEvent(
                ultimateUnpauseTrackingMapper.getStringWeekIdDeliveryDateAndDeliveryDay(
                    deliveryDate.id,
                    deliveryDate.defaultDeliveryDate
                )
            )
        }

    private fun sendHideMenuClickEvent(deliveryDateId: String, subscriptionId: String) =
        getDeliveryDate(deliveryDateId, subscriptionId).map { deliveryDate ->
            ultimateUnpauseTrackingHelper.sendHideMenuClickEvent(
                ultimateUnpauseTrackingMapper.getStringWeekIdDeliveryDateAndDeliveryDay(
                    deliveryDate.id,
                    deliveryDate.defaultDeliveryDate
                )
            )
        }

    /**
     * Params takes subscriptionId first and deliveryDateId second, the reverse of this method's
     * parameter order.
     */
    private fun getDeliveryDate(deliveryDateId: String, subscriptionId: String): Observable<DeliveryDate> =
        getDeliveryDateUseCase.build(
            GetDeliveryDateUseCase.Params(
                subscriptionId,
                deliveryDateId
            )
        )
}
