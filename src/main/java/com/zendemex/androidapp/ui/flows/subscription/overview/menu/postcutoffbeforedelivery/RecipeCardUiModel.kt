/*
 * Holds the already formatted text, image address, accessibility description and labels that
 * RecipeCardView.bind copies onto one recipe card, with no logic of its own.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.postcutoffbeforedelivery

import com.zendemex.androidapp.ui.flows.main.recipe.tabs.RecipeLabelUiModel
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.base.presentation.model.UrlPresentation

data class RecipeCardUiModel(
    val title: String,
    val subtitle: String,
    val imageUrl: UrlPresentation,
    val baseCardAccessibility: String,
    val labels: List<RecipeLabelUiModel>
) : UiModel
