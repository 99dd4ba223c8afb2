/*
 * Builds recipe items from the given courses and extras only when Params.isExpanded is true;
 * otherwise it emits an empty list and calls neither dependency.
 */
package com.zendemex.domain.menu.noDelivery

import com.zendemex.domain.menu.ConvertToRecipeItemUseCase
import com.zendemex.domain.menu.editable.IsAddOnsModularityEnabledUseCase
import com.zendemex.domain.menu.model.RecipeItem
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.Extras
import io.reactivex.rxjava3.core.Single

class GetNoDeliveryRecipeItemsUseCase(
    private val convertToRecipeItemUseCase: ConvertToRecipeItemUseCase,
    private val isAddOnsModularityEnabledUseCase: IsAddOnsModularityEnabledUseCase
) {

    data class Params(
        val courses: List<Course>,
        val extras: Extras,
        val isExpanded: Boolean,
        val people: Int
    )

    fun build(params: Params): Single<List<RecipeItem>> {
        return if (params.isExpanded) {
            // flatMap waits for the add-ons modularity flag before converting, because that flag
            // is one of the conversion inputs; if the flag lookup fails, the conversion never runs
            // and that error is emitted instead.
            isAddOnsModularityEnabledUseCase.build(Unit)
                .flatMap { isAddOnsModularityEnabled ->
                    convertToRecipeItemUseCase.build(
                        ConvertToRecipeItemUseCase.Params(
                            params.courses,
                            params.extras,
                            isAddOnsModularityEnabled,
                            params.people
                        )
                    )
                }
        } else {
            Single.just(emptyList())
        }
    }
}
