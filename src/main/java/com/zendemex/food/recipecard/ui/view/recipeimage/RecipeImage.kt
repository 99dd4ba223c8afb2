/*
 * Renders a full-width recipe image whose height comes from the dimension resource of the model's
 * type, with caller-supplied content pinned to its bottom-left corner. The image alpha goes into
 * both the test tag and a custom semantics property, so tests can find the component and check its
 * alpha.
 */
package com.zendemex.food.recipecard.ui.view.recipeimage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

import com.zendemex.androidapp.image.jetpack.ImageWithProgressBar
import com.zendemex.food.recipecard.R
import com.zendemex.food.recipecard.ui.model.RecipeImageUiModel

// Exposes the image alpha in the semantics tree so it can be asserted on.
private val ImageAlpha = SemanticsPropertyKey<Float>("ImageAlpha")
/**
 * Delegating to the key means that assigning this inside a semantics block records the Float under
 * ImageAlpha.
 */
var SemanticsPropertyReceiver.imageAlpha by ImageAlpha

@Composable
fun RecipeImage(
    model: RecipeImageUiModel,
    imageBottomLeftContent: @Composable () -> Unit,
) {
    val modifier = Modifier
        .fillMaxWidth()
        .height(dimensionResource(model.type.size))
        .testTag("RECIPE_IMAGE_COMPONENT" + model.imageAlpha)

    Box(modifier = modifier) {
        ImageWithProgressBar(
            R.drawable.placeholder,
            {},
            model.imageUrl.getOrEmpty(),
            modifier = Modifier.semantics { imageAlpha = model.imageAlpha },
            imageAlpha = model.imageAlpha
        )

        // Declared after the image, so the Box draws this content on top of it.
        ImageBottomLeftContent(imageBottomLeftContent)
    }
}

@Composable
private fun BoxScope.ImageBottomLeftContent(
    imageBottomLeftContent: @Composable () -> Unit,
) {
    // Align is only available inside BoxScope, and BottomStart means bottom-left in left-to-right
    // layouts.
    Box(
        modifier = Modifier.align(Alignment.BottomStart),
    ) {
        imageBottomLeftContent()
    }
}
