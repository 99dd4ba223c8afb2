/*
 * Immutable card content returned by RecipeCardBasicsMapper.apply. The label can be any UiModel
 * that RecipeLabelMapper returns.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper

import com.zendemex.base.presentation.model.UiModel
import com.zendemex.base.presentation.model.UrlPresentation

data class RecipeCardUiModel(
    val title: String,
    val subtitle: String,
    val imageUrl: UrlPresentation,
    val baseCardAccessibility: String,
    val label: UiModel
) : UiModel
