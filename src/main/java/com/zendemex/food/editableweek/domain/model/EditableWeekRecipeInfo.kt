/*
 * Declares the recipe info, tags and selection shared by course and add-on entries. It extends
 * EditableMenuItem so both can be handled as menu items.
 */
package com.zendemex.food.editableweek.domain.model

import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.domain.menu.recipeitem.model.RecipeInfo
import com.zendemex.domain.menu.recipeitem.model.RecipeTagInfo
import com.zendemex.food.recipeselector.domain.model.EditableWeekRecipeSelectionInfo

interface EditableWeekRecipeInfo : EditableMenuItem {
    val recipeInfo: RecipeInfo
    val recipeTagsInfo: List<RecipeTagInfo>
    val selection: EditableWeekRecipeSelectionInfo
}
