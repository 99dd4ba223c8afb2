/*
 * Renders the screen shown once a recipe is marked as cooked: a header illustration, completion
 * text, recipe name, headline, the recipe photo and a stack of outline buttons.
 * CookingDoneComponent reads every shown value from one CookingDoneUiModel and passes that same
 * model to ShouldShowReviewButtons, which adds the upload-photo and review buttons only for weeks
 * that are not editable. The only state held here is the scroll position. Each button calls a
 * caller-supplied lambda, and every lambda defaults to doing nothing, so the screen can be
 * composed without handlers.
 */
package com.zendemex.features.legacy.features.cookingdone.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import com.zendemex.androidapp.image.jetpack.composeImagePainter
import com.zendemex.design.component.button.AppearanceConfiguration
import com.zendemex.design.component.button.ColorConfiguration
import com.zendemex.design.component.button.IconAlignment
import com.zendemex.design.component.button.IconConfiguration
import com.zendemex.design.component.button.TextConfiguration
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestButtonState
import com.zendemex.design.component.button.ZestButtonUiModel
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.features.cookingdone.ui.model.CookingDoneUiModel

/**
 * Lays out the screen inside a scrollable Box. onSaveFavoritesClicked receives uiModel.recipeId,
 * and onReviewRecipeClicked receives recipeId, weekId and the initial comment in that order, as
 * built in ShouldShowReviewButtons.
 */
@Suppress("MagicNumber")
@Composable
fun CookingDoneComponent(
    uiModel: CookingDoneUiModel,
    onSaveFavoritesClicked: (recipeId: String) -> Unit = {},
    onUploadImageClicked: () -> Unit = {},
    onReviewRecipeClicked: (String, String, String) -> Unit = { _, _, _ -> },
) {
    // Spacing tokens are read once so each section uses the same values; paddingSM is also passed
    // down as the gap between the review buttons.
    val paddingXXS = ZestSpacing.extraSmall
    val paddingSM = ZestSpacing.small_2
    val horizontalPadding = ZestSpacing.medium_1
    val topPadding = ZestSpacing.medium_2
    val buttonPadding = ZestSpacing.medium_3

    // verticalScroll sits on the outermost Box, so the header, image and buttons scroll together
    // when they are taller than the screen, for example on small devices or with large font sizes.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ZestColor.Functional.neutral100)
            .verticalScroll(rememberScrollState()),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = paddingSM, vertical = paddingSM),
        ) {
            Image(
                painter =
                painterResource(id = R.drawable.ic_cooking_done_header_filled),
                contentDescription = "",
                modifier =
                Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(top = paddingXXS),
            )
            Text(
                text = uiModel.completedText,
                modifier =
                Modifier
                    .padding(vertical = paddingSM)
                    .align(alignment = Alignment.CenterHorizontally),
                style = ZestTextStyle.bodyMediumRegular,
            )

            // align centres the Text box within the Column, while TextAlign.Center keeps every
            // line of a long, wrapping recipe name centred inside that box.
            Text(
                text = uiModel.recipeName,
                modifier =
                Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(top = paddingSM),
                textAlign = TextAlign.Center,
                style = ZestTextStyle.bodyLargeBold,
            )
            Text(
                text = uiModel.headLineText,
                modifier =
                Modifier
                    .align(alignment = Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = ZestTextStyle.bodyMediumRegular,
            )
            // BoxWithConstraints exposes maxWidth, which is the box width minus both horizontal
            // paddings because the padding is applied before the content is measured. The fixed
            // height from the dimension resource also includes the vertical padding, so the photo
            // is that height minus twice topPadding.
            BoxWithConstraints(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.recipe_image_height))
                    .padding(horizontal = horizontalPadding, vertical = topPadding),
            ) {
                // maxWidth is passed as widthDp so the painter knows the slot width. Crop fills
                // the slot while keeping the aspect ratio and cuts off any overflow, and clip
                // rounds the corners of the cropped result.
                Image(
                    painter =
                        composeImagePainter(
                            data = uiModel.imagePath,
                            widthDp = maxWidth,
                            screenName = "CookingDoneComponent",
                        ),
                    contentDescription = "Image",
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .clip(shape = RoundedCornerShape(ZestCornerRadius.medium)),
                    contentScale = ContentScale.Crop,
                )
            }
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = buttonPadding),
            ) {
                Column {
                    // The enabled state comes from uiModel.favoriteCTAEnabled, so the caller
                    // decides whether saving is allowed. The click sends the recipeId read when
                    // this lambda was created.
                    ZestButton(
                        modifier = Modifier.fillMaxWidth(),
                        ZestButtonUiModel(
                            textConfiguration = TextConfiguration(uiModel.saveToFavoritesButtonText),
                            colorConfiguration = ColorConfiguration.primary_Outline,
                            appearanceConfiguration = AppearanceConfiguration.outlineLarge,
                            IconConfiguration(
                                R.drawable.ic_heart_outline_24,
                                IconAlignment.Start,
                            ),
                            state = uiModel.favoriteCTAEnabled,
                        ),
                        onClick = { onSaveFavoritesClicked.invoke(uiModel.recipeId) },
                    )
                    // This gap is always added, even when no review buttons follow, so it also
                    // appears below the favourites button for editable weeks.
                    Spacer(modifier = Modifier.height(paddingSM))
                    // Emits into this Column, so any buttons it adds stack directly under the
                    // favourites button and use the same width.
                    ShouldShowReviewButtons(
                        uiModel,
                        onUploadImageClicked,
                        onReviewRecipeClicked,
                        paddingSM,
                    )
                }
            }
        }
    }
}

// Upload-photo and review buttons are only shown for weeks that can no longer be edited.
@Composable
fun ShouldShowReviewButtons(
    uiModel: CookingDoneUiModel,
    onUploadImageClicked: () -> Unit = {},
    onReviewRecipeClicked: (String, String, String) -> Unit = { _, _, _ -> },
    spacingSm: Dp,
) {
    // When isEditableWeek is true, nothing is emitted and the screen shows only the favourites
    // button. Both buttons here are always Enabled, unlike the favourites button.
    if (uiModel.isEditableWeek.not()) {
        ZestButton(
            modifier = Modifier.fillMaxWidth(),
            ZestButtonUiModel(
                textConfiguration = TextConfiguration(uiModel.uploadPhotoButtonText),
                colorConfiguration = ColorConfiguration.primary_Outline,
                appearanceConfiguration = AppearanceConfiguration.outlineLarge,
                IconConfiguration(
                    R.drawable.ic_camera_outline_24,
                    IconAlignment.Start,
                ),
                state = ZestButtonState.Enabled,
            ),
            onClick = onUploadImageClicked,
        )
        // Separates the upload and review buttons with the same spacing used above the favourites
        // block.
        Spacer(modifier = Modifier.height(spacingSm))
        // The three Strings are passed by position as recipeId, weekId and
        // recipeUiModel.initialComment. Because all three share one type, a handler that reads
        // them in another order still compiles but mixes up the values.
        ZestButton(
            modifier = Modifier.fillMaxWidth(),
            ZestButtonUiModel(
                textConfiguration = TextConfiguration(uiModel.reviewButtonText),
                colorConfiguration = ColorConfiguration.primary_Outline,
                appearanceConfiguration = AppearanceConfiguration.outlineLarge,
                IconConfiguration(
                    R.drawable.ic_star_outline_24,
                    IconAlignment.Start,
                ),
                state = ZestButtonState.Enabled,
            ),
            onClick = {
                onReviewRecipeClicked.invoke(
                    uiModel.recipeId,
                    uiModel.weekId,
                    uiModel.recipeUiModel.initialComment,
                )
            },
        )
    }
}
