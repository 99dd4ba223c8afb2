/*
 * Turns one delivery date and its menu into the summary figures for the order-summary header:
 * delivery and cutoff dates, total selected course quantity and selected add-on count. It loads
 * the pair through GetDeliveryDateAndMenuUseCase, then maps each emission through createInfo.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.ordersummary.usecase

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.GetDeliveryDateAndMenuUseCase
import com.zendemex.domain.menu.repository.model.Extras
import com.zendemex.domain.menu.repository.model.Menu
import io.reactivex.rxjava3.core.Observable

class GetOrderSummaryInfoUseCase(
    private val getDeliveryDateAndMenuUseCase: GetDeliveryDateAndMenuUseCase
) {

    /**
     * A null menu throws inside map, which RxJava delivers as onError and which ends the stream.
     * Because deliveryDate.id is read here, deliveryDate must be non-null.
     */
    fun build(params: Params): Observable<OrderSummaryInfo> =
        getDeliveryDateAndMenuObservable(params)
            .map { (deliveryDate, menu) ->
                if (menu == null) {
                    throw IllegalArgumentException("GetOrderSummaryInfoUseCase: Menu for week ${deliveryDate.id}" +
                        "is null")
                }
                createInfo(deliveryDate, menu)
            }

    private fun getDeliveryDateAndMenuObservable(params: Params) = getDeliveryDateAndMenuUseCase
        .build(GetDeliveryDateAndMenuUseCase.Params(params.subscriptionId, params.deliveryDateId))

    /**
     * A null cutoff date becomes an empty string. Course quantities are summed, so two selected
     * courses with quantities 1 and 2 give 3.
     */
    private fun createInfo(deliveryDate: DeliveryDate, menu: Menu) =
        OrderSummaryInfo(
            deliveryDate = deliveryDate.calculatedDeliveryDate,
            cutOffDate = deliveryDate.cutoffDate.orEmpty(),
            chosenCoursesQuantitySum = menu.meals.courses.filter { it.isSelected }.sumOf { it.selection.quantity },
            chosenAddonsCount = getAddonsCount(menu.extras)
        )

    /**
     * Counts items rather than quantities. Modularity add-ons count only if they also have linked
     * courses: 2 selected add-ons plus 3 selected modularity add-ons, of which 1 is linked, give
     * 3.
     */
    private fun getAddonsCount(extras: Extras) =
        extras.addons.count { it.isSelected } +
            extras.modularityAddons.count { it.hasLinkedCourses && it.isSelected }

    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )

    data class OrderSummaryInfo(
        val deliveryDate: String,
        val cutOffDate: String,
        val chosenCoursesQuantitySum: Int,
        val chosenAddonsCount: Int
    )
}
