/*
 * Converts collections info into a UI model with one tab per input tab, kept in input order, and
 * each title carries that tab's meal count. An all-meals tab gets a localised title, the all-meals
 * filter id, an empty recipe id list and the ALL_MEALS type. A collection tab takes its id, name
 * and recipe ids from its recipe collection and gets the COLLECTION type.
 */
package com.zendemex.food.collections.ui.mapper

import com.zendemex.domain.menu.model.FilterContent
import com.zendemex.domain.menu.model.RecipeCollection
import com.zendemex.food.collections.domain.model.CollectionsInfo
import com.zendemex.food.collections.ui.model.CollectionsUiModel
import com.zendemex.food.collections.ui.model.TabUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper

class CollectionsUiModelMapper(private val stringProvider: StringProvider) :
    Mapper<CollectionsInfo, CollectionsUiModel> {

    override fun apply(input: CollectionsInfo): CollectionsUiModel =
        CollectionsUiModel(tabs = input.tabs.map { it.toUiModel() })

    /**
     * Dispatches on the tab kind. The selection flag and the meals count come from the tab itself,
     * not from the recipe collection.
     */
    private fun CollectionsInfo.Tab.toUiModel(): TabUiModel =
        when (this) {
            is CollectionsInfo.Tab.AllMeals -> toAllMealsUiModel(isSelected, mealsCount)
            is CollectionsInfo.Tab.Collection -> toTabUiModel(recipeCollection, isSelected, mealsCount)
        }

    private fun toTabUiModel(
        collection: RecipeCollection,
        isSelected: Boolean,
        count: Int
    ): TabUiModel = TabUiModel(
        id = collection.id,
        title = collection.name.addRecipesCount(count),
        isSelected = isSelected,
        recipesId = collection.recipes,
        type = TabUiModel.Type.COLLECTION
    )

    private fun toAllMealsUiModel(isSelected: Boolean, count: Int): TabUiModel =
        TabUiModel(
            id = FilterContent.ALL_MEALS.id,
            title = stringProvider
                .getString("myMenu.collections.tabs.other")
                .addRecipesCount(count),
            isSelected = isSelected,
            recipesId = emptyList(),
            type = TabUiModel.Type.ALL_MEALS
        )

    /**
     * Appends the count in parentheses after a space, so a title Vegan with count 3 becomes "Vegan
     * (3)", and a count of zero still shows as "(0)".
     */
    private fun String.addRecipesCount(count: Int): String = "$this ($count)"

    companion object
}
