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
     * do two unchosen that return 1 both ways.
     */
    override fun compareTo(other: Addon): Int {
        return if (groupType == other.groupType) {
            when {
                isChosen && other.isChosen -> 0
                isChosen -> -1
                else -> 1
            }
        } else {
            // Wine addons are sorted after addons of any other group type
            when (groupType) {
                // When group types differ, only whether this addon is wine decides the order, so
                // two non-wine groups each sort before the other.
                GROUP_TYPE_WINE -> 1
                else -> -1
            }
        }
    }

    companion object {
        const val GROUP_TYPE_LUNCH = "lunch"
        const val GROUP_TYPE_FRUITBOX = "fruitbox"
        const val GROUP_TYPE_WINE = "wine"
    }
}
