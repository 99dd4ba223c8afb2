package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview

import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.GetMealsAvailableToProductTypeUseCase
import com.zendemex.domain.menu.editable.GetMaxMealSizeUseCase
import com.zendemex.domain.subscription.repository.model.ProductType
import io.reactivex.rxjava3.core.Single

class GetPreviewDataStep3(
    private val getMaxMealSizeUseCase: GetMaxMealSizeUseCase,
    private val getMealsAvailableToProductTypeUseCase: GetMealsAvailableToProductTypeUseCase
) {

    /**
     * Both lookups use the same week, and either one failing fails the result.
     */
    fun build(params: WeekId): Single<PreviewDataStep3> =
        Single.zip(
            getMaxMealSizeUseCase.build(params),
            getMealsAvailableToProductTypeUseCase.build(params)
        ) { maxMealSize,
            mealsToProductType
            ->
            PreviewDataStep3(
                maxMeals = maxMealSize,
                mealsToProductTypes = mealsToProductType
            )
        }

    /**
     * Map keys are meal counts. A null ProductType means there is no product type for that count.
     */
    data class PreviewDataStep3(
        val maxMeals: Int,
        val mealsToProductTypes: Map<Int, ProductType?>
    )
}
