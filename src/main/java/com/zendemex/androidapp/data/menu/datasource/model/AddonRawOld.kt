package com.zendemex.androidapp.data.menu.datasource.model

import com.google.gson.annotations.SerializedName
import com.zendemex.androidapp.data.menu.datasource.model.CourseIndex
import com.zendemex.food.recipe.api.data.model.RecipeRawOld

/**
 * isSelected is read from the JSON key "isChosen"; the other fields use their own names as keys.
 */
data class AddonRawOld(
    val additionalCost: AdditionalCost?,
    val recipe: RecipeRawOld,
    val quantityChosen: Int,
    val quantityOptions: List<QuantityOptionRawOld>,
    @SerializedName("isChosen") val isSelected: Boolean,
    val isSoldOut: Boolean,
    val index: Int,
    val id: String,
    val groupType: String,
    val handle: String,
    val maxUnits: Int,
    val maxUnitsType: Int,
    val linkedCourses: List<CourseIndex>?,
    val isPreselectable: Boolean,
    val preselectedQuantity: Int
) : Comparable<AddonRawOld> {

    // Within the same group selected add-ons come first; wine groups are ordered after the others.
    override fun compareTo(other: AddonRawOld): Int {
        return when {
            groupType == other.groupType -> when {
                // Two add-ons in the same group with the same selection state compare as equal, so
                // their relative order is kept only by a stable sort.
                isSelected == other.isSelected -> 0
                isSelected -> -1
                else -> 1
            }
            // Across different groups, a wine add-on sorts after the other, and any non-wine
            // add-on sorts before it; other groups are ordered by groupType.
            groupType == GROUP_TYPE_WINE -> 1
            other.groupType == GROUP_TYPE_WINE -> -1
            else -> groupType.compareTo(other.groupType)
        }
    }

    companion object {
        /**
         * Compared with groupType by exact, case-sensitive string equality.
         */
        const val GROUP_TYPE_WINE = "wine"
    }
}
