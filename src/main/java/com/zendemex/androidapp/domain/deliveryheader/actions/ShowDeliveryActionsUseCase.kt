/*
 * Decides, as a stream of booleans, whether delivery actions should be offered for one
 * subscription week. build combines the latest delivery date with the menu check from the nested
 * DoesWeekHaveMenuUseCase. For each new pair it switches to the delivery-status stream and maps
 * every status through a fixed rule table. The nested use case reduces the menu lookup to a
 * boolean and recovers from errors, so a failed menu fetch yields a value instead of ending the
 * stream.
 */
package com.zendemex.androidapp.domain.deliveryheader.actions

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.androidapp.domain.delivery.status.GetDeliveryStatusUseCase
import com.zendemex.androidapp.domain.delivery.status.model.DeliveryStatus
import com.zendemex.androidapp.domain.menu.bff.usecase.GetMenuUseCase
import com.zendemex.androidapp.domain.menu.bff.usecase.MenuNotFoundError
import com.zendemex.androidapp.domain.repository.SubscriptionRepository
import com.zendemex.rx.extensions.pair
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class ShowDeliveryActionsUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getDeliveryStatusUseCase: GetDeliveryStatusUseCase,
    private val doesWeekHaveMenuUseCase: DoesWeekHaveMenuUseCase
) {
    /**
     * Nothing is emitted until both the date source and the menu source have emitted once;
     * switchMap drops the status subscription for an older date or menu value whenever either
     * source emits again.
     */
    fun build(params: Params): Observable<Boolean> {
        return Observable.combineLatest(
            getDeliveryDateUseCase(params.subscriptionId, params.week),
            doesWeekHaveMenuUseCase.build(params),
            pair()
        ).switchMap { dateAndMenu ->
            getToolbarInfoAndCheckIfShouldShow(params.subscriptionId, dateAndMenu.first, dateAndMenu.second)
        }
    }

    private fun getToolbarInfoAndCheckIfShouldShow(
        subscriptionId: String,
        deliveryDateRaw: DeliveryDateRaw,
        hasMenu: Boolean
    ): Observable<Boolean> {
        return getDeliveryStatusUseCase.build(GetDeliveryStatusUseCase.Params(subscriptionId, deliveryDateRaw))
            .map { status ->
                shouldShowDeliveryActions(status, hasMenu)
            }
    }

    /**
     * Upcoming weeks depend on the menu, paused weeks show actions only before the cutoff, and
     * packing and on-the-way deliveries always show them; any other status hides them, so Upcoming
     * with hasMenu false gives false.
     */
    private fun shouldShowDeliveryActions(
        deliveryStatus: DeliveryStatus,
        hasMenu: Boolean
    ): Boolean =
        when (deliveryStatus) {
            is DeliveryStatus.Upcoming -> hasMenu
            is DeliveryStatus.Paused -> deliveryStatus.isBeforeCutOff
            is DeliveryStatus.Packing -> true
            is DeliveryStatus.OnTheWay -> true
            else -> false
        }

    private fun getDeliveryDateUseCase(subscriptionId: String, week: String) =
        getDeliveryDateUseCase.build(
            GetDeliveryDateUseCase.Params(subscriptionId, week)
        )

    class Params(val subscriptionId: String, val week: String)

    class DoesWeekHaveMenuUseCase(
        private val subscriptionRepository: SubscriptionRepository,
        private val getMenuUseCase: GetMenuUseCase
    ) {

        fun build(params: Params): Observable<Boolean> {
            // A menu whose courses list is empty counts as having no menu.
            return getMenuUseCase.build(GetMenuUseCase.Params(params.subscriptionId, params.week))
                .map { menu ->
                    menu.meals.courses.isNotEmpty()
                }.onErrorResumeNext { e ->
                    handleException(e, params.subscriptionId)
                }
        }

        // A missing menu falls back to checking the subscription's plan; any other error is logged
        // and replaced by false, so the combined stream downstream receives a value instead of an
        // error.
        private fun handleException(e: Throwable, subscriptionId: String): Observable<Boolean> {
            return if (e is MenuNotFoundError) {
                subscriptionHasNoMeals(subscriptionId)
            } else {
                Timber.tag("DoesWeekHaveMenuUseCase").e("does week have menu failed")
                Observable.just(false)
            }
        }

        // Emits true when the plan specifies no meals, meaning meals is null or the string "0"; a
        // plan with meals "3" gives false.
        private fun subscriptionHasNoMeals(subscriptionId: String): Observable<Boolean> {
            return subscriptionRepository.getSubscription(subscriptionId).map { subscription ->
                val meals = subscription.productType.specs.meals
                (meals == null || meals == "0")
            }
        }
    }
}
