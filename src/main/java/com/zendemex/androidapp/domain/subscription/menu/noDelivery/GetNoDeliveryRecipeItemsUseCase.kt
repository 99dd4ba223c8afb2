/*
 * Turns a menu's courses and addons into recipe items through ConvertToRecipeItemUseCase, but only
 * when the view is expanded. When it is collapsed, it skips conversion and emits an empty list.
 */
package com.zendemex.androidapp.domain.subscription.menu.noDelivery

import com.zendemex.androidapp.domain.menu.bff.model.Addon
import com.zendemex.androidapp.domain.menu.bff.model.Course
import com.zendemex.androidapp.domain.subscription.menu.ConvertToRecipeItemUseCase
import com.zendemex.androidapp.domain.subscription.model.RecipeItem
import io.reactivex.rxjava3.core.Single

class GetNoDeliveryRecipeItemsUseCase(
    private val convertToRecipeItemUseCase: ConvertToRecipeItemUseCase
) {

    fun build(params: Params): Single<List<RecipeItem>> {
        return if (params.isExpanded) {
            convertToRecipeItemUseCase.build(
                ConvertToRecipeItemUseCase.Params(
                    params.courses,
                    params.addons
                )
            )
        } else {
            // In the collapsed case the converter is never called, so the courses and addons
            // passed in are ignored.
            Single.just(emptyList())
        }
    }

    data class Params(
        val courses: List<Course>,
        val addons: List<Addon>,
        val isExpanded: Boolean
    )
}
