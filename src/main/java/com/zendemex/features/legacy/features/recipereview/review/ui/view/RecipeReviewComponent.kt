/*
 * Renders a recipe review form: a title row with an optional share button, a rating bar, a photo
 * slot with an upload link, a comment field and a submit button. All displayed values come from
 * RecipeReviewUiModel, and every user action is passed up through a callback. The only local state
 * is the comment text. The rating bar and submit button read their values back from the model, so
 * the caller must store the results of onRatingChanged and onCommentChanged in the next model for
 * them to show up.
 */
package com.zendemex.features.legacy.features.recipereview.review.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp

import com.zendemex.androidapp.image.jetpack.composeImagePainter
import com.zendemex.design.R
import com.zendemex.design.component.button.AppearanceConfiguration
import com.zendemex.design.component.button.ColorConfiguration
import com.zendemex.design.component.button.IconAlignment
import com.zendemex.design.component.button.IconConfiguration
import com.zendemex.design.component.button.TextAlignment
import com.zendemex.design.component.button.TextConfiguration
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestButtonSize
import com.zendemex.design.component.button.ZestButtonState
import com.zendemex.design.component.button.ZestButtonUiModel
import com.zendemex.design.component.button.ZestRippleType
import com.zendemex.design.component.button.ZestTextButton
import com.zendemex.design.component.dashborderbox.DashBorderBox
import com.zendemex.design.component.progress.ZestProgressIndicator
import com.zendemex.design.component.rating.ZestRatingBar
import com.zendemex.design.extensions.underlined
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestOutline
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.legacy.features.recipereview.review.ui.model.RecipeReviewUiModel

import java.io.File

/**
 * Stateless apart from the comment text. Each callback defaults to a no-op, so callers only pass
 * the events they handle.
 */
@Composable
fun RecipeReviewComponent(
    modifier: Modifier = Modifier,
    uiModel: RecipeReviewUiModel,
    onShareClicked: () -> Unit = {},
    onRatingChanged: (Int, String) -> Unit = { _, _ -> },
    onDeleteImageClicked: () -> Unit = {},
    onChangeImageClicked: () -> Unit = {},
    onCommentChanged: (String) -> Unit = {},
    onSubmitReviewClicked: (Int, String) -> Unit = { _, _ -> },
) {
    // Design spacing tokens are copied into locals here so the padding modifiers below stay short.
    val extraExtraSmall = ZestSpacing.extraExtraSmall
    val extraSmall = ZestSpacing.extraSmall
    val small2 = ZestSpacing.small_2
    val medium1 = ZestSpacing.medium_1
    val medium3 = ZestSpacing.medium_3
    // The remember key is initialComment, but the starting value is uiModel.comment. The field
    // therefore keeps the user's typing across recompositions and resets to the model's comment
    // only when initialComment changes.
    var comment by remember(uiModel.initialComment) { mutableStateOf(uiModel.comment) }
    // Start and end both use medium1, so the horizontal inset is symmetric. There is no bottom
    // padding; the submit button's vertical padding supplies the space at the bottom.
    val paddingStart = medium1
    val paddingEnd = medium1

    Box(
        modifier = modifier
            .padding(start = paddingStart, top = medium3, end = paddingEnd)
            .testTag("recipe_review_component_tag"),
        contentAlignment = Alignment.TopStart,
    ) {
        // The indicator is emitted before the Column, so the form is drawn on top of it. It is
        // centred in the Box, and the form stays visible and interactive while loading.
        if (uiModel.isLoading) {
            ZestProgressIndicator(modifier = Modifier.wrapContentSize().align(Alignment.Center))
        }
        Column(
            modifier = Modifier.wrapContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.wrapContentHeight().fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1F) gives the name all the width the share button leaves free. This
                // pushes the button to the end of the row and lets a long name wrap instead of
                // crowding it out.
                Text(
                    text = uiModel.recipeName,
                    modifier = Modifier
                        .weight(1F)
                        .align(Alignment.CenterVertically)
                        .testTag("recipe_review_name_tag"),
                    style = ZestTextStyle.headlineMedium,
                )
                if (uiModel.isShareVisible) {
                    ShareButton(uiModel, onShareClicked)
                }
            }
            // The bar shows the model's rating, so a tap has no visible effect until the parent
            // passes back a model with the new value. The callback pairs the rating with
            // uiModel.comment, not the local comment state.
            ZestRatingBar(
                uiModel.ratingUiModel.rating,
                { rating ->
                    onRatingChanged(rating, uiModel.comment)
                },
                modifier = Modifier
                    .wrapContentSize()
                    .padding(top = small2)
                    .testTag("recipe_review_rating_tag"),
                maxRating = uiModel.ratingUiModel.maxRating,
            )
            Text(
                text = uiModel.feedbackToShareTitle,
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(top = small2),
                style = ZestTextStyle.bodyMediumBold,
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = extraSmall),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // This Box wraps only the 96dp image, so TopEnd on the delete badge below lands on
                // the image's own corner rather than on the row's.
                Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.TopStart) {
                    // A null or blank path shows the dashed camera placeholder. Any other path is
                    // loaded as a File.
                    if (!uiModel.imagePath.isNullOrBlank()) {
                        Image(
                            composeImagePainter(File(uiModel.imagePath ?: "")),
                            contentDescription = null,
                            modifier = Modifier
                                .size(96.dp)
                                .padding(extraSmall),
                        )
                        // The 24dp badge overlaps the image's top-right padding. clip comes before
                        // background and clickable, so both the fill and the touch area are
                        // circular.
                        Box(
                            modifier = Modifier
                                .size(24.dp)
                                .align(Alignment.TopEnd)
                                .clip(CircleShape)
                                .background(color = ZestColor.Functional.primary600)
                                .clickable { onDeleteImageClicked() },
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // The 16dp icon is centred inside the 24dp circle, leaving a 4dp ring
                            // of primary color. It is the only image here with a content
                            // description, because it acts as the delete control.
                            Image(
                                painterResource(R.drawable.ic_close_outline_16),
                                contentDescription = uiModel.closeBtnContentDescription,
                                modifier = Modifier.size(16.dp).align(Alignment.Center),
                                colorFilter = ColorFilter.tint(ZestColor.Functional.neutral100),
                            )
                        }
                    } else {
                        // The placeholder uses the same 96dp size and padding as the photo, so
                        // swapping between them does not shift the upload link.
                        DashBorderBox(
                            modifier = Modifier
                                .size(96.dp)
                                .padding(extraSmall),
                            strokeColor = ZestColor.Functional.primary600,
                        ) {
                            Image(
                                painterResource(R.drawable.ic_camera_outline_24),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp).align(Alignment.Center),
                                colorFilter = ColorFilter.tint(ZestColor.Functional.primary600),
                            )
                        }
                    }
                }
                // The same callback fires whether a photo exists or not, so the caller decides
                // between picking a first image and replacing the current one.
                ZestTextButton(
                    text = uiModel.uploadPhotoText.underlined(),
                    onClick = onChangeImageClicked,
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.CenterVertically)
                        .testTag("recipe_review_upload_image_tag"),
                    contentPadding = PaddingValues(horizontal = ZestSpacing.none, vertical = extraSmall),
                )
            }
            Text(
                text = uiModel.commentTitle,
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(top = small2),
                style = ZestTextStyle.bodyMediumBold,
            )
            // Each keystroke updates the local state first, so the field does not lag behind the
            // parent. It then reports the new text upward, and that text must come back as
            // uiModel.comment for rating and submit callbacks to carry it.
            OutlinedTextField(
                value = comment,
                onValueChange = {
                    comment = it
                    onCommentChanged.invoke(it)
                },
                modifier = Modifier
                    .height(112.dp)
                    .fillMaxWidth()
                    .padding(top = extraExtraSmall)
                    .testTag("recipe_review_tag"),
                textStyle = ZestTextStyle.bodyMediumRegular,
                placeholder = {
                    Text(text = uiModel.commentHint)
                },
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                ),
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    focusedBorderColor = ZestColor.Functional.primary600,
                    leadingIconColor = ZestColor.Functional.primary600,
                    cursorColor = ZestColor.Functional.primary600,
                ),
            )

            // Enablement comes only from isSubmitCtaEnabled. isLoading does not disable this
            // button, so the caller must set that state if a second submit during loading must be
            // blocked.
            ZestButton(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(vertical = small2)
                    .testTag("submit_cta_tag"),
                uiModel = ZestButtonUiModel(
                    state = uiModel.isSubmitCtaEnabled,
                    textConfiguration = TextConfiguration(text = uiModel.submitCta),
                    colorConfiguration = ColorConfiguration.primary,
                    appearanceConfiguration = AppearanceConfiguration.outlineLarge,
                ),
                onClick = {
                    onSubmitReviewClicked.invoke(uiModel.ratingUiModel.rating, uiModel.comment)
                },
            )
        }
    }
}

/**
 * This is a compact outlined share button with a leading curved-arrow icon, square corners and no
 * elevation. Its wrapContentSize modifier makes it hug its text next to the recipe name. Its state
 * is always Enabled, independent of loading or the submit state.
 */
@Suppress("LongMethod")
@Composable
fun ShareButton(uiModel: RecipeReviewUiModel, onShareClicked: () -> Unit) {
    // The only per-screen input is the share label from the model. Everything else is fixed, and
    // the click is forwarded to the caller without arguments.
    ZestButton(
        modifier = Modifier.wrapContentSize(),
        uiModel = ZestButtonUiModel(
            textConfiguration = TextConfiguration(
                text = uiModel.shareCta,
                textAlignment = TextAlignment.Start,
            ),
            colorConfiguration = ColorConfiguration.primary_Outline,
            iconConfiguration = IconConfiguration(
                icon = R.drawable.ic_arrow_curved_right_outline_24,
                iconAlignment = IconAlignment.TextStart,
            ),
            appearanceConfiguration = AppearanceConfiguration(
                buttonType = ZestButtonSize.Large,
                outlineEnabled = true,
                elevation = ZestElevation.none,
                outlineWidth = ZestOutline.small,
                cornerRadius = ZestCornerRadius.none,
                rippleType = ZestRippleType.Small,
            ),
            state = ZestButtonState.Enabled,
        ),
        onClick = { onShareClicked() },
    )
}
