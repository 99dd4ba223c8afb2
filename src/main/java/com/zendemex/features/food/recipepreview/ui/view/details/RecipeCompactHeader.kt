/*
 * Renders a compact recipe header from a nullable header model. When the model is null, nothing is
 * drawn. Otherwise a right-aligned close text sits above a row holding a fixed-size image and a
 * column with the title and headline. The public composable hands the model's fields to private
 * helpers and passes the click callback unchanged to the close text. The image and its loading box
 * read the same dimension resource, so the loading box fills exactly the image's slot.
 */
package com.zendemex.features.food.recipepreview.ui.view.details

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import com.zendemex.androidapp.image.jetpack.ImageWithProgressBar
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.food.recipepreview.R
import com.zendemex.features.food.recipepreview.ui.model.details.RecipeHeaderUiModel
import com.zendemex.features.food.recipepreview.ui.model.details.RecipeImageUiModel

@Composable
fun RecipeCompactHeader(
    modifier: Modifier = Modifier,
    uiModel: RecipeHeaderUiModel.Compat?,
    onCloseTextClicked: () -> Unit
) {
    // Returning early emits no UI at all, so a null model leaves no padded empty column behind.
    if (uiModel == null) return
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = ZestSpacing.small_2, top = ZestSpacing.small_2, end = ZestSpacing.small_2)
            .testTag("recipe_compact_header_view_test_tag"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This call must stay inside the Column, because CloseButton is a ColumnScope extension
        // and its align(Alignment.End) only exists there.
        CloseButton(
            closeButtonText = uiModel.closeButtonText,
            onCloseTextClicked = onCloseTextClicked
        )
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(recipeImageUiModel = uiModel.recipeImageUiModel)
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Title and headline stack in a nested column to the right of the image, both
                // starting at its top edge.
                Title(title = uiModel.title)
                Headline(headline = uiModel.headline)
            }
        }
    }
}

@Composable
private fun Image(
    recipeImageUiModel: RecipeImageUiModel
) {
    // The test tag appends imageAlpha to a fixed prefix, so tests can assert the alpha through the
    // tag text; for example, an alpha of 0.5 gives a tag ending in " 0.5".
    ImageWithProgressBar(
        placeholderDrawable = R.drawable.ic_plate_placeholder,
        loadingContent = { CompactHeaderLoadingContent() },
        modifier = Modifier
            .size(dimensionResource(R.dimen.recipe_image_compact_view_size))
            .testTag("recipe_compact_header_image_test_tag ${recipeImageUiModel.imageAlpha}"),
        data = recipeImageUiModel.imageUrl,
        imageAlpha = recipeImageUiModel.imageAlpha
    )
}

/**
 * A plain grey box at the compact image size, shown by ImageWithProgressBar while the image loads.
 */
@Composable
internal fun CompactHeaderLoadingContent() {
    Box(
        modifier = Modifier
            .size(dimensionResource(R.dimen.recipe_image_compact_view_size))
            .background(ZestColor.Functional.neutral300)
    )
}

@Composable
private fun ColumnScope.CloseButton(
    closeButtonText: String,
    onCloseTextClicked: () -> Unit
) {
    // Padding comes before clickable in the chain, so the bottom gap is not part of the touch area
    // and only the text itself reacts to clicks.
    Text(
        modifier = Modifier
            .padding(bottom = ZestSpacing.small_2)
            .align(Alignment.End)
            .clickable { onCloseTextClicked() }
            .testTag("recipe_compact_header_close_button_test_tag"),
        text = closeButtonText,
        color = ZestColor.Functional.primary600,
        style = ZestTextStyle.bodySmallRegular
    )
}

@Composable
private fun Title(title: String) {
    // The start padding separates the text from the image; fillMaxWidth lets long titles use the
    // rest of the row.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = ZestSpacing.small_2)
            .testTag("recipe_compact_header_title_test_tag"),
        text = title,
        color = ZestColor.Functional.neutral800,
        style = ZestTextStyle.headlineMedium
    )
}

@Composable
private fun Headline(headline: String) {
    // The extra top spacing sets the headline slightly below the title while keeping the same
    // start inset.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = ZestSpacing.small_2, top = ZestSpacing.extraExtraSmall)
            .testTag("recipe_compact_header_headline_test_tag"),
        text = headline,
        color = ZestColor.Functional.neutral800,
        style = ZestTextStyle.bodyMediumRegular
    )
}
