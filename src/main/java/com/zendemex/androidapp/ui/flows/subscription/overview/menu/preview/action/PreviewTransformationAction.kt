/*
 * Lists the actions a recipe preview button can receive. Only UpdateRating carries data, the new
 * rating.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action

import com.zendemex.androidapp.data.culinaryfeedback.datasource.model.RecipeRating

sealed class PreviewTransformationAction {

    data class UpdateRating(val model: RecipeRating) : PreviewTransformationAction()

    object Add : PreviewTransformationAction()
    object Increase : PreviewTransformationAction()
    object Decrease : PreviewTransformationAction()
}
