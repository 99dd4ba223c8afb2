/*
 * Turns each scroll tracking event from the editable menu into a Completable that sends the
 * matching analytics call. execute picks a private sender by the ScrolledTo subtype. The
 * first-addon and promo-card senders call their helper directly. The last-course and menu-end
 * senders first read the week's delivery date to work out whether it is still editable. The
 * wallet-pill sender first fetches tracking info. No helper is called until the returned
 * Completable is subscribed.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.usecase.analytics

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.customerwallet.analytics.CustomerWalletPillTrackingHelper
import com.zendemex.domain.customerwallet.usecase.GetCustomerWalletPillTrackingInfoUseCase
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.features.legacy.features.menu.editable.domain.analytics.MenuScrollNavigationTrackingHelper
import com.zendemex.features.legacy.features.menu.editable.domain.model.MyMenuTrackingEvent
import com.zendemex.food.extramealpromocard.domain.analytics.ExtraMealPromoCardTrackingHelper
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

internal class SendScrollToUseCase(
    private val menuScrollTrackingHelper: MenuScrollNavigationTrackingHelper,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val dateTimeUtils: DateTimeUtils,
    private val extraMealPromoCardTrackingHelper: ExtraMealPromoCardTrackingHelper,
    private val getCustomerWalletPillTrackingInfoUseCase: GetCustomerWalletPillTrackingInfoUseCase,
    private val customerWalletPillTrackingHelper: CustomerWalletPillTrackingHelper,
) : CompletableUseCase<MyMenuTrackingEvent.ScrolledTo> {

    override fun execute(params: MyMenuTrackingEvent.ScrolledTo): Completable {
        // The when has no else branch, so each ScrolledTo subtype needs its own branch here, and
        // adding a subtype means adding a sender.
        return when (params) {
            is MyMenuTrackingEvent.ScrolledTo.LastCourse -> sendLastCourse(params)
            is MyMenuTrackingEvent.ScrolledTo.FirstAddon -> sendFirstAddOn(params)
            is MyMenuTrackingEvent.ScrolledTo.MenuEnd -> sendMenuEnd(params)
            is MyMenuTrackingEvent.ScrolledTo.ExtraMealPromoCard -> sendExtraMealsPromoCardDisplayed(params)
            is MyMenuTrackingEvent.ScrolledTo.CustomerWalletPill -> sendCustomerWalletPill(params)
        }
    }

    /**
     * The source is always the fixed screen id below, whichever screen scrolled. ignoreElement
     * drops the mapped value, so the caller sees only completion or an error from the info lookup.
     */
    private fun sendCustomerWalletPill(event: MyMenuTrackingEvent.ScrolledTo.CustomerWalletPill): Completable =
        getCustomerWalletPillTrackingInfoUseCase.get(
            GetCustomerWalletPillTrackingInfoUseCase.Params(
                weekId = event.weekId,
                source = MY_DELIVERIES_SCREEN_ID,
            ),
        )
            .map {
                // Results other than Info are passed through without tracking, so the Completable
                // still completes normally.
                if (it is CustomerWalletPillTrackingHelper.PillTrackingInfoResult.Info) {
                    customerWalletPillTrackingHelper.trackDisplayPill(it)
                }
            }
            .ignoreElement()

    private fun sendFirstAddOn(event: MyMenuTrackingEvent.ScrolledTo.FirstAddon): Completable {
        return Completable.fromAction {
            // fromAction delays the helper call until subscription, and any exception it throws
            // becomes the Completable's error.
            menuScrollTrackingHelper.sendFirstAddonShownEvent(event.weekId)
        }
    }

    private fun sendLastCourse(event: MyMenuTrackingEvent.ScrolledTo.LastCourse): Completable {
        // Only the first delivery date emission is used, so one all-meals event is sent with the
        // editable flag at that moment.
        return getIsDeliveryDateEditable(event.weekId)
            .map { isDeliveryEditable ->
                menuScrollTrackingHelper.sendAllMealsShownEvent(event.weekId, isDeliveryEditable)
            }
            .ignoreElements()
    }

    /**
     * Like the last-course case, this sends the full-menu event once for the first delivery date
     * emission and then completes.
     */
    private fun sendMenuEnd(event: MyMenuTrackingEvent.ScrolledTo.MenuEnd): Completable {
        return getIsDeliveryDateEditable(event.weekId)
            .map { isDeliveryEditable ->
                menuScrollTrackingHelper.sendFullMenuShownEvent(event.weekId, isDeliveryEditable)
            }
            .ignoreElements()
    }

    private fun sendExtraMealsPromoCardDisplayed(event: MyMenuTrackingEvent.ScrolledTo.ExtraMealPromoCard): Completable {
        return Completable.fromAction {
            // Only the week id is passed here; the subscription id in WeekId is not used for this
            // event.
            extraMealPromoCardTrackingHelper.promoCardDisplayed(event.weekId.id)
        }
    }

    /**
     * Editable is derived from the cutoff of the first delivery date emission only, after which
     * the stream completes.
     */
    private fun getIsDeliveryDateEditable(weekId: WeekId): Observable<Boolean> {
        // The week id doubles as the delivery date id. If the delivery stream completes without
        // emitting, no event is sent and the caller's Completable simply completes.
        return getDeliveryDateUseCase.observe(
            GetDeliveryDateUseCase.Params(weekId.subscriptionId, weekId.id),
        ).take(1).map(::isDeliveryEditable)
    }

    // A delivery stays editable until its cutoff date has passed.
    private fun isDeliveryEditable(deliveryDate: DeliveryDate) =
        !dateTimeUtils.isDateInThePast(deliveryDate.cutoffDate)

    companion object {
        // Source value sent with every wallet-pill info request from this use case.
        private const val MY_DELIVERIES_SCREEN_ID = "myDeliveries"
    }
}
