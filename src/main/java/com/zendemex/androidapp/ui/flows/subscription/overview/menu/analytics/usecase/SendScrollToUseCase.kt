/*
 * Sends menu scroll-position analytics for one week. FirstAddon is tracked directly. LastCourse
 * and MenuEnd first read the week's delivery date and check whether its cutoff date has not yet
 * passed, then pass that flag with the event. Every path returns a Completable, so each event is
 * sent only when the caller subscribes, and again on each further subscription.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.usecase

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.MyMenuTrackingEvent
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.view.MenuScrollNavigationTrackingHelper
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.model.WeekId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class SendScrollToUseCase(
    private val menuScrollTrackingHelper: MenuScrollNavigationTrackingHelper,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val dateTimeUtils: DateTimeUtils,
) {

    fun build(params: MyMenuTrackingEvent.ScrolledTo): Completable {
        return when (params) {
            is MyMenuTrackingEvent.ScrolledTo.FirstAddon -> sendFirstAddOn(params)
            is MyMenuTrackingEvent.ScrolledTo.MenuEnd -> sendMenuEnd(params)
            is MyMenuTrackingEvent.ScrolledTo.LastCourse -> sendLastCourse(params)
        }
    }

    private fun sendFirstAddOn(addon: MyMenuTrackingEvent.ScrolledTo.FirstAddon): Completable {
        // fromAction defers the helper call to subscribe time instead of sending it while the
        // Completable is built.
        return Completable.fromAction {
            menuScrollTrackingHelper.sendFirstAddonShownEvent(weekId = addon.weekId)
        }
    }

    private fun sendLastCourse(course: MyMenuTrackingEvent.ScrolledTo.LastCourse): Completable {
        // Sends one event for the first emission of the delivery-date stream, then completes.
        return getIsDeliveryDateEditable(course.weekId).map { isDeliveryEditable ->
            menuScrollTrackingHelper.sendAllMealsShownEvent(
                weekId = course.weekId,
                isDeliveryEditable = isDeliveryEditable,
            )
        }.ignoreElements()
    }

    private fun sendMenuEnd(end: MyMenuTrackingEvent.ScrolledTo.MenuEnd): Completable {
        // Shares the editability lookup with the last-course path and differs only in the helper
        // call it makes.
        return getIsDeliveryDateEditable(
            end.weekId,
        ).map { isDeliveryEditable ->
            menuScrollTrackingHelper.sendFullMenuShownEvent(weekId = end.weekId, isDeliveryEditable = isDeliveryEditable)
        }.ignoreElements()
    }

    /**
     * The params use the week's subscription id and the week id itself. take(1) lets the stream
     * complete after the first delivery date, so later updates to that date send no further
     * events.
     */
    private fun getIsDeliveryDateEditable(weekId: WeekId): Observable<Boolean> {
        return getDeliveryDateUseCase
            .build(GetDeliveryDateUseCase.Params(weekId.subscriptionId, weekId.id))
            .take(1)
            .map { deliveryDate -> isDeliveryEditable(deliveryDate) }
    }

    private fun isDeliveryEditable(deliveryDate: DeliveryDate): Boolean {
        // A cutoff date that lies in the past, according to DateTimeUtils, makes the delivery not
        // editable, so the flag is false.
        return !dateTimeUtils.isDateInThePast(deliveryDate.cutoffDate)
    }
}
