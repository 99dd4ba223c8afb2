/*
 * Describes the section shown when the box is empty: an icon resource, a message and the
 * call-to-action model for adding a meal, with value equality over all three.
 */
package com.zendemex.food.editableordersummary.ui.model

import com.zendemex.menu.floatingcta.ui.model.EditableOrderSummaryCallToActionUiModel

class EmptyBoxSectionUiModel(
    val iconResource: Int,
    val message: String,
    val addMealUiModel: EditableOrderSummaryCallToActionUiModel
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmptyBoxSectionUiModel) return false

        if (iconResource != other.iconResource) return false
        if (message != other.message) return false
        if (addMealUiModel != other.addMealUiModel) return false

        return true
    }

    override fun hashCode(): Int {
        // Int.hashCode returns the value itself, so for iconResource 7 the result starts at 7 and
        // becomes 7 * 31 plus the message hash.
        var result = iconResource.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + addMealUiModel.hashCode()
        return result
    }

    override fun toString(): String =
        "EmptyBoxSectionUiModel(iconResource=$iconResource, message=$message, addMealUiModel=$addMealUiModel)"
}
