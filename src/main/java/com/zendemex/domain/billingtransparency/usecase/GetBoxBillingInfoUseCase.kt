/*
 * Builds the billing info for one delivery of a subscription when billing transparency is enabled;
 * otherwise it emits BoxBillingInfo.EMPTY once. When it is enabled, each distinct box content is
 * joined with the latest pair of delivery date and subscription. The result is priced by
 * CalculateBoxCostsUseCase and combined with the decision on whether to show the price. Any error
 * in that chain becomes a single EMPTY emission.
 */
package com.zendemex.domain.billingtransparency.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.billingtransparency.model.BoxBillingInfo
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.food.menu.api.WeekId
import com.zendemex.domain.price.model.BoxContentInfo
import com.zendemex.domain.price.model.BoxCostsInfo
import com.zendemex.domain.price.usecase.CalculateBoxCostsUseCase
import com.zendemex.domain.price.usecase.GetBoxContentInfoUseCase
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class GetBoxBillingInfoUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val calculateBoxCostsUseCase: CalculateBoxCostsUseCase,
    private val getBoxContentInfoUseCase: GetBoxContentInfoUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val isBillingTransparencyEnabledUseCase: IsBillingTransparencyEnabledUseCase,
    private val shouldBillingTransparencyShowPriceUseCase: ShouldBillingTransparencyShowPriceUseCase,
    private val dateTimeUtils: DateTimeUtils
) : ObservableUseCase<GetBoxBillingInfoUseCase.Params, BoxBillingInfo> {

    /**
     * The enabled check runs once per subscription to this stream, so a later change to the toggle
     * does not change a stream that is already running.
     */
    override fun observe(params: Params): Observable<BoxBillingInfo> =
        isBillingTransparencyEnabledUseCase.get(Unit).flatMapObservable { isEnabled ->
            if (isEnabled) getBoxCost(params.deliveryDateId, params.subscriptionId) else Observable.just(BoxBillingInfo.EMPTY)
        }

    private fun getBoxCost(deliveryDateId: String, subscriptionId: String): Observable<BoxBillingInfo> {
        // distinctUntilChanged drops a delivery date equal to the one just emitted, so a repeated
        // value does not take a slot in the zip below.
        val deliveryDateStream = getDeliveryDateUseCase
            .observe(GetDeliveryDateUseCase.Params(subscriptionId, deliveryDateId))
            .distinctUntilChanged()

        val subscriptionStream = getSubscriptionUseCase.observe(
            GetSubscriptionUseCase.Params(subscriptionId)
        )

        // zip pairs emissions by position, so the second delivery date is paired with the second
        // subscription, and a new pair appears only after both streams have emitted again.
        val deliveryDateWithSubscriptionStream = Observable.zip(
            deliveryDateStream,
            subscriptionStream,
            BiFunction<DeliveryDate, Subscription, Pair<DeliveryDate, Subscription>>(::Pair)
        )

        // Box content drives the output. Each distinct content takes the most recent pair, and
        // withLatestFrom drops any content that arrives before the first pair exists.
        return getBoxContentInfoUseCase
            .observe(WeekId(deliveryDateId, subscriptionId))
            .distinctUntilChanged()
            .withLatestFrom(
                deliveryDateWithSubscriptionStream,
                BiFunction<BoxContentInfo, Pair<DeliveryDate, Subscription>, Triple<DeliveryDate, Subscription, BoxContentInfo>> { boxContentInfo, deliveryDateSubscription ->
                    Triple(deliveryDateSubscription.first, deliveryDateSubscription.second, boxContentInfo)
                }
            )
            .switchMapSingle { triple ->
                val deliveryDate = triple.first
                val subscription = triple.second
                val boxContentInfo = triple.third
                // switchMapSingle drops a pending calculation when newer content arrives, so an
                // older price is never emitted after a newer one.
                calculateBoxBillingInfo(deliveryDate, subscription, boxContentInfo)
            }
            .onErrorResumeNext {
                // The stream ends after this single EMPTY value, so no further updates follow a
                // failure, even if the sources change.
                Observable.just(BoxBillingInfo.EMPTY)
            }
    }

    /**
     * Single.zip subscribes to both the cost calculation and the show-price check, and it fails if
     * either fails. The country is read from the configuration when the two results are combined,
     * and the price is the total's toString.
     */
    private fun calculateBoxBillingInfo(
        deliveryDate: DeliveryDate,
        subscription: Subscription,
        boxContentInfo: BoxContentInfo
    ): Single<BoxBillingInfo> = Single.zip(
        calculateBoxCostsUseCase.get(
            CalculateBoxCostsUseCase.Params(
                subscription,
                deliveryDate.id,
                getDeliveryOption(deliveryDate, subscription),
                boxContentInfo.courses,
                boxContentInfo.addons,
                boxContentInfo.productType
            )
        ),
        shouldBillingTransparencyShowPriceUseCase.get(Unit),
        BiFunction<BoxCostsInfo, Boolean, BoxBillingInfo> { boxCosts, shouldShowPrice ->
            BoxBillingInfo(
                price = boxCosts.total.toString(),
                // The box is charged the day after the delivery's cutoff date
                chargeDate = dateTimeUtils.getDateTime(deliveryDate.cutoffDate)
                    .plusDays(1)
                    .let { dateTimeUtils.dateToString(it, "yyyy-MM-dd'T'HH:mm:ssZ") },
                country = configurationRepository.country,
                shouldShowPriceInfo = shouldShowPrice
            )
        }
    )

    /**
     * Uses the delivery date's own option handle, or the subscription's deliveryTime when that
     * handle is empty.
     */
    private fun getDeliveryOption(deliveryDate: DeliveryDate, subscription: Subscription): String =
        if (deliveryDate.deliveryOptionHandle.isNotEmpty()) {
            deliveryDate.deliveryOptionHandle
        } else {
            subscription.deliveryTime
        }

    /**
     * subscriptionId feeds all three lookups, while deliveryDateId feeds only the delivery date
     * and WeekId lookups.
     */
    class Params(
        val deliveryDateId: String,
        val subscriptionId: String
    )
}
