/*
 * Builds the delivery-date stream for one subscription in the current week by passing its id and
 * the present year-week, as a string, to GetDeliveryDateUseCase.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.usecases

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.androidapp.util.HFCalendar
import io.reactivex.rxjava3.core.Observable

class GetCurrentDeliveryDateUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase
) {

    class Params(internal val subscriptionId: String)

    /**
     * The week is read when build is called, not on subscription, so a stream kept past a week
     * boundary still asks for the older week.
     */
    fun build(params: Params): Observable<DeliveryDateRaw> =
        getDeliveryDateUseCase.build(
            GetDeliveryDateUseCase.Params(
                subscriptionId = params.subscriptionId,
                yearWeek = HFCalendar.YearWeek.now().toString()
            )
        )
}
