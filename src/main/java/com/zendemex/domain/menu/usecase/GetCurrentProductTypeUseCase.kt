/*
 * Resolves the product type that matches the number of courses selected for one subscription week.
 * It zips a one-shot read of that count with a map from meal counts to product types.
 */
package com.zendemex.domain.menu.usecase

import com.zendemex.domain.delivery.GetMealsAvailableToProductTypeUseCase
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.usecase.GetSelectedCoursesCountUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import java.util.Optional

/**
 * Returns current [ProductType] for current selected meals number [GetSelectedCoursesCountUseCase]
 */
class GetCurrentProductTypeUseCase(
    private val getSelectedCoursesCountUseCase: GetSelectedCoursesCountUseCase,
    private val getMealsAvailableToProductTypeUseCase: GetMealsAvailableToProductTypeUseCase,
) : UseCase<GetCurrentProductTypeUseCase.Params, Optional<ProductType>> {

    /**
     * firstOrError keeps only the count at subscription time, so later selection changes do not
     * update this Single. Both sources use a WeekId built from the same params.
     */
    override fun get(params: Params) = Single.zip(
        getSelectedCoursesCountUseCase.observe(WeekId(params.weekId, params.subscriptionId)).firstOrError(),
        getMealsAvailableToProductTypeUseCase.get(WeekId(params.weekId, params.subscriptionId)),
    ) { meals, mealsToProductTypeMap ->
        val productType = mealsToProductTypeMap[meals]
        // A count missing from the map gives Optional.empty rather than an error. For example, 5
        // selected meals when only 3 and 4 are keys gives Optional.empty.
        Optional.ofNullable(productType)
    }

    data class Params(val subscriptionId: String, val weekId: String)
}
