/*
 * Builds the delivery-date stream for one subscription in the week before the current year-week,
 * passing the id and the shifted week string to GetDeliveryDateUseCase.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.usecases

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.androidapp.util.HFCalendar
import io.reactivex.rxjava3.core.Observable

class GetPreviousWeekDeliveryDateUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase
) {

    class Params(internal val subscriptionId: String)

    /**
     * The week is fixed when build is called, so a stream reused after the week changes still asks
     * for the earlier week.
     */
    fun build(params: Params): Observable<DeliveryDateRaw> =
        getDeliveryDateUseCase.build(
            GetDeliveryDateUseCase.Params(
                subscriptionId = params.subscriptionId,
                yearWeek = HFCalendar.YearWeek.now().minusWeeks(1).toString()
            )
        )
}
