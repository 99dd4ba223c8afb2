/*
 * Decides whether to show a card that suggests ordering more meals for a week, and with which
 * per-meal prices and discount. observe checks the feature toggle first. When it is on, a new
 * result is built each time the closed flag or the delivery date emits, joined with the latest
 * subscription, maximum meal size and meal-count-to-product map. Two calculators give the current
 * and the next per-meal price. An ordered chain of guards returns Empty unless every value exists
 * and the discount reaches the configured minimum.
 */
package com.zendemex.food.extramealpromocard.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.GetMaxMealSizeUseCase
import com.zendemex.domain.delivery.GetMealsAvailableToProductTypeUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.toDeliveryDateParams
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.food.extrameal.domain.mapper.SeamlessExtraMealPriceCalculator
import com.zendemex.food.extrameal.ui.mapper.ProductPricePerMealCalculator
import com.zendemex.food.extramealpromocard.domain.flag.WasExtraMealsPromoCardClosedFlag
import com.zendemex.food.extramealpromocard.domain.model.ExtraMealsPromoCardInfo
import com.zendemex.food.menu.api.WeekId
import io.reactivex.rxjava3.core.Observable
import kotlin.math.floor
import kotlin.math.roundToInt

class DefaultGetExtraMealsPromoCardInfoUseCase(
    private val isExtraMealsPromoCardEnabledUseCase: IsExtraMealsPromoCardEnabledUseCase,
    private val wasExtraMealsPromoCardClosedFlag: WasExtraMealsPromoCardClosedFlag,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val getMealsAvailableToProductTypeUseCase: GetMealsAvailableToProductTypeUseCase,
    private val getMaxMealSizeUseCase: GetMaxMealSizeUseCase,
    private val configurationRepository: ConfigurationRepository,
    private val productPricePerMealCalculator: ProductPricePerMealCalculator,
    private val seamlessExtraMealPriceCalculator: SeamlessExtraMealPriceCalculator,
) : GetExtraMealsPromoCardInfoUseCase {

    /**
     * Read once on first use. A null feature config makes minDiscountRequired null, which yields
     * Empty, and shipping inclusion falls back to true.
     */
    private val extraMealsPromoCardFeature by lazy {
        configurationRepository.configuration.features.extraMealsPromoCard
    }

    private val country by lazy { configurationRepository.country }

    override fun observe(params: WeekId): Observable<ExtraMealsPromoCardInfo> =
        isExtraMealsPromoCardEnabledUseCase.get(Unit).flatMapObservable { enabled ->
            if (enabled) {
                // The toggle Single emits once, so the enabled check is not re-evaluated while
                // this stream runs.
                getExtraMealPromoCardInfo(params)
            } else {
                Observable.just(ExtraMealsPromoCardInfo.Empty)
            }
        }

    /**
     * withLatestFrom emits only when the flag/date pair changes and drops pairs that arrive before
     * zip has produced an Info. The two Singles emit one value each, so zip pairs them with the
     * first subscription emission only.
     */
    private fun getExtraMealPromoCardInfo(params: WeekId): Observable<ExtraMealsPromoCardInfo> =
        Observable.combineLatest(
            wasExtraMealsPromoCardClosedFlag.observe(),
            getDeliveryDateUseCase.observe(params.toDeliveryDateParams())
        ) { wasClosed, deliveryDate ->
            wasClosed to deliveryDate
        }
            .withLatestFrom(
                Observable.zip(
                    getSubscriptionUseCase.observe(
                        GetSubscriptionUseCase.Params(subscriptionId = params.subscriptionId)
                    ),
                    getMaxMealSizeUseCase.get(params).toObservable(),
                    getMealsAvailableToProductTypeUseCase.get(params).toObservable()
                ) { subscription, maxMealSize, mealsAvailableToProductType ->
                    Info(subscription, maxMealSize, mealsAvailableToProductType)
                }
            ) { (wasClosed, deliveryDate), (subscription, maxMealSize, mealsAvailableToProductType) ->
                val selectedMeals = deliveryDate.boxSpecs.meals
                val subscriptionMeals = subscription.productType.specs.meals
                // Lookup by the selected meal count. A count missing from the map gives null and
                // therefore Empty.
                val mealTypeForPrice = mealsAvailableToProductType[selectedMeals]
                val minDiscountRequired = extraMealsPromoCardFeature?.minimumDiscountPercentage
                // Both prices and the discount are computed before the guards, even when a guard
                // will discard them.
                val nextPricePerMeal =
                    getNextPricePerMeal(
                        mealsAvailableToProductType = mealsAvailableToProductType,
                        selectedMeals = selectedMeals,
                        subscriptionHandle = subscription.productType.handle
                    )
                val currentPricePerMeal = getCurrentPrice(
                    mealType = mealTypeForPrice,
                    subscriptionHandle = subscription.productType.handle,
                    basePriceIncludesShipping = extraMealsPromoCardFeature?.basePriceIncludesShipping
                        ?: true
                )
                // The discount stays null when there is no next price, or when getDiscountAmount
                // gets a null current price.
                val discountAmount = nextPricePerMeal?.let { getDiscountAmount(currentPricePerMeal, it) }
                when {
                    // The first matching branch wins, so the cheap checks on state and closing
                    // come before the price checks.
                    wasClosed -> ExtraMealsPromoCardInfo.Empty
                    deliveryDate.state != DeliveryDate.State.RUNNING -> ExtraMealsPromoCardInfo.Empty
                    mealTypeForPrice == null -> ExtraMealsPromoCardInfo.Empty
                    // Selecting more meals than the subscription plan includes suppresses the
                    // card.
                    selectedMeals > subscriptionMeals -> ExtraMealsPromoCardInfo.Empty
                    // At or above the maximum size there is no larger size to offer.
                    selectedMeals >= maxMealSize -> ExtraMealsPromoCardInfo.Empty
                    minDiscountRequired == null -> ExtraMealsPromoCardInfo.Empty
                    currentPricePerMeal == null -> ExtraMealsPromoCardInfo.Empty
                    nextPricePerMeal == null -> ExtraMealsPromoCardInfo.Empty
                    // This guard keeps the discount positive and ensures the divisor in
                    // getDiscountAmount is above zero.
                    currentPricePerMeal <= nextPricePerMeal -> ExtraMealsPromoCardInfo.Empty
                    discountAmount == null -> ExtraMealsPromoCardInfo.Empty
                    // Example: with a current price of 12 and a next price of 9.5, the discount is
                    // 20. A minimum of 25 gives Empty.
                    discountAmount < minDiscountRequired -> ExtraMealsPromoCardInfo.Empty

                    else -> ExtraMealsPromoCardInfo.Info(
                        country = country,
                        currentPrice = currentPricePerMeal,
                        nextPricePerMeal = nextPricePerMeal,
                        discountAmount = discountAmount
                    )
                }
            }

    /**
     * The percentage saving is floored, so it never overstates the discount. For example, current
     * 12 and next 9.5 give 2.5 / 12 * 100 = 20.83, which becomes 20. Current 12 and next 9 give
     * exactly 25.
     */
    private fun getDiscountAmount(
        currentPricePerMeal: Float?,
        nextPricePerMeal: Float
    ): Int? =
        currentPricePerMeal?.let { floor((currentPricePerMeal - nextPricePerMeal) / currentPricePerMeal * 100).roundToInt() }

    private fun getCurrentPrice(
        mealType: ProductType?,
        basePriceIncludesShipping: Boolean,
        subscriptionHandle: String
    ): Float? =
        mealType?.let {
            // withShippingPrice decides whether shipping is folded into the per-meal base price
            // being compared.
            productPricePerMealCalculator.getPricePerMeal(
                product = it,
                subscriptionProductHandle = subscriptionHandle,
                withShippingPrice = basePriceIncludesShipping,
            )
        }

    /**
     * Null when the calculator has no price.
     */
    private fun getNextPricePerMeal(
        mealsAvailableToProductType: Map<Int, ProductType>,
        selectedMeals: Int,
        subscriptionHandle: String
    ): Float? =
        seamlessExtraMealPriceCalculator.getPrice(
            mealSizeToProductTypeMap = mealsAvailableToProductType,
            currentSelectedNumberOfMeals = selectedMeals,
            subscriptionProductTypeHandle = subscriptionHandle
        )

    /**
     * Holds the zipped values so the withLatestFrom combiner can destructure them by position.
     */
    private data class Info(
        val subscription: Subscription,
        val maxMealSize: Int,
        val mealsAvailableToProductType: Map<Int, ProductType>
    )
}
