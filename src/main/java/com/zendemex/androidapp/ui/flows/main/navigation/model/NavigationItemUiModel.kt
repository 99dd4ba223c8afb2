/*
 * Holds what the navigation UI needs for one item: its type, an optional toolbar and the
 * bottom-bar entry. Equality and hashing cover all three values, so two models built from the same
 * item with equal strings compare equal.
 */
package com.zendemex.androidapp.ui.flows.main.navigation.model

import androidx.annotation.DrawableRes

class NavigationItemUiModel(val type: NavigationItem, private val toolbar: Toolbar?, val bottomItem: BottomItem) {
    /**
     * Both id and tAG are recomputed from type on each read. tAG is the id as decimal text, so id
     * 5 gives "5".
     */
    val id: Int get() = type.id
    val tAG: String get() = id.toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigationItemUiModel) return false

        if (type != other.type) return false
        if (toolbar != other.toolbar) return false
        if (bottomItem != other.bottomItem) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // A null toolbar hashes as 0, which matches equals treating two null toolbars as equal.
        result = 31 * result + (toolbar?.hashCode() ?: 0)
        result = 31 * result + bottomItem.hashCode()
        return result
    }

    override fun toString(): String {
        return "NavigationItemUiModel(type=$type, toolbar=$toolbar, bottomItem=$bottomItem)"
    }

    data class Toolbar(private val title: String)

    data class BottomItem(
        @DrawableRes val icon: Int,
        val title: String,
        val selectedAccessibilityMessage: String,
        val accessibilityMessage: String
    )
}
