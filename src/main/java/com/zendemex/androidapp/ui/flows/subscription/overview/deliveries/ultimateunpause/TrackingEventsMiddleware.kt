/*
 * Turns Analytics intents from the ultimate-unpause bottom sheet into tracking calls and only ever
 * emits Ignore, including on failure. getFilterType names Analytics as the intent type this
 * middleware handles. When the sheet was dismissed from the dialog, it loads the week's delivery
 * date through GetDeliveryDateUseCase, then the delivery options for that date, and counts the
 * options that have delivery windows. It passes a label built by HomeUltimateUnpauseTrackingMapper
 * to UltimateUnpauseTrackingHelper. The state picks the event: ChangeDay sends an outside-click
 * event with the count, and Success sends a dismiss event whose label also holds the newly chosen
 * date.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause

import com.zendemex.androidapp.ui.flows.home.mappers.HomeUltimateUnpauseTrackingMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.UltimateUnpauseBottomSheetIntents.Analytics
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.UltimateUnpauseBottomSheetIntents.Ignore
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.UltimateUnpauseTrackingHelper
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.status.ultimateunpause.GetDeliveryOptionsForUltimateUnpauseUseCase
import io.reactivex.rxjava3.core.Observable
import org.threeten.bp.ZonedDateTime
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.UltimateUnpauseBottomSheetIntents as Intents
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.UltimateUnpauseBottomSheetState as State

class TrackingEventsMiddleware(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val ultimateUnpauseTrackingMapper: HomeUltimateUnpauseTrackingMapper,
    private val ultimateUnpauseTrackingHelper: UltimateUnpauseTrackingHelper,
    private val getDeliveryOptionsForUltimateUnpauseUseCase: GetDeliveryOptionsForUltimateUnpauseUseCase,
) : BaseMiddleware<Analytics, Intents, State>() {

    override fun getFilterType(): Class<Analytics> =
        Analytics::class.java

    override fun getErrorHandler(throwable: Throwable): Intents =
        Intents.Error(throwable)

    /**
     * There are three cases: an Empty state sends nothing, SendDismissEvent may send a dismiss
     * event, and any other Analytics intent sends nothing. Every outcome maps to Ignore, and
     * onErrorReturnItem turns a failed lookup or tracking call into Ignore too, so a failure here
     * emits Ignore rather than an error.
     */
    override fun processIntent(intent: Analytics, state: State): Observable<Intents> =
        (if (state.state is State.State.Empty) Observable.just(Unit)
        else if (intent is Analytics.SendDismissEvent) sendDismissDialogEvent(state, state.weekId.id, state.weekId.subscriptionId)
        else Observable.just(Unit))
            .map<Intents> { Ignore }
            .onErrorReturnItem(Ignore)

    /**
     * Only dismissals whose source is Dialog are tracked; other sources, or states other than
     * ChangeDay and Success, emit a single Unit without sending any event.
     */
    private fun sendDismissDialogEvent(state: State, weekId: String, subscriptionId: String): Observable<Unit> =
        if (state.sourceOfDismiss != State.SourceOfDismiss.Dialog)
            Observable.just(Unit)
        else if (state.state is State.State.ChangeDay)
            sendChangeDateDialogDismissedEvent(weekId, subscriptionId)
        else if (state.state is State.State.Success)
            sendSuccessDialogDismissedEvent(weekId, subscriptionId, state.newDeliveryDate)
        else
            Observable.just(Unit)

    /**
     * Params take the subscription id first and the week id second, the reverse of this method's
     * argument order.
     */
    private fun getDeliveryDate(weekId: String, subscriptionId: String): Observable<DeliveryDate> =
        getDeliveryDateUseCase.build(GetDeliveryDateUseCase.Params(subscriptionId, weekId))

    private fun sendChangeDateDialogDismissedEvent(weekId: String, subscriptionId: String): Observable<Unit> =
        getAmountLabel(weekId, subscriptionId).map { (label, amount) ->
            ultimateUnpauseTrackingHelper.sendOutsideDialogClickedEvent(label, amount)
        }

    private fun sendSuccessDialogDismissedEvent(weekId: String, subscriptionId: String, newDeliveryDate: ZonedDateTime): Observable<Unit> =
        getFullLabel(weekId, subscriptionId, newDeliveryDate).map { label ->
            ultimateUnpauseTrackingHelper.sendDismissSuccessMessageOutsideEvent(label)
        }

    /**
     * Pairs the mapper's week label with the number of delivery options that still have windows;
     * e.g. options whose windows hold 2, 0 and 1 entries give a count of 2.
     */
    private fun getAmountLabel(weekId: String, subscriptionId: String): Observable<Pair<String, Int>> =
        getDeliveryDate(weekId, subscriptionId)
            .flatMap { deliveryDate -> getDeliveryDateDeliveryOptionsPair(subscriptionId, deliveryDate) }
            .map { deliveryDateOptionsPair ->
                // Only options that still offer delivery windows count as available
                val availableTimeslots = deliveryDateOptionsPair.second.filter { it.windows.isNotEmpty() }.size
                val week = deliveryDateOptionsPair.first
                // The label uses the loaded delivery date's own id and default date, not the
                // weekId argument directly.
                val label = ultimateUnpauseTrackingMapper.getStringWeekIdDeliveryDateAndDeliveryDay(week.id, week.defaultDeliveryDate)
                label to availableTimeslots
            }

    /**
     * Pairs the options with the delivery date that produced them so the next step can read both,
     * and converts the result to an Observable so it fits the flatMap chain.
     */
    private fun getDeliveryDateDeliveryOptionsPair(
        subscriptionId: String,
        date: DeliveryDate,
    ) = getDeliveryOptionsForUltimateUnpauseUseCase.build(GetDeliveryOptionsForUltimateUnpauseUseCase.Params(subscriptionId, date))
        .map { date to it }
        .toObservable()

    /**
     * Counts available options just as getAmountLabel does, but folds the count, the week's
     * default date and the newly chosen date into one long label.
     */
    private fun getFullLabel(weekId: String, subscriptionId: String, newDeliveryDate: ZonedDateTime): Observable<String> =
        getDeliveryDate(weekId, subscriptionId)
            .flatMap { deliveryDate -> getDeliveryDateDeliveryOptionsPair(subscriptionId, deliveryDate) }
            .map { deliveryDateOptionsPair ->
                val availableTimeslots = deliveryDateOptionsPair.second.filter { it.windows.isNotEmpty() }.size
                val week = deliveryDateOptionsPair.first
                ultimateUnpauseTrackingMapper.getLongLabel(
                    amountOfTimeslots = availableTimeslots,
                    weekId = week.id,
                    oldDeliveryDate = week.defaultDeliveryDate,
                    newDeliveryDate = newDeliveryDate,
                )
            }
}
