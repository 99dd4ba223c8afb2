/*
 * Derives a type string from a recipe label UI model.
 */
package com.zendemex.food.recipelabel.ui.mapper

import com.zendemex.food.recipelabel.ui.model.RecipeLabelUiModel

interface RecipeLabelTypeMapper {
    fun getRecipeLabelType(recipeLabelUiModel: RecipeLabelUiModel): String
}
