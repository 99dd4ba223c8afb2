/*
 * Handles a tap on the see-upcoming-delivery action by fetching the first editable delivery date
 * and then emitting follow-up intents. Through OneTimeMviMiddleware, executeOnce supplies the
 * DeliveryDate stream from the use case. postProcessing then turns the fetched date into a
 * tracking intent carrying that date's id, followed by navigation to the upcoming week.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.deliverydate.usecase.GetFirstEditableDeliveryDateUseCase
import com.zendemex.base.presentation.mvi.OneTimeMviMiddleware

import io.reactivex.rxjava3.core.Observable

class SeeUpcomingWeekMiddleware(
    private val getFirstEditableDeliveryDateUseCase: GetFirstEditableDeliveryDateUseCase,
) : OneTimeMviMiddleware<
    NoDeliveryIntents.OnSeeUpcomingDeliveryClick,
    NoDeliveryIntents,
    NoDeliveryState,
    DeliveryDate,
    >() {
    /**
     * The use case takes Unit, so neither the intent nor the state affects which date is fetched.
     */
    override fun executeOnce(
        intent: NoDeliveryIntents.OnSeeUpcomingDeliveryClick,
        state: NoDeliveryState,
    ): Observable<DeliveryDate> = getFirstEditableDeliveryDateUseCase.observe(Unit)

    /**
     * fromArray emits in array order, so TrackSeeComingWeek with data.id enters the pipeline
     * before NavigateToUpcomingWeek.
     */
    override fun postProcessing(
        data: DeliveryDate,
        intent: NoDeliveryIntents.OnSeeUpcomingDeliveryClick,
        state: NoDeliveryState,
    ): Observable<NoDeliveryIntents> =
        Observable.fromArray(
            NoDeliveryIntents.Analytics.TrackSeeComingWeek(data.id),
            NoDeliveryIntents.NavigateToUpcomingWeek,
        )

    /**
     * Wraps the throwable in NoDeliveryIntents.Error, the same error intent that
     * OpenRecipeMiddleware produces.
     */
    override fun getErrorHandler(throwable: Throwable): NoDeliveryIntents.Error = NoDeliveryIntents.Error(throwable)

    override fun getFilterType(): Class<out NoDeliveryIntents.OnSeeUpcomingDeliveryClick> =
        NoDeliveryIntents.OnSeeUpcomingDeliveryClick::class.java
}
