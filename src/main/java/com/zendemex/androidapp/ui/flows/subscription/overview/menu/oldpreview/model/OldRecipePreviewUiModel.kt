/*
 * Immutable display data for one recipe preview, passed to the presentation layer as a UiModel.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.oldpreview.model

import com.zendemex.base.presentation.model.UiModel

class OldRecipePreviewUiModel(
    val imageUrl: String?,
    val title: String,
    val subtitle: String?,
    val tags: String,
    val nutritionValues: String
) : UiModel
