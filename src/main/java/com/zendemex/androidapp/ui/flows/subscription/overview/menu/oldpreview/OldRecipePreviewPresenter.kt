/*
 * Holds the recipe preview UI model that the fragment builds from its arguments and pushes it to
 * the view in onPostAttach. setRecipeValues must run first, or reading the lateinit model throws
 * UninitializedPropertyAccessException.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.oldpreview

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.oldpreview.model.OldRecipePreviewUiModel
import com.zendemex.legacy.presentation.BasePresenter

class OldRecipePreviewPresenter : BasePresenter<OldRecipePreviewContract.View>() {

    private lateinit var oldRecipePreviewUiModel: OldRecipePreviewUiModel

    override fun onPostAttach() {
        // If no view is attached, the call is skipped.
        view?.setUiModel(oldRecipePreviewUiModel)
    }

    fun setRecipeValues(
        imageUrl: String?,
        title: String,
        subtitle: String?,
        tags: String,
        nutritionValues: String
    ) {

        oldRecipePreviewUiModel = OldRecipePreviewUiModel(
            imageUrl = imageUrl,
            title = title,
            subtitle = subtitle,
            tags = tags,
            nutritionValues = nutritionValues
        )
    }
}
