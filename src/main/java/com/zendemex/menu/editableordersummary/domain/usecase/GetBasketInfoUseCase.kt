/*
 * Builds a stream of basket summaries for one week from three inputs: box costs, the subscription
 * and a tax-disclaimer flag. For each combination it looks up a pricing-details mode. Costs come
 * from a second combination of box contents, delivery date and subscription. Each of those
 * emissions is priced by the cost use case, and repeated results are dropped before use. The
 * subscription use case is observed twice, once inside the cost stream and once here. The country
 * is read once when observe is called, not on each emission.
 */
package com.zendemex.menu.editableordersummary.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.food.menu.api.WeekId
import com.zendemex.domain.delivery.toDeliveryDateParams
import com.zendemex.domain.price.model.BoxContentInfo
import com.zendemex.domain.price.model.BoxCostsInfo
import com.zendemex.domain.price.usecase.CalculateBoxCostsUseCase
import com.zendemex.domain.price.usecase.GetBoxContentInfoUseCase
import com.zendemex.domain.price.usecase.ShouldShowBasketTaxDisclaimerUseCase
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.menu.editableordersummary.domain.model.BasketInfo
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class GetBasketInfoUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val getBoxContentInfoUseCase: GetBoxContentInfoUseCase,
    private val calculateBoxCostsUseCase: CalculateBoxCostsUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val shouldShowBasketTaxDisclaimerUseCase: ShouldShowBasketTaxDisclaimerUseCase,
    private val getPricingDetailsModeUseCase: GetPricingDetailsModeUseCase
) : ObservableUseCase<WeekId, BasketInfo> {

    /**
     * switchMap drops a pending pricing-mode lookup when a newer combination arrives, so only the
     * latest costs, subscription and flag produce a BasketInfo.
     */
    override fun observe(params: WeekId): Observable<BasketInfo> {
        val country = configurationRepository.country
        // combineLatest emits nothing until all three sources have emitted at least once, then
        // emits again whenever any of them changes. The tax-disclaimer source comes from a Single,
        // so it supplies at most one value.
        return Observable.combineLatest(
            getBasketCosts(params),
            getSubscriptionUseCase.observe(
                GetSubscriptionUseCase.Params(subscriptionId = params.subscriptionId)
            ),
            getTaxDisclaimer(params.subscriptionId),
            ::Triple
        )
            .switchMap { (basketInfo, subscription, shouldShowTaxDisclaimer) ->
                getPricingDetailsModeUseCase.get(GetPricingDetailsModeUseCase.Params(params, subscription))
                    .map { pricingDetailsMode ->
                        BasketInfo(
                            country = country,
                            boxCosts = basketInfo,
                            showTaxDisclaimer = shouldShowTaxDisclaimer,
                            isRefundAvailable = isRefundAvailable(basketInfo),
                            pricingDetailsMode = pricingDetailsMode
                        )
                    }
                    .toObservable()
            }
    }

    /**
     * switchMapSingle abandons an in-flight cost calculation when contents, delivery date or
     * subscription change. distinctUntilChanged then relies on BoxCostsInfo equality to skip
     * identical consecutive results.
     */
    private fun getBasketCosts(weekId: WeekId): Observable<BoxCostsInfo> {
        return Observable.combineLatest(
            getBoxContentInfoUseCase.observe(weekId),
            getDeliveryDateUseCase.observe(weekId.toDeliveryDateParams()),
            getSubscriptionUseCase.observe(GetSubscriptionUseCase.Params(subscriptionId = weekId.subscriptionId)),
            ::Triple
        ).switchMapSingle { (boxContentInfo, deliveryDate, subscription) ->
            calculateBasketCosts(deliveryDate = deliveryDate, subscription = subscription, weekId, boxContentInfo)
        }.distinctUntilChanged()
    }

    private fun calculateBasketCosts(
        deliveryDate: DeliveryDate,
        subscription: Subscription,
        weekId: WeekId,
        boxContentInfo: BoxContentInfo
    ): Single<BoxCostsInfo> {
        // The delivery option resolved here is passed to the cost calculation together with the
        // week id and the box courses, addons and product type.
        val deliveryOption = getDeliveryOption(deliveryDate, subscription)
        val calculateBoxCostsParams = CalculateBoxCostsUseCase.Params(
            subscription = subscription,
            week = weekId.id,
            deliveryOption = deliveryOption,
            boxContentCourses = boxContentInfo.courses,
            boxContentAddons = boxContentInfo.addons,
            boxContentProductType = boxContentInfo.productType
        )
        return calculateBoxCostsUseCase.get(calculateBoxCostsParams)
    }

    /**
     * Uses the delivery date's option handle unless it is empty, in which case it falls back to
     * the subscription's delivery time.
     */
    private fun getDeliveryOption(deliveryDate: DeliveryDate, subscription: Subscription): String =
        if (deliveryDate.deliveryOptionHandle.isNotEmpty()) deliveryDate.deliveryOptionHandle else subscription.deliveryTime

    private fun getTaxDisclaimer(subscriptionId: String): Observable<Boolean> {
        return shouldShowBasketTaxDisclaimerUseCase.get(ShouldShowBasketTaxDisclaimerUseCase.Params(subscriptionId))
            .toObservable()
    }

    /**
     * A refund is offered only when the total before balance is strictly below the balance
     * converted with toInt. For example, a total of 20 against a converted balance of 25 gives
     * true, while equal values give false.
     */
    private fun isRefundAvailable(info: BoxCostsInfo): Boolean = info.totalBeforeBalance < info.balance.toInt()
}
