/*
 * Holds one add-on tag's display data with value semantics, keeping each color both as a resolved
 * int and as its original string. equals, hashCode and toString are hand-written over all seven
 * properties, including the private type, so two tags are equal only when every one matches.
 */
package com.zendemex.food.recipetags.ui.model

import com.zendemex.base.presentation.model.UiModel

class AddonTag(
    val text: String,
    private val type: String,
    val accessibilityName: String,
    val backgroundColor: Int,
    val foregroundColor: Int,
    val backgroundColorOriginal: String,
    val foregroundColorOriginal: String
) : UiModel {
    /**
     * Both the int and the original string of each color are compared, so tags whose strings
     * differ in spelling are unequal even when they resolve to the same color.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddonTag) return false

        if (text != other.text) return false
        if (type != other.type) return false
        if (accessibilityName != other.accessibilityName) return false
        if (backgroundColor != other.backgroundColor) return false
        if (foregroundColor != other.foregroundColor) return false
        if (backgroundColorOriginal != other.backgroundColorOriginal) return false
        if (foregroundColorOriginal != other.foregroundColorOriginal) return false

        return true
    }

    /**
     * Fields are folded in the same order as equals with multiplier 31, so equal tags hash equal.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + accessibilityName.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + foregroundColor.hashCode()
        result = 31 * result + backgroundColorOriginal.hashCode()
        result = 31 * result + foregroundColorOriginal.hashCode()
        return result
    }

    override fun toString(): String {
        return "AddonTag(text=$text, type=$type, accessibilityName=$accessibilityName, " +
                "backgroundColor=$backgroundColor, foregroundColor=$foregroundColor, " +
                "backgroundColorOriginal=$backgroundColorOriginal, " +
                "foregroundColorOriginal=$foregroundColorOriginal)"
    }
}
