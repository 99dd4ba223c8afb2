/*
 * Turns a list of recipe items into cook-it items through CookItDomainItemMapper. The
 * additional-nutrition feature flag is read once and the same value is passed for every item.
 */
package com.zendemex.domain.menu.cookit

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.menu.cookit.model.CookItItem
import com.zendemex.domain.menu.model.RecipeItem
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

class ConvertRecipeItemToCookItItemUseCase(
    private val cookItDomainItemMapper: CookItDomainItemMapper,
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository
) {

    fun build(params: Params): Single<List<CookItItem>> {
        // The flag is read when build is called, not when the Single is subscribed.
        val showNutrition = universalToggle.isFeatureEnabled(
            configurationRepository.configuration.features.additionalNutritionalInfo
        )
        // The mapping runs eagerly here, and an empty input gives a Single of an empty list.
        return Single.just(
            params.recipeItemList.map {
                cookItDomainItemMapper.toModel(
                    recipeItem = it,
                    showNutrition = showNutrition
                )
            }
        )
    }

    data class Params(
        val recipeItemList: List<RecipeItem>
    )
}
