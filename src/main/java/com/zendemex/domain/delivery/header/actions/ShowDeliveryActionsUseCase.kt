/*
 * Works out, as a live stream, whether delivery actions should be shown for one subscription's
 * delivery date. build combines the delivery date, whether that week has a menu and the check-in
 * flag. For each newest combination, it switches to the delivery status stream and maps each
 * status to a boolean. The nested menu check turns menu lookup failures into a boolean instead of
 * an error, so that source keeps emitting.
 */
package com.zendemex.domain.delivery.header.actions

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.header.actions.edit.IsDeliveryCheckInEnabledUseCase
import com.zendemex.domain.delivery.status.GetDeliveryStatusUseCase
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.menu.GetMenuUseCase
import com.zendemex.domain.menu.model.MenuNotFoundError
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class ShowDeliveryActionsUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getDeliveryStatusUseCase: GetDeliveryStatusUseCase,
    private val doesWeekHaveMenuUseCase: DoesWeekHaveMenuUseCase,
    private val isDeliveryCheckInEnabledUseCase: IsDeliveryCheckInEnabledUseCase
) {
    /**
     * combineLatest emits nothing until each of the three sources has emitted at least once, then
     * re-emits whenever any one of them changes.
     */
    fun build(params: Params): Observable<Boolean> {
        return Observable.combineLatest(
            getDeliveryDateUseCase(params.subscriptionId, params.deliveryDateId),
            doesWeekHaveMenuUseCase.build(params),
            isDeliveryCheckInEnabledUseCase.build(Unit).toObservable(),
            ::Triple
        ).switchMap { (deliveryDate, hasMenu, isDeliveryCheckInEnabled) ->
            getToolbarInfoAndCheckIfShouldShow(
                params.subscriptionId,
                deliveryDate,
                hasMenu,
                isDeliveryCheckInEnabled
            )
        }
    }

    private fun getToolbarInfoAndCheckIfShouldShow(
        subscriptionId: String,
        date: DeliveryDate,
        hasMenu: Boolean,
        isDeliveryCheckInEnabled: Boolean
    ) =
        getDeliveryStatusUseCase
            .observe(GetDeliveryStatusUseCase.Params(subscriptionId, date)).map { status ->
                shouldShowDeliveryActions(status, hasMenu, isDeliveryCheckInEnabled)
            }

    /**
     * For example, Paused before cut-off with a menu gives true, and Paused after cut-off gives
     * false. ReadyToCook or ReadyForFeedback give true only with check-in enabled. Packing,
     * OnTheWay, Delayed and Early give true whatever the menu or flag. Any other status gives
     * false.
     */
    private fun shouldShowDeliveryActions(
        status: DeliveryStatus,
        hasMenu: Boolean,
        isDeliveryCheckInEnabled: Boolean
    ) =
        ((status is DeliveryStatus.Upcoming) && hasMenu) ||
            ((status is DeliveryStatus.Paused) && status.isBeforeCutOff() && hasMenu) ||
            (status is DeliveryStatus.Packing) ||
            (status is DeliveryStatus.OnTheWay) ||
            (status is DeliveryStatus.Delayed) ||
            (status is DeliveryStatus.Early) ||
            ((status is DeliveryStatus.ReadyToCook || status is DeliveryStatus.ReadyForFeedback) && isDeliveryCheckInEnabled)

    data class Params(val subscriptionId: String, val deliveryDateId: String)

    private fun getDeliveryDateUseCase(subscriptionId: String, deliveryDateId: String) =
        getDeliveryDateUseCase
            .observe(
                GetDeliveryDateUseCase.Params(
                    subscriptionId = subscriptionId,
                    deliveryDateId = deliveryDateId
                )
            )

    /**
     * Reports whether the week of the given delivery date has a menu, falling back to the
     * subscription's meal count when no menu is found.
     */
    class DoesWeekHaveMenuUseCase(
        private val subscriptionRepository: SubscriptionRepository,
        private val getMenuUseCase: GetMenuUseCase
    ) {
        // A menu counts only if it has at least one course, so an empty course list gives false.
        fun build(params: Params): Observable<Boolean> {
            return getMenuUseCase.build(
                GetMenuUseCase.Params(
                    params.subscriptionId,
                    params.deliveryDateId
                )
            )
                .map { !it.meals.courses.isEmpty() }
                .onErrorResumeNext { handleException(it, params.subscriptionId) }
        }

        private fun handleException(
            e: Throwable,
            subscriptionId: String
        ): Observable<Boolean> {
            // Only MenuNotFoundError is answered from the subscription, and every other error is
            // logged and becomes a single false.
            return when (e) {
                is MenuNotFoundError -> subscriptionHasNoMeals(subscriptionId)
                else -> {
                    Timber.e("does week have menu failed")
                    Observable.just(false)
                }
            }
        }

        // Gives true when the product's meal spec is NO_MEALS or ZERO_MEALS, so a meal spec of 3
        // gives false.
        private fun subscriptionHasNoMeals(subscriptionId: String) =
            subscriptionRepository.getSubscription(subscriptionId).map { subscription ->
                subscription.productType.specs.meals.let { it == NO_MEALS || it == ZERO_MEALS }
            }
    }

    companion object {
        /**
         * Meal spec values that subscriptionHasNoMeals treats as a subscription without meals.
         */
        private const val NO_MEALS = -1
        private const val ZERO_MEALS = 0
    }
}
