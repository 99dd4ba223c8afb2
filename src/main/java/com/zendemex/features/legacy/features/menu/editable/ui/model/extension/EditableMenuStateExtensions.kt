/*
 * Looks up editable menu items by position or by recipe id, matching recipes on recipeInfo.id.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.model.extension

import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.features.legacy.features.menu.editable.domain.model.AddOnCategoryInfo
import com.zendemex.food.editableweek.domain.model.EditableWeekRecipeInfo

/**
 * An out-of-range position or a non-category item gives an empty string, never null.
 */
internal fun List<EditableMenuItem>.getGroupTypeFromPosition(position: Int) =
    (getOrNull(position) as? AddOnCategoryInfo)?.groupType.orEmpty()

/**
 * Gives -1 when no recipe item has this id.
 */
internal fun List<EditableMenuItem>.getPositionByRecipeId(recipeId: String) =
    indexOfFirst { it is EditableWeekRecipeInfo && it.recipeInfo.id == recipeId }

internal fun List<EditableMenuItem>.findRecipeById(recipeId: String) =
    this.find { it is EditableWeekRecipeInfo && it.recipeInfo.id == recipeId }

/**
 * Empty string for an out-of-range position or a non-recipe item.
 */
internal fun List<EditableMenuItem>.getRecipeIdFromPosition(position: Int) =
    (getOrNull(position) as? EditableWeekRecipeInfo)?.recipeInfo?.id.orEmpty()
