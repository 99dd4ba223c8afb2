/*
 * Builds the offer-distribution request for the current subscription. It reads the subscription
 * once, zips its delivery dates with its first editable delivery date, drops the dates before that
 * first editable one and hands all three to the mapper. Only the first request built is emitted,
 * so later delivery updates do not reach the caller.
 */
package com.zendemex.domain.customerwallet.usecase

import com.zendemex.domain.customerwallet.mapper.OfferDistributionRequestRawMapper
import com.zendemex.data.customerwallet.model.OfferDistributionRequestRaw
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.deliverydate.usecase.GetDeliveryDatesUseCase
import com.zendemex.domain.delivery.deliverydate.usecase.GetFirstEditableDeliveryDateUseCase
import com.zendemex.domain.subscription.usecase.GetCurrentSubscriptionUseCase
import com.zendemex.rx.extensions.pair
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class GetOfferDistributionCacheKeyUseCase (
    private val getCurrentSubscriptionUseCase: GetCurrentSubscriptionUseCase,
    private val getDeliveryDatesUseCase: GetDeliveryDatesUseCase,
    private val getFirstEditableDeliveryDateUseCase: GetFirstEditableDeliveryDateUseCase,
    private val offerDistributionRequestRawMapper: OfferDistributionRequestRawMapper,
) : UseCase<Unit, OfferDistributionRequestRaw> {

    /**
     * firstOrError ends the chain after the first zipped pair is mapped. If the zipped stream
     * completes without emitting, the Single fails with NoSuchElementException.
     */
    override fun get(params: Unit): Single<OfferDistributionRequestRaw> =
        getCurrentSubscriptionUseCase
            .get(Unit)
            .flatMap { subscription ->
                getDeliveryDatesAndFirstEditableWeek(subscription.id)
                    .switchMap { (deliveryDates, firstEditableDeliveryDate) ->
                        val deliveryDatesForOffers = filterNonEditableWeeks(deliveryDates, firstEditableDeliveryDate)

                        val paramsMapper = OfferDistributionRequestRawMapper.Params(
                            subscription = subscription,
                            firstEditableWeek = firstEditableDeliveryDate,
                            deliveryDates = deliveryDatesForOffers
                        )

                        Observable.just(offerDistributionRequestRawMapper.apply(paramsMapper))

                    }.firstOrError()
            }

    /**
     * Keeps the first editable date and every date after it, in list order, as a view backed by
     * the input list. For example, dates [A, B, C, D] with first editable C give [C, D]. The first
     * editable date must be present in the list. If it appears more than once, indexOf uses its
     * first position.
     */
    internal fun filterNonEditableWeeks(
        deliveryDates: List<DeliveryDate>,
        firstEditableWeek: DeliveryDate
    ) = deliveryDates.subList(
        deliveryDates.indexOf(firstEditableWeek),
        deliveryDates.size
    )

    /**
     * Observable.zip pairs the nth emission of each stream, so a pair appears only once both
     * streams have emitted. Each pair is destructured as (delivery dates, first editable date).
     */
    private fun getDeliveryDatesAndFirstEditableWeek(subscriptionId: String) =
        Observable.zip(
            getDeliveryDatesUseCase.observe(
                GetDeliveryDatesUseCase.Params(
                    subscriptionId = subscriptionId
                )
            ),
            getFirstEditableDeliveryDateUseCase.observe(subscriptionId),
            pair()
        )

}
