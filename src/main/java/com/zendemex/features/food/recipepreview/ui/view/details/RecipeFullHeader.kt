/*
 * Draws the full recipe header: a fixed-height image with a label over its bottom-left corner,
 * followed by the title and headline, plus an optional warning pill laid over the image's bottom
 * edge. RecipeFullHeader draws nothing when its model is null. Otherwise it stacks two columns in
 * one Box so that the pill column is drawn above the content column. One dimension resource sets
 * the image height, and ImageContent, the FullHeaderLoadingContent placeholder and the pill's
 * spacer all read it, so the pill's position follows the image height when that resource changes.
 */
package com.zendemex.features.food.recipepreview.ui.view.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.zendemex.androidapp.image.jetpack.ImageWithProgressBar
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.food.recipepreview.R
import com.zendemex.features.food.recipepreview.ui.model.details.RecipeHeaderUiModel
import com.zendemex.features.food.recipepreview.ui.model.details.RecipeImageUiModel
import com.zendemex.food.addonssubscription.ui.model.UnsubscribedAddonWarningPillUiModel
import com.zendemex.food.addonssubscription.ui.view.UnsubscribedAddonWarningPill
import com.zendemex.food.recipelabel.ui.model.RecipeLabelUiModel
import com.zendemex.food.recipelabel.ui.view.RecipeLabel

@Composable
fun RecipeFullHeader(
    modifier: Modifier = Modifier,
    uiModel: RecipeHeaderUiModel.Full?,
    unsubscribedAddonWarningPillUiModel: UnsubscribedAddonWarningPillUiModel = UnsubscribedAddonWarningPillUiModel.EMPTY,
    hideUnsubscribeWarningPill: () -> Unit = {}
) {
    // A null model emits nothing, so the caller gets neither a header nor a pill.
    uiModel?.let {
        // The Box gets a fresh Modifier and the caller's modifier goes to the content Column
        // below. Caller padding or sizing therefore shifts the content but not the overlaid pill
        // column.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .testTag("recipe_full_header_view_test_tag"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ImageContent(
                    recipeImageUiModel = uiModel.recipeImageUiModel,
                    recipeLabelUiModel = uiModel.labelUiModel
                )

                Title(uiModel.title)

                Headline(uiModel.headline)
            }
            // The pill appears only when its model is not equal to EMPTY. This is an equals check,
            // so any model equal to EMPTY hides the pill, including the default.
            if (unsubscribedAddonWarningPillUiModel != UnsubscribedAddonWarningPillUiModel.EMPTY) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Places the pill so that it overlaps the bottom edge of the image
                    val imageHeight = dimensionResource(R.dimen.recipe_image_full_view_height)
                    // The spacer is the image height minus small_2. With a 240dp image and a 16dp
                    // small_2, for example, the spacer is 224dp, so the pill starts 16dp above the
                    // image's bottom edge.
                    Spacer(Modifier.height(imageHeight - ZestSpacing.small_2))
                    // The hide callback is passed straight through, and its default does nothing.
                    UnsubscribedAddonWarningPill(
                        modifier = Modifier.padding(horizontal = ZestSpacing.small_2, vertical = 0.dp),
                        uiModel = unsubscribedAddonWarningPillUiModel,
                        hideUnsubscribeWarningPill = hideUnsubscribeWarningPill,
                    )
                }
            }
        }
    }
}

@Composable
private fun ImageContent(
    recipeImageUiModel: RecipeImageUiModel,
    recipeLabelUiModel: RecipeLabelUiModel
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.recipe_image_full_view_height))
            .testTag("RECIPE_IMAGE_COMPONENT"),
        contentAlignment = Alignment.TopStart
    ) {
        // The test tag includes imageAlpha, so tests can check which alpha was applied. While the
        // image loads, recipeFullHeaderLoadingContent is shown.
        ImageWithProgressBar(
            placeholderDrawable = R.drawable.ic_plate_placeholder,
            data = recipeImageUiModel.imageUrl,
            modifier = Modifier
                .fillMaxSize()
                .testTag("recipe_full_header_image_test_tag ${recipeImageUiModel.imageAlpha}"),
            imageAlpha = recipeImageUiModel.imageAlpha,
            loadingContent = recipeFullHeaderLoadingContent
        )
        // The label is declared after the image, so it is drawn on top of it, pinned to the
        // bottom-start corner of the image-sized box.
        RecipeLabel(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .testTag("recipe_full_header_label_test_tag"),
            model = recipeLabelUiModel
        )
    }
}

/**
 * This is a flat neutral box with the same full width and resource height as the image area.
 */
@Composable
internal fun FullHeaderLoadingContent() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.recipe_image_full_view_height))
            .background(ZestColor.Functional.neutral300)
    )
}

@Composable
private fun Title(title: String) {
    // The title takes small_2 padding on the start, top and end, and no bottom padding.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = ZestSpacing.small_2,
                top = ZestSpacing.small_2,
                end = ZestSpacing.small_2,
                bottom = 0.dp
            )
            .testTag("recipe_full_header_title_test_tag"),
        text = title,
        color = ZestColor.Functional.neutral800,
        style = ZestTextStyle.headlineMedium
    )
}

@Composable
private fun Headline(headline: String) {
    // The headline uses the smaller extraExtraSmall top padding so that it sits close under the
    // title, with the same side insets.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = ZestSpacing.small_2,
                top = ZestSpacing.extraExtraSmall,
                end = ZestSpacing.small_2,
                bottom = 0.dp
            )
            .testTag("recipe_full_header_headline_test_tag"),
        text = headline,
        color = ZestColor.Functional.neutral800,
        style = ZestTextStyle.bodyMediumRegular
    )
}
