/*
 * Use case that turns a list of recipe items into Cook It list items by passing each one through
 * CookItDomainItemMapper. It checks a feature toggle taken from the app configuration to decide
 * whether each item shows a nutrition button. The whole list is mapped right away and handed back
 * wrapped in a Single.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.recipeitem.model.RecipeItem
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.model.CookItItem
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class ConvertRecipeItemToCookItItemUseCase(
    private val cookItDomainItemMapper: CookItDomainItemMapper,
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository
) : UseCase<ConvertRecipeItemToCookItItemUseCase.Params, List<CookItItem>> {

    override fun get(params: Params): Single<List<CookItItem>> {
        // The toggle is read once per call, so every item in one result gets the same flag value.
        val isAdditionalNutritionalInfoFeatureEnabled =
            universalToggle.isFeatureEnabled(configurationRepository.configuration.features.additionalNutritionalInfo)
        // Mapping happens when get is called, not when the Single is subscribed to. For example,
        // three recipe items with the toggle on give a Single of three CookItItems, each with
        // showNutritionButton set to true. An empty list gives a Single of an empty list.
        return params.recipeItemList.map { recipeItem ->
            cookItDomainItemMapper.toModel(
                recipeItem = recipeItem,
                showNutritionButton = isAdditionalNutritionalInfoFeatureEnabled,
                subscriptionPreset = params.subscriptionPreset
            )
        }.let { Single.just(it) }
    }

    data class Params(
        val recipeItemList: List<RecipeItem>,
        val people: Int,
        val country: Country,
        val subscriptionPreset: String
    )
}
