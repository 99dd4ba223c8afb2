/*
 * Groups the title, subtitle and icon color resource ids for a navigation row, with a neutral
 * preset exposed through default.
 */
package com.zendemex.design.component.navigation

import androidx.annotation.ColorRes
import com.zendemex.design.R

data class NavigationContentColor(
    @get:ColorRes val titleColor: Int,
    @get:ColorRes val subtitleColor: Int,
    @get:ColorRes val iconColor: Int,
) {
    companion object {
        /**
         * The getter returns the same stored Default instance on every access rather than building
         * a new one.
         */
        val default: NavigationContentColor
            get() = Default

        private val Default = NavigationContentColor(
            titleColor = R.color.neutral_800,
            subtitleColor = R.color.neutral_600,
            iconColor = R.color.neutral_800,
        )

        private val Primary = NavigationContentColor(
            titleColor = R.color.primary_600,
            subtitleColor = R.color.primary_600,
            iconColor = R.color.primary_600,
        )
    }
}
