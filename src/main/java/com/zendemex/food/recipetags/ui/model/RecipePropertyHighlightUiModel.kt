/*
 * A text paired with an int icon reference, with value equality over both fields so instances
 * compare by content rather than identity.
 */
package com.zendemex.food.recipetags.ui.model

class RecipePropertyHighlightUiModel(
    val text: String,
    val icon: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecipePropertyHighlightUiModel) return false

        if (text != other.text) return false
        if (icon != other.icon) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + icon.hashCode()
        return result
    }

    override fun toString(): String {
        return "RecipePropertyHighlightUiModel(text=$text, icon=$icon)"
    }


    companion object {
        /**
         * Because comparison is by value, this shared default also equals any separately built
         * instance with the same text and icon.
         */
        val EMPTY = RecipePropertyHighlightUiModel(
            text = "",
            icon = 0
        )
    }
}
