/*
 * Reduces a label handle to a type string: empty becomes "regular", a handle such as "red-sale"
 * becomes "red", and any other handle passes through.
 */
package com.zendemex.food.recipelabel.ui.mapper

import com.zendemex.food.recipelabel.ui.model.RecipeLabelUiModel

class DefaultRecipeLabelTypeMapper : RecipeLabelTypeMapper {

    override fun getRecipeLabelType(recipeLabelUiModel: RecipeLabelUiModel): String =
        when {
            recipeLabelUiModel.handle.isEmpty() -> "regular"
            recipeLabelUiModel.handle.startsWith("red") -> "red"
            else -> recipeLabelUiModel.handle
        }
}
