/*
 * Builds a recipe image model: a sized and optimised image URL plus an alpha value. The URL comes
 * from the injected builder, which is given the screen's pixel width before building. The alpha
 * comes from the sold-out and selected state.
 */
package com.zendemex.features.food.recipepreview.ui.mapper.details

import android.content.Context
import com.zendemex.androidapp.image.loader.ImageUrlBuilder
import com.zendemex.features.food.recipepreview.ui.model.details.RecipeImageUiModel
import com.zendemex.food.recipecard.ui.mapper.ImageAlphaMapper
import timber.log.Timber

class RecipeImageUiModelMapper(
    private val context: Context,
    private val imageAlphaMapper: ImageAlphaMapper,
    private val imageUrlBuilder: ImageUrlBuilder,
) {

    fun apply(imageUrl: String, isSoldOut: Boolean, isSelected: Boolean): RecipeImageUiModel {
        // A null result from the builder becomes an empty URL string, so the model never holds
        // null.
        return RecipeImageUiModel(
            imageUrl = imageUrl.toRecipeImageUrl() ?: "",
            imageAlpha = imageAlphaMapper.map(isSoldOut = isSoldOut, isSelected = isSelected)
        )
    }

    private fun String.toRecipeImageUrl() =
        imageUrlBuilder
            .setWidthFromScreenSize()
            .optimise(true)
            .build(this)

    /**
     * Reads the display width in pixels and sets it on the builder. If reading it throws, the
     * error is logged and the builder is returned without a width being set, so URL building still
     * goes ahead.
     */
    private fun ImageUrlBuilder.setWidthFromScreenSize(): ImageUrlBuilder =
        this.apply {
            runCatching { context.resources.displayMetrics.widthPixels }
                .onFailure(Timber::e)
                .onSuccess { width(it) }
        }
}
