/*
 * Turns each analytics intent from the change-delivery-date screen into a tracking call and
 * answers it with an Ignore intent. processIntent takes the week id from the intent and the old
 * delivery date, day options and date-time model from the current state, then routes them to one
 * sender per intent. Labels are built by the tracking mapper and sent through the tracking helper.
 * The order-now label also needs the day whose window is currently selected.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.middlewares

import com.zendemex.androidapp.extension.toZonedDateTime
import com.zendemex.androidapp.ui.flows.home.mappers.HomeUltimateUnpauseTrackingMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.UltimateUnpauseChangeDeliveryDateIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.UltimateUnpauseChangeDeliveryDateState
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.views.changedatetime.ChangeDeliveryDateTimeUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.UltimateUnpauseTrackingHelper
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import com.zendemex.domain.delivery.model.WeekId
import io.reactivex.rxjava3.core.Observable
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

internal class TrackingEventsMiddleware(
    private val ultimateUnpauseTrackingMapper: HomeUltimateUnpauseTrackingMapper,
    private val ultimateUnpauseTrackingHelper: UltimateUnpauseTrackingHelper
) : BaseMiddleware<
    UltimateUnpauseChangeDeliveryDateIntents.Analytics,
    UltimateUnpauseChangeDeliveryDateIntents,
    UltimateUnpauseChangeDeliveryDateState
    >() {

    override fun processIntent(
        intent: UltimateUnpauseChangeDeliveryDateIntents.Analytics,
        state: UltimateUnpauseChangeDeliveryDateState
    ): Observable<UltimateUnpauseChangeDeliveryDateIntents> {
        // The when has no else branch, so it compiles only while every Analytics subtype has a
        // branch. Each Unit a sender emits is mapped to Ignore, which the reducer treats as a
        // no-op. Any error in a sender's stream also becomes Ignore.
        return when (intent) {
            is UltimateUnpauseChangeDeliveryDateIntents.Analytics.LogBackButtonClicked ->
                sendBackButtonClickedEvent(intent.weekId, state.oldDeliveryDate, state.oneOffChangeOptions)
            is UltimateUnpauseChangeDeliveryDateIntents.Analytics.LogOrderNowButtonClicked ->
                sendOrderNowButtonClicked(intent.weekId, state.oldDeliveryDate, state.dateTimeUiModel, state.oneOffChangeOptions)
            is UltimateUnpauseChangeDeliveryDateIntents.Analytics.LogUnpauseDelivery ->
                sendUnpauseDeliveryEvent(intent.weekId, intent.subscriptionId)
        }
            .map<UltimateUnpauseChangeDeliveryDateIntents> { UltimateUnpauseChangeDeliveryDateIntents.Ignore }
            .onErrorReturnItem(UltimateUnpauseChangeDeliveryDateIntents.Ignore)
    }

    // The submit event is sent as soon as processIntent runs, with the week id and subscription id
    // wrapped in a WeekId. The returned Observable only carries the Unit.
    private fun sendUnpauseDeliveryEvent(weekId: String, subscriptionId: String): Observable<Unit> {
        ultimateUnpauseTrackingHelper.sendUnpauseSubmitEvent(WeekId(weekId, subscriptionId))
        return Observable.just(Unit)
    }

    private fun sendBackButtonClickedEvent(
        weekId: String,
        oldDeliveryDate: String,
        oneOffChangeOptions: List<DeliveryOneOffChangeDayOption>
    ): Observable<Unit> {
        // The event is sent at call time, not on subscription. It carries the week and date label
        // plus the count of days that offer windows.
        val (stringWeekIdDeliveryDateAndDeliveryDay, size) = getAmountLabel(weekId, oldDeliveryDate, oneOffChangeOptions)
        ultimateUnpauseTrackingHelper.sendBackButtonClickedEvent(stringWeekIdDeliveryDateAndDeliveryDay, size)
        return Observable.just(Unit)
    }

    private fun sendOrderNowButtonClicked(
        weekId: String,
        oldDeliveryDate: String,
        model: ChangeDeliveryDateTimeUiModel,
        oneOffChangeOptions: List<DeliveryOneOffChangeDayOption>
    ): Observable<Unit> {
        // fromCallable delays building the label until subscription. An IllegalArgumentException
        // from getNewZonedDateTime therefore arrives as onError and ends up as Ignore.
        return Observable.fromCallable {
            val fullLabel = getFullLabel(weekId, oldDeliveryDate, model, oneOffChangeOptions)
            ultimateUnpauseTrackingHelper.sendOrderNowButtonClickedEvent(fullLabel)
        }
    }

    private fun getAmountLabel(
        weekId: String,
        oldDeliveryDate: String,
        oneOffChangeOptions: List<DeliveryOneOffChangeDayOption>
    ): Pair<String, Int> {
        return Pair(
            ultimateUnpauseTrackingMapper.getStringWeekIdDeliveryDateAndDeliveryDay(weekId, oldDeliveryDate),
            oneOffChangeOptions.filter { it.windows.isNotEmpty() }.size
        )
    }

    private fun getFullLabel(
        weekId: String,
        oldDeliveryDate: String,
        model: ChangeDeliveryDateTimeUiModel,
        oneOffChangeOptions: List<DeliveryOneOffChangeDayOption>
    ): String {
        return ultimateUnpauseTrackingMapper.getLongLabel(
            oneOffChangeOptions.filter { it.windows.isNotEmpty() }.size,
            weekId,
            oldDeliveryDate,
            getNewZonedDateTime(model, oneOffChangeOptions)
        )
    }

    // Returns the date of the first option that owns a window with the model's selected handle,
    // taken in the device's default zone. If no window matches, including when nothing is
    // selected, it throws IllegalArgumentException.
    private fun getNewZonedDateTime(
        model: ChangeDeliveryDateTimeUiModel,
        oneOffChangeOptions: List<DeliveryOneOffChangeDayOption>
    ): ZonedDateTime {
        val selectedHandle = model.getSelectedHandle()
        return oneOffChangeOptions.firstOrNull { day ->
            day.windows.any { it.handle == selectedHandle }
        }?.date?.toZonedDateTime(ZoneId.systemDefault())
            ?: throw IllegalArgumentException("No selected day")
    }

    // The reducer answers the resulting Error intent by clearing isLoading.
    override fun getErrorHandler(throwable: Throwable) =
        UltimateUnpauseChangeDeliveryDateIntents.Error(throwable)

    override fun getFilterType() = UltimateUnpauseChangeDeliveryDateIntents.Analytics::class.java
}
