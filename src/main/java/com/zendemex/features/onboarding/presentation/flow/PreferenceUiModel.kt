/*
 * Display data for one selectable preference: texts, background colour int, selection state and
 * icon drawable ids, two of them optional.
 */
package com.zendemex.features.onboarding.presentation.flow

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

data class PreferenceUiModel(
    val title: String,
    val name: String,
    val description: String,
    @ColorInt val itemBackgroundColor: Int,
    val isSelected: Boolean,
    @DrawableRes val selectedIcon: Int,
    @DrawableRes val iconOutlined: Int?,
    @DrawableRes val iconFilled: Int?
)
