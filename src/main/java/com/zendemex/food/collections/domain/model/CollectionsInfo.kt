/*
 * Holds the state of the collections tab strip: one AllMeals tab and one Collection tab per recipe
 * collection, each with a selected flag and a meal count.
 */
package com.zendemex.food.collections.domain.model

import com.zendemex.domain.menu.model.RecipeCollection
import com.zendemex.domain.menu.model.base.EditableMenuItem

data class CollectionsInfo(
    val tabs: List<Tab>
) : EditableMenuItem {

    sealed class Tab {
        data class AllMeals(
            val isSelected: Boolean,
            val mealsCount: Int
        ) : Tab()

        data class Collection(
            val recipeCollection: RecipeCollection,
            val isSelected: Boolean,
            val mealsCount: Int
        ) : Tab()
    }
}
