/*
 * Takes a delivery date and a subscription ID and fetches two things at once: the maximum meal
 * size and a map from Int keys to product types. It returns both as one PreviewDataStep3.
 */
package com.zendemex.androidapp.domain.menu.preview

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.data.subscription.datasource.model.ProductType
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.GetMaxMealSizeUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.GetMealsAvailableToProductTypeUseCase

import io.reactivex.rxjava3.core.Single

/**
 * Third step to retrieve data for preview screen.
 * Retrieve max number of meals and meals to product types per subID and delivery date combination.
 */
class GetPreviewDataStep3(
    private val getMaxMealSizeUseCase: GetMaxMealSizeUseCase,
    private val getMealsAvailableToProductTypeUseCase: GetMealsAvailableToProductTypeUseCase
) {

    data class Params(
        val deliveryDate: DeliveryDateRaw,
        val subscriptionId: String
    )

    /**
     * Holds both results unchanged: the Int from the max meal size use case and the map from the
     * product-type use case.
     */
    data class PreviewDataStep3(
        val maxMeals: Int,
        val mealsToProductTypes: Map<Int, ProductType>
    )

    /**
     * Both use cases receive the same subscription ID and delivery date. Single.zip emits one
     * PreviewDataStep3 only after both succeed and fails as soon as either one fails.
     */
    fun build(params: Params): Single<PreviewDataStep3> = Single
        .zip(
            getMaxMealSizeUseCase.build(
                GetMaxMealSizeUseCase.Params(params.subscriptionId, params.deliveryDate)
            ),
            getMealsAvailableToProductTypeUseCase.build(
                GetMealsAvailableToProductTypeUseCase.Params(
                    params.subscriptionId,
                    params.deliveryDate
                )
            )
        ) { maxMeals, mealsToProductTypes -> PreviewDataStep3(maxMeals, mealsToProductTypes) }

}
