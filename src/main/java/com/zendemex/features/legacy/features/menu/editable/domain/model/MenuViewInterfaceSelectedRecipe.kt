/*
 * Wraps one chosen course with its tags, preset, serving count and skip flag, under the add-on
 * entry's sealed type.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.model

import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.recipeitem.model.RecipeTagInfo

data class MenuViewInterfaceSelectedRecipe(
    val course: Course,
    val recipeTagsInfo: List<RecipeTagInfo>,
    val subscriptionPreset: String,
    val numberOfPeople: Int,
    val isSkippedState: Boolean
) : MenuViewInterfaceSelectedItem
