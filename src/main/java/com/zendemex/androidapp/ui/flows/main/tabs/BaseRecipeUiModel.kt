/*
 * Holds the recipe card fields shared by subclasses, defaulting to empty text, no image, full
 * image opacity and an empty label.
 */
package com.zendemex.androidapp.ui.flows.main.tabs

import com.zendemex.base.presentation.model.UiModel

abstract class BaseRecipeUiModel : UiModel {

    var recipeId: String = ""

    var imageUrl: String? = null
    var title: String = ""

    var subtitle: String? = null
    var imageAlpha: Float = 1f
    var recipeLabelUiModel: UiModel = UiModel.EmptyUiModel
}
