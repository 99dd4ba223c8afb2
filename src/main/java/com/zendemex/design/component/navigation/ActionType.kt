/*
 * Models a navigation row's trailing action as a sealed set of variants, so a when over ActionType
 * can cover every case without an else branch. Each variant is an immutable data class holding
 * only its control's state, labels and drawable resource ids.
 */
package com.zendemex.design.component.navigation

import androidx.annotation.DrawableRes
import com.zendemex.design.R

/**
 * Action Type for Zest [NavigationRow].
 */
sealed interface ActionType {
    data class Switch(
        @get:DrawableRes val leadingIcon: Int? = null,
        val checked: Boolean = false,
        val actionLabel: CharSequence? = null,
    ) : ActionType

    data class RadioButton(
        val selected: Boolean = false,
    ) : ActionType

    data class CheckBox(
        @get:DrawableRes val leadingIcon: Int? = null,
        val checked: Boolean = false,
        val actionLabel: CharSequence? = null,
    ) : ActionType

    /**
     * Without an actionIcon argument, the ic_chevron_right_outline_24 drawable is used.
     */
    data class Default(
        @get:DrawableRes val leadingIcon: Int? = null,
        @get:DrawableRes val actionIcon: Int = R.drawable.ic_chevron_right_outline_24,
        val actionLabel: CharSequence? = null,
    ) : ActionType

    data class Button @JvmOverloads constructor(
        @get:DrawableRes val leadingIcon: Int? = null,
        val buttonLabel: String,
        val actionLabel: CharSequence? = null,
    ) : ActionType

    data class StatusRow(
        val actionIconDescription: String? = null,
        @get:DrawableRes val actionIcon: Int? = null,
        @get:DrawableRes val leadingIcon: Int? = null,
    ) : ActionType
}
