/*
 * Gathers what a box downgrade confirmation needs for one week. It first reads the selected course
 * count and the subscription's product type together, taking only the first value of each stream.
 * It then fetches the week's map from meal size to product type. It builds the info from these
 * values and the country in the configuration repository. The meal map is requested only after
 * both first values arrive, and an error at any step fails the Single.
 */
package com.zendemex.features.food.seamlessboxdowngrade.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.GetMealsAvailableToProductTypeUseCase
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.features.food.seamlessboxdowngrade.domain.model.BoxDowngradeConfirmationInfo
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.usecase.GetSelectedCoursesCountUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetBoxDowngradeConfirmationInfoUseCase(
    internal val configurationRepository: ConfigurationRepository,
    private val getMealsAvailableToProductTypeUseCase: GetMealsAvailableToProductTypeUseCase,
    private val getSelectedCoursesCountUseCase: GetSelectedCoursesCountUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
) : UseCase<WeekId, BoxDowngradeConfirmationInfo> {

    override fun get(params: WeekId): Single<BoxDowngradeConfirmationInfo> {
        // zip waits for both lookups and pairs their results; flatMap then chains the meal map
        // request, using the pair.
        return Single.zip(
            getSelectedCoursesCount(weekId = params),
            getProductType(weekId = params),
        ) { coursesCount, productType ->
            Pair(coursesCount, productType)
        }.flatMap { (coursesCount, productType) ->
            getBoxDowngradeInfo(weekId = params, selectedCoursesCount = coursesCount, subscriptionProductType = productType)
        }
    }

    private fun getBoxDowngradeInfo(
        weekId: WeekId,
        selectedCoursesCount: Int,
        subscriptionProductType: ProductType,
    ): Single<BoxDowngradeConfirmationInfo> {
        // The country is read from the repository when the meal map arrives, not when get is
        // called.
        return getMealsAvailableToProductTypeUseCase.get(params = weekId).map { mealSizeToProductTypeMap ->
            BoxDowngradeConfirmationInfo(
                mealSizeToProductTypeMap = mealSizeToProductTypeMap,
                selectedCoursesCount = selectedCoursesCount,
                subscriptionProductType = subscriptionProductType,
                country = configurationRepository.country,
            )
        }
    }

    private fun getSelectedCoursesCount(weekId: WeekId): Single<Int> {
        // firstOrError takes the current count only; a stream that completes empty becomes an
        // error.
        return getSelectedCoursesCountUseCase.observe(params = weekId).firstOrError()
    }

    private fun getProductType(weekId: WeekId): Single<ProductType> {
        // This is the same lookup as in the confirmation check: it finds the subscription by the
        // WeekId's subscription id and keeps only its product type.
        return getSubscriptionUseCase.observe(
            GetSubscriptionUseCase.Params(subscriptionId = weekId.subscriptionId),
        ).firstOrError().map { it.productType }
    }
}
