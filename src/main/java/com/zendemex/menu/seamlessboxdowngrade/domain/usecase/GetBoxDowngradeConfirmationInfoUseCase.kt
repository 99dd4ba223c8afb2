/*
 * Gathers what a box downgrade confirmation needs for one week and packs it into a
 * BoxDowngradeConfirmationInfo. get first zips two snapshots: the week's selected course count and
 * the subscription's product type. It then flatMaps into a second zip that adds the
 * meal-size-to-product-type map and the experiment's copyChange flag, with the configured country
 * read at that point. If any source fails, or completes without a value, the returned Single
 * fails.
 */
package com.zendemex.menu.seamlessboxdowngrade.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.GetMealsAvailableToProductTypeUseCase
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.usecase.GetSelectedCoursesCountUseCase
import com.zendemex.menu.seamlessboxdowngrade.domain.experiment.SeamlessBoxDowngradeExperiment
import com.zendemex.menu.seamlessboxdowngrade.domain.model.BoxDowngradeConfirmationInfo
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetBoxDowngradeConfirmationInfoUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val getMealsAvailableToProductTypeUseCase: GetMealsAvailableToProductTypeUseCase,
    private val getSelectedCoursesCountUseCase: GetSelectedCoursesCountUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val seamlessBoxDowngradeExperiment: SeamlessBoxDowngradeExperiment
) : UseCase<WeekId, BoxDowngradeConfirmationInfo> {

    override fun get(params: WeekId): Single<BoxDowngradeConfirmationInfo> {
        // The second zip needs the count and product type from the first, so the two stages are
        // chained with flatMap instead of joined in one zip.
        return Single.zip(
            getSelectedCoursesCount(params),
            getProductType(params),
            ::Pair
        ).flatMap { (selectedCoursesCount, subscriptionProductType) ->
            getBoxDowngradeInfo(
                weekId = params,
                selectedCoursesCount = selectedCoursesCount,
                subscriptionProductType = subscriptionProductType
            )
        }
    }

    private fun getBoxDowngradeInfo(
        weekId: WeekId,
        selectedCoursesCount: Int,
        subscriptionProductType: ProductType
    ): Single<BoxDowngradeConfirmationInfo> {
        // configurationRepository.country is read inside the zipper, only once both the meal map
        // and the experiment data have emitted.
        return Single.zip(
            getMealsAvailableToProductTypeUseCase.get(weekId),
            seamlessBoxDowngradeExperiment.loadExtraData().map { it.copyChange },
            { mealSizeToProductTypeMap, copyChange ->
                BoxDowngradeConfirmationInfo(
                    mealSizeToProductTypeMap = mealSizeToProductTypeMap,
                    selectedCoursesCount = selectedCoursesCount,
                    subscriptionProductType = subscriptionProductType,
                    isCopyChange = copyChange,
                    country = configurationRepository.country
                )
            }
        )
    }

    private fun getSelectedCoursesCount(weekId: WeekId): Single<Int> {
        // firstOrError keeps only the current value, so later selection changes do not re-emit,
        // and a stream that completes empty becomes a NoSuchElementException.
        return getSelectedCoursesCountUseCase.observe(weekId).firstOrError()
    }

    private fun getProductType(weekId: WeekId): Single<ProductType> {
        // The subscription is found through the subscriptionId carried inside the WeekId and is
        // also taken as a one-value snapshot.
        return getSubscriptionUseCase.observe(
            GetSubscriptionUseCase.Params(
                subscriptionId = weekId.subscriptionId
            )
        ).firstOrError().map { subscription ->
            subscription.productType
        }
    }
}
