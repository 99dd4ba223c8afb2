/*
 * Display data for one navigation item: a nullable toolbar, the bottom bar entry and badge states.
 * id and TAG both come from the enum entry's generated id.
 */
package com.zendemex.features.legacy.ui.flows.main.navigation.model

import androidx.annotation.DrawableRes

data class NavigationItemUiModel(
    val type: NavigationItem,
    private val toolbar: Toolbar?,
    val bottomItem: BottomItem
) {
    val id: Int
        get() = type.id

    /**
     * The id as a string, so two models for the same NavigationItem get equal tags.
     */
    val TAG: String
        get() = id.toString()

    data class Toolbar(private val title: String)

    /**
     * A badge is either hidden, a plain visible marker, or visible with a count.
     */
    sealed interface Badge {
        data object Hidden : Badge
        sealed interface Visible : Badge {
            data object Default : Visible
            data class WithCount(val count: Int) : Visible
        }
    }

    data class BottomItem(
        @DrawableRes val icon: Int,
        val title: String,
        val selectedAccessibilityMessage: String,
        val accessibilityMessage: String
    )
}
