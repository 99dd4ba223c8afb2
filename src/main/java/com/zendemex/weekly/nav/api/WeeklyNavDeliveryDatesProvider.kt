package com.zendemex.weekly.nav.api

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.subscription.repository.model.Subscription
import io.reactivex.rxjava3.core.Observable

/**
 * Supplies the delivery dates the weekly nav is built from for a given subscription; each emission
 * replaces the previous list.
 */
interface WeeklyNavDeliveryDatesProvider {

    /**
     * Watches the weeks that will be shown in the weekly nav.
     *
     * @param subscription the context subscription model used to create the weekly nav.
     * @return an [Observable] of [DeliveryDate] that should be shown in the weekly nav.
     *
     */
    fun observe(subscription: Subscription): Observable<List<DeliveryDate>>
}
