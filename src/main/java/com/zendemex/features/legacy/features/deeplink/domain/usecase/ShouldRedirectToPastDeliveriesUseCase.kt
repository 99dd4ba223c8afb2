/*
 * Chooses the deep link target for a subscription week: past deliveries when that week's delivery
 * awaits rating, otherwise the week overview. The subscription id is resolved first, falling back
 * to the current active subscription when empty, then the delivery date for that id and week is
 * loaded and its sub-status checked.
 */
package com.zendemex.features.legacy.features.deeplink.domain.usecase

import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import kotlin.Unit

/**
 * Use case checking if user should be redirected to Past deliveries screen.
 *
 * @See getCurrentActiveSubscriptionUseCase
 */
class ShouldRedirectToPastDeliveriesUseCase(
    private val deliveryDateRepository: DeliveryDateRepository,
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase
) : UseCase<ShouldRedirectToPastDeliveriesUseCase.Params, ProcessedDeepLink> {

    /**
     * @param subscriptionId id of the subscription. If empty then active one will be taken.
     */
    data class Params(
        val subscriptionId: String,
        val weekId: String
    )

    /**
     * Only the first emitted delivery date is used; an empty stream or any error, such as no
     * active subscription or a failed fetch, falls back to the week overview built from the
     * original params, so an empty id stays empty there.
     */
    override fun get(params: Params): Single<ProcessedDeepLink> =
        getSubscriptionId(params)
            .switchMap(::fetchDeliveryDate)
            .map(::shouldOpenPastDeliveries)
            .map<ProcessedDeepLink> { shouldOpenPastDeliveries ->
                when {
                    shouldOpenPastDeliveries -> ProcessedDeepLink.ProfileTab.OpenPastDeliveries
                    else -> params.toOpenSubscriptionWeekOverviewDeeplink()
                }
            }
            .firstOrError()
            .onErrorReturn { params.toOpenSubscriptionWeekOverviewDeeplink() }

    private fun getSubscriptionId(params: Params): Observable<Params> =
        when {
            params.subscriptionId.isEmpty() ->
                getCurrentActiveSubscriptionUseCase.get(Unit)
                    .map {
                        // Only the id is replaced; weekId is carried over unchanged.
                        params.copy(subscriptionId = it.id)
                    }

            else -> Single.just(params)
        }.toObservable()

    private fun fetchDeliveryDate(params: Params): Observable<DeliveryDate> =
        deliveryDateRepository.getDeliveryDate(params.subscriptionId, params.weekId)

    /**
     * RATING is the only sub-status that leads to past deliveries; any other value opens the week
     * overview.
     */
    private fun shouldOpenPastDeliveries(deliveryDate: DeliveryDate) =
        deliveryDate.subStatus == DeliveryDate.SubStatus.RATING

    private fun Params.toOpenSubscriptionWeekOverviewDeeplink() =
        ProcessedDeepLink.MenuTab.OpenSubscriptionWeekOverview(subscriptionId, weekId)

}
