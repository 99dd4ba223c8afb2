/*
 * Gson-mapped addon whose ordering puts wine addons after every other group, sorts other groups by
 * their groupType string, and within one group puts chosen addons first. The JSON key isChosen
 * feeds isSelected, which drives that last step.
 */
package com.zendemex.data.menu.datasource.model

import com.google.gson.annotations.SerializedName
import com.zendemex.androidapp.data.menu.datasource.model.CourseIndex
import com.zendemex.food.recipe.api.data.model.RecipeRawOld

/**
 * Only groupType and isSelected take part in the ordering; the other fields are carried as parsed.
 */
data class AddonRawOld(
    @SerializedName("additionalCost") val additionalCost: AdditionalCost?,
    @SerializedName("recipe") val recipe: RecipeRawOld,
    @SerializedName("quantityChosen") val quantityChosen: Int,
    @SerializedName("quantityOptions") val quantityOptions: List<QuantityOptionRawOld>,
    @SerializedName("isChosen") val isSelected: Boolean,
    @SerializedName("isSoldOut") val isSoldOut: Boolean,
    @SerializedName("index") val index: Int,
    @SerializedName("id") val id: String,
    @SerializedName("groupType") val groupType: String,
    @SerializedName("handle") val handle: String,
    @SerializedName("maxUnits") val maxUnits: Int,
    @SerializedName("maxUnitsType") val maxUnitsType: Int,
    @SerializedName("linkedCourses") val linkedCourses: List<CourseIndex>?,
    @SerializedName("isPreselectable") val isPreselectable: Boolean,
    @SerializedName("preselectedQuantity") val preselectedQuantity: Int
) : Comparable<AddonRawOld> {

    override fun compareTo(other: AddonRawOld): Int {
        return when {
            // When the group types differ, a wine addon sorts last and other groups are ordered
            // by groupType.
            groupType != other.groupType -> when {
                groupType == GROUP_TYPE_WINE -> 1
                other.groupType == GROUP_TYPE_WINE -> -1
                else -> groupType.compareTo(other.groupType)
            }
            // Same group and same selection compare equal; index and id are not used to break
            // ties.
            isSelected == other.isSelected -> 0
            // For example, a chosen and an unchosen addon in the same group give -1, so the chosen
            // one sorts first.
            isSelected -> -1
            else -> 1
        }
    }

    companion object {
        /**
         * Matched exactly and case-sensitively, so "Wine" would be ordered as an ordinary group.
         */
        const val GROUP_TYPE_WINE = "wine"
    }
}
