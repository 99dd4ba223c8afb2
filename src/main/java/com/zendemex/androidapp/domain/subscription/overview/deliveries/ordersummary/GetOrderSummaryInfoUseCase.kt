/*
 * Turns the delivery date and menu of one subscription week into a short order summary. The
 * summary holds the displayed delivery date, the cutoff date, the total quantity of selected
 * courses and the number of selected addons. build gets the pair from
 * GetDeliveryDateAndMenuUseCase and checks that the menu is present, then createInfo works out all
 * four values for each emission.
 */
package com.zendemex.androidapp.domain.subscription.overview.deliveries.ordersummary

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.domain.menu.GetDeliveryDateAndMenuUseCase
import com.zendemex.androidapp.domain.menu.bff.model.Menu
import com.zendemex.androidapp.util.getActualDeliveryDate
import io.reactivex.rxjava3.core.Observable

class GetOrderSummaryInfoUseCase(
    private val getDeliveryDateAndMenuUseCase: GetDeliveryDateAndMenuUseCase
) {

    fun build(
        params: Params
    ): Observable<OrderSummaryInfo> =
        getDeliveryDateAndMenuObservable(params).map {
            // A null menu makes requireNotNull throw IllegalArgumentException inside map, so the
            // returned Observable ends with an error instead of emitting.
            requireNotNull(it.second) {
                "GetOrderSummaryInfoUseCase: " +
                    "Menu for week ${it.first.id}is null"
            }.let { menu ->
                createInfo(it.first, menu)
            }
        }

    private fun getDeliveryDateAndMenuObservable(
        params: Params
    ): Observable<Pair<DeliveryDateRaw, Menu>> =
        getDeliveryDateAndMenuUseCase.build(
            GetDeliveryDateAndMenuUseCase.Params(
                subscriptionId = params.subscriptionId,
                week = params.week
            )
        )

    private fun createInfo(
        deliveryDateRaw: DeliveryDateRaw,
        menu: Menu
    ): OrderSummaryInfo =
        OrderSummaryInfo(
            deliveryDate = deliveryDateRaw.getActualDeliveryDate(),
            cutOffDate = deliveryDateRaw.cutoffDate.orEmpty(),
            chosenCoursesQuantitySum = menu.meals.courses.filter {
                it.isSelected
            }.sumOf { it.selection.quantity },
            chosenAddonsCount = menu.extras.addons.count { it.isSelected }
        )

    data class OrderSummaryInfo(
        val deliveryDate: String,
        val cutOffDate: String,
        val chosenCoursesQuantitySum: Int,
        val chosenAddonsCount: Int
    )

    data class Params(
        val subscriptionId: String,
        val week: String
    )
}
