/*
 * Builds the basket summary for one week by combining the calculated box costs, the subscription
 * and the tax disclaimer flag, then picking a pricing details mode from the subscription's next
 * modifiable delivery date and the plan's coupon value. getBasketCosts combines box content,
 * delivery date and subscription, then recalculates costs on every change. The subscription is
 * observed twice, once inside getBasketCosts and once in observe. Nothing is emitted until every
 * combined source has emitted at least once.
 */
package com.zendemex.food.editableordersummary.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.toDeliveryDateParams
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.price.model.BoxContentInfo
import com.zendemex.domain.price.model.BoxCostsInfo
import com.zendemex.domain.price.usecase.CalculateBoxCostsUseCase
import com.zendemex.domain.price.usecase.GetBoxContentInfoUseCase
import com.zendemex.domain.price.usecase.ShouldShowBasketTaxDisclaimerUseCase
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.food.editableordersummary.domain.model.BasketInfo
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetBasketInfoUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val getBoxContentInfoUseCase: GetBoxContentInfoUseCase,
    private val calculateBoxCostsUseCase: CalculateBoxCostsUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val shouldShowBasketTaxDisclaimerUseCase: ShouldShowBasketTaxDisclaimerUseCase,
    private val getPricingDetailsModeUseCase: GetPricingDetailsModeUseCase,
) : ObservableUseCase<WeekId, BasketInfo> {
    override fun observe(params: WeekId): Observable<BasketInfo> {
        // Read once when observe is called, not per emission, so a later change to the country is
        // not reflected in an existing stream.
        val country = configurationRepository.country
        // Each new emission from any of the three sources re-runs switchMap, which drops the
        // unfinished pricing mode lookup for the previous combination, so only the latest costs
        // and subscription reach BasketInfo.
        return Observable.combineLatest(
            getBasketCosts(params),
            getSubscriptionUseCase.observe(GetSubscriptionUseCase.Params(params.subscriptionId)),
            getTaxDisclaimer(params.subscriptionId),
            ::Triple
        ).switchMap { (boxCostsInfo, subscription, showTaxDisclaimer) ->
            getPricingDetailsModeUseCase.get(
                GetPricingDetailsModeUseCase.Params(
                    weekId = params,
                    nextModifiableDeliveryDate = subscription.nextModifiableDeliveryDate,
                    couponMoneyValue = boxCostsInfo.plan.couponMoneyValue
                )
            ).map { pricingMode ->
                BasketInfo(
                    country = country,
                    boxCosts = boxCostsInfo,
                    showTaxDisclaimer = showTaxDisclaimer,
                    isRefundAvailable = boxCostsInfo.isRefundAvailable(),
                    pricingDetailsMode = pricingMode,
                )
            }.toObservable()
        }
    }

    /**
     * switchMapSingle discards an in-flight cost calculation when a newer triple arrives;
     * distinctUntilChanged then suppresses results equal to the previous one, so observe does not
     * rebuild BasketInfo for an unchanged cost.
     */
    private fun getBasketCosts(weekId: WeekId) =
        Observable.combineLatest(
            getBoxContentInfoUseCase.observe(weekId),
            getDeliveryDateUseCase.observe(weekId.toDeliveryDateParams()),
            getSubscriptionUseCase.observe(GetSubscriptionUseCase.Params(weekId.subscriptionId)),
            ::Triple
        ).switchMapSingle {
            // Triple positions follow the combineLatest argument order: first is box content,
            // second is delivery date, third is subscription.
            calculateBasketCosts(
                deliveryDate = it.second,
                subscription = it.third,
                weekId = weekId,
                deliveryCostContent = it.first
            )
        }.distinctUntilChanged()

    private fun calculateBasketCosts(
        deliveryDate: DeliveryDate,
        subscription: Subscription,
        weekId: WeekId,
        deliveryCostContent: BoxContentInfo
    ) = calculateBoxCostsUseCase.get(
        CalculateBoxCostsUseCase.Params(
            subscription = subscription,
            week = weekId.id,
            deliveryOption = getDeliveryOption(deliveryDate, subscription),
            boxContentCourses = deliveryCostContent.courses,
            boxContentAddons = deliveryCostContent.addons,
            boxContentProductType = deliveryCostContent.productType
        )
    )

    /**
     * The delivery date's own option handle wins; only an empty handle falls back, e.g. handle ""
     * with subscription delivery time "x" yields "x".
     */
    private fun getDeliveryOption(deliveryDate: DeliveryDate, subscription: Subscription) =
        if (deliveryDate.deliveryOptionHandle.isNotEmpty()) {
            deliveryDate.deliveryOptionHandle
        } else {
            subscription.deliveryTime
        }

    /**
     * Converted so combineLatest can take it; the Single emits at most once, so every later
     * combination reuses that first disclaimer value.
     */
    private fun getTaxDisclaimer(subscriptionId: String) =
        shouldShowBasketTaxDisclaimerUseCase.get(
            ShouldShowBasketTaxDisclaimerUseCase.Params(subscriptionId)
        ).toObservable()

    // A refund is possible when the balance exceeds the total before balance is applied
    private fun BoxCostsInfo.isRefundAvailable(): Boolean {
        // For example, totalBeforeBalance 30 and balance 45 gives true, while equal values give
        // false.
        return totalBeforeBalance < balance.toInt()
    }
}
