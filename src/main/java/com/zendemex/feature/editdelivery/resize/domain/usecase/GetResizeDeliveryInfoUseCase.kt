/*
 * Gathers everything the resize-delivery screen needs for one week: the current delivery date with
 * its box specs, a price calculation for that box, the subscription's preset and the week's
 * product options. The three sources are combined with Single.zip, so the result is emitted only
 * once all three succeed, and an error from any one fails the whole Single. Pricing needs the box
 * specs from the delivery date, so those two steps are chained, while the subscription and product
 * options are fetched independently of them.
 */
package com.zendemex.feature.editdelivery.resize.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.toDeliveryDateParams
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.price.model.CalculationInfo
import com.zendemex.domain.subscription.usecase.GetSubscriptionByIdWithPresetUseCase
import com.zendemex.feature.editdelivery.resize.domain.model.ResizeDeliveryInfo
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetResizeDeliveryInfoUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getSubscriptionByIdWithPresetUseCase: GetSubscriptionByIdWithPresetUseCase,
    private val getDeliveryWeekProductOptionsUseCase: GetDeliveryWeekProductOptionsUseCase,
    private val calculateBoxPriceUseCase: CalculateBoxPriceUseCase,
    private val configurationRepository: ConfigurationRepository
) : UseCase<WeekId, ResizeDeliveryInfo> {

    override fun get(params: WeekId): Single<ResizeDeliveryInfo> =
        Single.zip(
            getDeliveryDateAndCalculationResults(params),
            getSubscriptionByIdWithPresetUseCase.get(GetSubscriptionByIdWithPresetUseCase.Params(params.subscriptionId)),
            getDeliveryWeekProductOptionsUseCase.get(params),
            { deliveryDateAndCalcResult, subscription, productOptions ->
                val deliveryDate = deliveryDateAndCalcResult.first
                // Selected people and meals come from the delivery's current box specs, the meal
                // limit from the subscription preset's maxDefault, and the country is read from
                // the configuration repository when the results are combined.
                ResizeDeliveryInfo(
                    defaultDeliveryDate = deliveryDate.defaultDeliveryDate,
                    productOptions = productOptions,
                    selectedNumberOfPeople = deliveryDate.boxSpecs.numberOfPeople,
                    selectedNumberOfMeals = deliveryDate.boxSpecs.meals,
                    maxAllowedNumberOfMeals = subscription.preset.maxDefault,
                    calculationInfo = deliveryDateAndCalcResult.second,
                    country = configurationRepository.country
                )
            }
        )

    /**
     * observe returns a stream, and firstOrError takes only its first emission, failing if the
     * stream completes without emitting. The price is calculated for the box already set on that
     * date, and both values are returned as a pair so the zip can use them together.
     */
    private fun getDeliveryDateAndCalculationResults(weekId: WeekId): Single<Pair<DeliveryDate, CalculationInfo>> =
        getDeliveryDateUseCase.observe(weekId.toDeliveryDateParams())
            .firstOrError()
            .flatMap { deliveryDate ->
                calculateBoxPriceUseCase.get(CalculateBoxPriceUseCase.Params(weekId, deliveryDate.boxSpecs.meals, deliveryDate.boxSpecs.numberOfPeople))
                    .map {
                        deliveryDate to it
                    }
            }
}
