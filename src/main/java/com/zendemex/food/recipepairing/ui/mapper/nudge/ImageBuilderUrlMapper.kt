/*
 * Builds the thumbnail URL for nudge images. It requests a square size taken from one dimension
 * resource converted to pixels, turns on optimisation, and wraps the result as a UrlPresentation.
 */
package com.zendemex.food.recipepairing.ui.mapper.nudge

import android.content.Context
import com.zendemex.androidapp.image.loader.ImageUrlBuilder
import com.zendemex.design.extensions.toPx
import com.zendemex.food.recipepairing.R
import com.zendemex.base.presentation.model.UrlPresentation
import com.zendemex.base.presentation.url.UrlPresentationFactory

class ImageBuilderUrlMapper(
    private val context: Context,
    private val imageUrlBuilder: ImageUrlBuilder,
    private val urlPresentationFactory: UrlPresentationFactory
) {
    /**
     * Each call converts the dimension again, so the size follows the current context's density.
     */
    fun apply(imageUrl: String): UrlPresentation = imageUrlBuilder
        .width(R.dimen.pairing_nudge_selected_pairing_imaged_size.toPx(context))
        .height(R.dimen.pairing_nudge_selected_pairing_imaged_size.toPx(context))
        .optimise(true)
        .build(imageUrl)
        .let(urlPresentationFactory::fromValue)
}
