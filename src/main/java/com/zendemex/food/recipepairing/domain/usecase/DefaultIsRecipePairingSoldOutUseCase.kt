/*
 * Reports whether one add-on of one course is sold out for a subscription week. It takes the first
 * menu emission, finds the course by recipe ID and then the add-on by index. A missing course,
 * pairing or add-on yields false.
 */
package com.zendemex.food.recipepairing.domain.usecase

import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.food.recipepairing.api.domain.usecase.IsRecipePairingSoldOutUseCase

import io.reactivex.rxjava3.core.Single

class DefaultIsRecipePairingSoldOutUseCase(
    private val getMenuUseCase: GetMenuUseCase
) : IsRecipePairingSoldOutUseCase {
    override fun get(params: IsRecipePairingSoldOutUseCase.Params): Single<Boolean> {
        return getMenuUseCase.observe(GetMenuUseCase.Params(params.subscriptionId, params.weekId, false))
            .firstOrError()
            .map { menu ->
                val meal = menu.meals.courses
                    .find { recipe -> recipe.recipe.id == params.courseRecipeId }
                meal?.addonsPairing?.addons?.find { addon -> addon.addon.index == params.modularAddonIndex }?.addon?.isSoldOut
                    ?: false
            }
    }
}
