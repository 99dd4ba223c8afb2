package com.zendemex.androidapp.ui.flows.recipe.cooking.mapper

import com.zendemex.domain.recipe.repository.model.RecipeUtensil

/**
 * Maps [RecipeUtensil] list to a String array.
 */
class UtensilMapper {

    /**
     * Maps a [RecipeUtensil] with a name.
     * @return array of [String]
     */
    fun toUtensilStrings(list: List<RecipeUtensil>?): Array<String> = getUtensils(list)

    fun toUtensilByStepStrings(
        list: List<RecipeUtensil>?,
        utensilIds: List<String>?
    ): Array<String> = when {
        // Either list being null or empty gives an empty array, so a step with no utensil ids
        // shows none.
        list.isNullOrEmpty() -> emptyArray()
        utensilIds.isNullOrEmpty() -> emptyArray()
        else -> getUtensils(list.filter { utensilIds.contains(it.id) })
    }

    private fun getUtensils(list: List<RecipeUtensil>?): Array<String> {
        // A null list yields an empty array, keeping the order of the input.
        val result = list.orEmpty().map { it.name }
        return result.toTypedArray()
    }
}
