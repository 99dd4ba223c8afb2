/*
 * Handles the "see upcoming delivery" click. It asks GetFirstEditableDeliveryDateUseCase for a
 * DeliveryDate, then emits an analytics intent that carries that date's id, followed by
 * NavigateToUpcomingWeek. The DeliveryDate type argument matches the data parameter of
 * postProcessing.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.base.presentation.OneTimeMiddleware
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.subscription.GetFirstEditableDeliveryDateUseCase

import io.reactivex.rxjava3.core.Observable

internal class SeeUpcomingWeekMiddleware(
    private val getFirstEditableDeliveryDateUseCase: GetFirstEditableDeliveryDateUseCase
) : OneTimeMiddleware<
    NoDeliveryIntents.OnSeeUpcomingDeliveryClick,
    NoDeliveryIntents,
    NoDeliveryState,
    DeliveryDate>() {

    override fun executeOnce(
        intent: NoDeliveryIntents.OnSeeUpcomingDeliveryClick,
        state: NoDeliveryState
    ): Observable<DeliveryDate> {
        // Neither the intent nor the state is read, because the use case takes only Unit.
        return getFirstEditableDeliveryDateUseCase.build(Unit)
    }

    override fun postProcessing(
        data: DeliveryDate,
        intent: NoDeliveryIntents.OnSeeUpcomingDeliveryClick,
        state: NoDeliveryState
    ): Observable<NoDeliveryIntents> {
        // fromArray emits in order, so the tracking intent with data.id comes before the
        // navigation intent.
        return Observable.fromArray(
            NoDeliveryIntents.Analytics.TrackSeeComingWeek(data.id),
            NoDeliveryIntents.NavigateToUpcomingWeek
        )
    }

    /**
     * A use case failure becomes an Error intent.
     */
    override fun getErrorHandler(throwable: Throwable) = NoDeliveryIntents.Error(throwable)

    override fun getFilterType(): Class<NoDeliveryIntents.OnSeeUpcomingDeliveryClick> {
        return NoDeliveryIntents.OnSeeUpcomingDeliveryClick::class.java
    }
}
