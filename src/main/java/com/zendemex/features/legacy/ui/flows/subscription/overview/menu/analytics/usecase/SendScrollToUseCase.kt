/*
 * Turns each menu scroll tracking event into a Completable that sends one matching analytics call
 * when subscribed. Last-course and menu-end events first read the week's delivery date once and
 * pass, as isMealSwappable, whether its cutoff is not yet in the past. The wallet pill event first
 * fetches tracking info, while the add-on and promo card events call their helpers directly.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.analytics.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.food.menu.api.WeekId
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.analytics.MyMenuTrackingEvent
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.view.MenuScrollNavigationTrackingHelper
import com.zendemex.food.extramealpromocard.domain.analytics.ExtraMealPromoCardTrackingHelper
import com.zendemex.usecase.CompletableUseCase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

internal class SendScrollToUseCase(
    private val menuScrollTrackingHelper: MenuScrollNavigationTrackingHelper,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val dateTimeUtils: DateTimeUtils,
    private val extraMealPromoCardTrackingHelper: ExtraMealPromoCardTrackingHelper,
    private val getCustomerWalletPillTrackingInfoUseCase: GetCustomerWalletPillTrackingInfoUseCase,
    private val customerWalletPillTrackingHelper: CustomerWalletPillTrackingHelper
) : CompletableUseCase<MyMenuTrackingEvent.ScrolledTo> {
    /**
     * The when has no else branch, so a new ScrolledTo subtype needs a branch here for this to
     * compile.
     */
    override fun execute(params: MyMenuTrackingEvent.ScrolledTo): Completable = when (params) {
        is MyMenuTrackingEvent.ScrolledTo.LastCourse -> sendLastCourse(params)
        is MyMenuTrackingEvent.ScrolledTo.FirstAddon -> sendFirstAddOn(params)
        is MyMenuTrackingEvent.ScrolledTo.MenuEnd -> sendMenuEnd(params)
        is MyMenuTrackingEvent.ScrolledTo.ExtraMealPromoCard -> sendExtraMealsPromoCardDisplayed(params)
        is MyMenuTrackingEvent.ScrolledTo.CustomerWalletPill -> sendCustomerWalletPill(params)
    }

    /**
     * The pill is tracked inside map, so nothing is sent unless the tracking info call emits a
     * value; the source is always passed as myDeliveries.
     */
    private fun sendCustomerWalletPill(pill: MyMenuTrackingEvent.ScrolledTo.CustomerWalletPill): Completable =
        getCustomerWalletPillTrackingInfoUseCase.get(
            GetCustomerWalletPillTrackingInfoUseCase.Params(
                weekId = pill.weekId,
                source = "myDeliveries"
            )
        ).map { trackingInfo ->
            when (trackingInfo) {
                is CustomerWalletPillTrackingHelper.PillTrackingInfoResult.Info ->
                    customerWalletPillTrackingHelper.trackDisplayPill(trackingInfo)
            }
        }.ignoreElement()

    /**
     * fromAction defers the helper call until subscription, and each subscription sends the event
     * again.
     */
    private fun sendFirstAddOn(addon: MyMenuTrackingEvent.ScrolledTo.FirstAddon): Completable =
        Completable.fromAction { menuScrollTrackingHelper.sendFirstAddonShownEvent(addon.weekId) }

    /**
     * Sends one event for the first delivery date the observe stream emits, and then completes.
     */
    private fun sendLastCourse(event: MyMenuTrackingEvent.ScrolledTo.LastCourse): Completable =
        event.weekId.getIsDeliveryDateEditable().map { isMealSwappable: Boolean ->
            menuScrollTrackingHelper.sendAllMealsShownEvent(event.weekId, isMealSwappable)
        }
            .ignoreElements()

    /**
     * Uses the same delivery date lookup as sendLastCourse, but reports the full menu as shown.
     */
    private fun sendMenuEnd(event: MyMenuTrackingEvent.ScrolledTo.MenuEnd): Completable =
        event.weekId.getIsDeliveryDateEditable().map { isMealSwappable: Boolean ->
            menuScrollTrackingHelper.sendFullMenuShownEvent(event.weekId, isMealSwappable)
        }
            .ignoreElements()

    private fun sendExtraMealsPromoCardDisplayed(card: MyMenuTrackingEvent.ScrolledTo.ExtraMealPromoCard): Completable =
        Completable.fromAction {
            // Only the id part of the WeekId is passed as the week.
            extraMealPromoCardTrackingHelper.promoCardDisplayed(week = card.weekId.id)
        }

    /**
     * take(1) keeps only the first delivery date, so later updates never send more events; if the
     * stream completes empty, no event is sent and the Completable still completes.
     */
    private fun WeekId.getIsDeliveryDateEditable(): Observable<Boolean> =
        getDeliveryDateUseCase
            .observe(GetDeliveryDateUseCase.Params(subscriptionId, id))
            .take(1)
            .map { deliveryDate -> deliveryDate.isDeliveryEditable() }

    /**
     * A cutoff already in the past makes the date not editable; a cutoff still in the future gives
     * true.
     */
    private fun DeliveryDate.isDeliveryEditable(): Boolean = !dateTimeUtils.isDateInThePast(cutoffDate)
}
