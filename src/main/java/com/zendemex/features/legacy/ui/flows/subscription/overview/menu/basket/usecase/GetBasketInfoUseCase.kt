/*
 * Builds a stream of basket states for one menu week by joining the week's box contents, delivery
 * date and subscription, then pricing the box. Each time any of the three sources emits, their
 * latest values are combined. switchMap drops any pricing still running for an older combination
 * and emits Loading followed by either Success or Error. Pricing first calls
 * CalculateBoxCostsUseCase, then fetches the tax-disclaimer and voucher-discount flags in parallel
 * and wraps everything, with the configured country, into BasketInfo.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.food.menu.api.WeekId
import com.zendemex.domain.delivery.toDeliveryDateParams
import com.zendemex.domain.price.model.BoxContentInfo
import com.zendemex.domain.price.model.BoxCostsInfo
import com.zendemex.domain.price.usecase.CalculateBoxCostsUseCase
import com.zendemex.domain.price.usecase.GetBoxContentInfoUseCase
import com.zendemex.domain.price.usecase.ShouldDisplayAdditionalVoucherDiscountUseCase
import com.zendemex.domain.price.usecase.ShouldShowBasketTaxDisclaimerUseCase
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.model.BasketInfo
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.model.BasketResponse
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function3
import kotlin.Triple

/**
 * Keeps no state of its own; every result comes from the injected use cases, and the country is
 * read from the repository each time a price succeeds.
 */
class GetBasketInfoUseCase(
    private val getBoxContentInfoUseCase: GetBoxContentInfoUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val calculateBoxCostsUseCase: CalculateBoxCostsUseCase,
    private val shouldShowBasketTaxDisclaimerUseCase: ShouldShowBasketTaxDisclaimerUseCase,
    private val shouldDisplayAdditionalVoucherDiscountUseCase: ShouldDisplayAdditionalVoucherDiscountUseCase,
    private val configurationRepository: ConfigurationRepository
) : ObservableUseCase<WeekId, BasketResponse<BasketInfo>> {

    /**
     * combineLatest emits nothing, not even Loading, until all three sources have emitted at least
     * once. Errors from those sources are not turned into Error responses, because onErrorReturn
     * covers only the pricing Single.
     */
    override fun observe(params: WeekId): Observable<BasketResponse<BasketInfo>> {
        // run makes the WeekId the receiver, so both this and the bare subscriptionId below refer
        // to params.
        return params.run {
            Observable.combineLatest(
                getBoxContentInfoUseCase.observe(this),
                getDeliveryDateUseCase.observe(params.toDeliveryDateParams()),
                getSubscriptionUseCase.observe(GetSubscriptionUseCase.Params(subscriptionId = subscriptionId)),
                Function3 { boxContents: BoxContentInfo, deliveryDate: DeliveryDate, subscription: Subscription ->
                    Triple(boxContents, deliveryDate, subscription)
                }
            )
                .switchMap {
                    // Unpacks the Triple built by Function3, which exists only to carry the three
                    // latest values into switchMap.
                    val (boxContentInfo, deliveryDate, subscription) = it

                    // Falls back to the subscription's delivery time when the date has no option handle
                    val deliveryTimeHandle = deliveryDate.deliveryOptionHandle.let { deliveryOptionHandle ->
                        deliveryOptionHandle.ifEmpty { subscription.deliveryTime }
                    }

                    // concat subscribes to the pricing Single only after Loading is emitted, so
                    // Loading always comes first. Mapping a failure to Error keeps the outer
                    // stream alive, so a later emission from any source can still produce a
                    // Success.
                    Observable.concat(
                        Observable.just(BasketResponse.Loading()),
                        fetchDeliveryCost(subscription, this, deliveryTimeHandle, boxContentInfo)
                            .toObservable().onErrorReturn { BasketResponse.Error(it) }
                    )
                }
        }
    }

    /**
     * Prices the whole box, not only delivery. deliveryTime is passed through as the delivery
     * option, and week gets the raw id from the WeekId.
     */
    private fun fetchDeliveryCost(
        subscription: Subscription,
        weekId: WeekId,
        deliveryTime: String,
        boxContentInfo: BoxContentInfo
    ): Single<BasketResponse<BasketInfo>> {
        // flatMap runs the flag lookups only after costs succeed. A failure in any of the three
        // Singles fails the whole result, which observe then reports as Error.
        return calculateBoxCostsUseCase
            .get(
                CalculateBoxCostsUseCase.Params(
                    subscription = subscription,
                    week = weekId.id,
                    deliveryOption = deliveryTime,
                    boxContentCourses = boxContentInfo.courses,
                    boxContentAddons = boxContentInfo.addons,
                    boxContentProductType = boxContentInfo.productType
                )
            )
            .flatMap { boxCostInfo: BoxCostsInfo ->
                Single.zip(
                    isTaxDisclaimerVisible(weekId.subscriptionId),
                    shouldDisplayAdditionalVoucherDiscountUseCase.get(Unit),
                    BiFunction { isTaxDisclaimerVisible: Boolean, shouldDisplayAdditionalVoucherDiscount: Boolean ->
                        BasketResponse.Success(
                            BasketInfo(
                                boxCostsInfo = boxCostInfo,
                                productType = boxContentInfo.productType,
                                showTaxDisclaimer = isTaxDisclaimerVisible,
                                shouldDisplayAdditionalVouchers = shouldDisplayAdditionalVoucherDiscount,
                                country = configurationRepository.country
                            )
                        )
                    }
                )
            }
    }

    /**
     * Uses the subscription id carried by the WeekId, not the id of the loaded Subscription
     * object.
     */
    private fun isTaxDisclaimerVisible(subscriptionId: String): Single<Boolean> {
        return shouldShowBasketTaxDisclaimerUseCase
            .get(ShouldShowBasketTaxDisclaimerUseCase.Params(subscriptionId))
    }
}
