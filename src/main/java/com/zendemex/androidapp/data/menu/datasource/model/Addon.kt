package com.zendemex.androidapp.data.menu.datasource.model

import com.zendemex.androidapp.data.recipes.datasource.model.Recipe

data class Addon(
    private val additionalCost: AdditionalCost?,
    val recipe: Recipe,
    val quantityChosen: Int,
    val quantityOptions: List<QuantityOption>,
    val isChosen: Boolean,
    val isSoldOut: Boolean,
    val index: Int,
    val id: String,
    val groupType: String,
    val handle: String,
    val maxUnits: Int,
    val maxUnitsType: Int,
    val linkedCourses: List<CourseIndex>?
) : Comparable<Addon> {

    /**
     * Within one group type, chosen addons sort before unchosen ones; two chosen compare equal, as
     * do two unchosen.
     */
    override fun compareTo(other: Addon): Int {
        return if (groupType == other.groupType) {
            when {
                isChosen && other.isChosen -> 0
                isChosen -> -1
                other.isChosen -> 1
                else -> 0
            }
        } else {
            // Wine addons are sorted after addons of any other group type
            when (groupType) {
                // Two differing non-wine group types are ordered by their names.
                GROUP_TYPE_WINE -> 1
                else -> if (other.groupType == GROUP_TYPE_WINE) -1 else groupType.compareTo(other.groupType)
            }
        }
    }

    companion object {
        const val GROUP_TYPE_LUNCH = "lunch"
        const val GROUP_TYPE_FRUITBOX = "fruitbox"
        const val GROUP_TYPE_WINE = "wine"
    }
}
