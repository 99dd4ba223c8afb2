/*
 * Turns a list of recipe items into cook-it items. It reads the additional-nutritional-info
 * feature flag once per build call and passes that one Boolean to the mapper for every item.
 */
package com.zendemex.androidapp.domain.subscription.menu.cookit

import com.zendemex.androidapp.domain.subscription.menu.cookit.model.CookItItem
import com.zendemex.androidapp.domain.subscription.model.RecipeItem
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

class ConvertRecipeItemToCookItItemUseCase(
    private val cookItDomainItemMapper: CookItDomainItemMapper,
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository
) {

    fun build(params: Params): Single<List<CookItItem>> {
        // The flag and the mapping below both run when build is called, not when the Single is
        // subscribed, so resubscribing emits the same list.
        val showNutritionFacts = universalToggle.isFeatureEnabled(configurationRepository.configuration.features.additionalNutritionalInfo)
        return Single.just(params.recipeItemList.map { recipeItem -> cookItDomainItemMapper.toModel(recipeItem, showNutritionFacts) })
    }

    data class Params(val recipeItemList: List<RecipeItem>)
}
