/*
 * Shows a modal dialog with two picture sources for a recipe review: picking photos to upload, or
 * using the camera. Each source is a full-width clickable row holding a tinted icon and a label
 * taken from the model's dialogUiModel texts. A tap calls the caller's matching callback directly,
 * and a dismiss request calls onDismiss. The composable holds no state and does not close itself
 * when a row is tapped, so the caller decides when to stop showing it.
 */
package com.zendemex.features.legacy.features.recipereview.review.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.window.Dialog
import com.zendemex.design.R
import com.zendemex.design.component.card.ZestCard
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.legacy.features.recipereview.review.ui.model.RecipeReviewUiModel

/**
 * Every callback defaults to a no-op, so a caller that leaves one out gets a row that still reacts
 * to taps but does nothing.
 */
@Composable
fun RecipeSelectImageDialog(
    model: RecipeReviewUiModel,
    onDismiss: () -> Unit = {},
    onUploadPhotosClicked: () -> Unit = {},
    onCameraClicked: () -> Unit = {}
) {
    // The smaller spacing pads each row on all sides, and the larger one separates each icon from
    // its label.
    val spacingSm = ZestSpacing.small_2
    val spacingLg = ZestSpacing.medium_2

    // Compose calls onDismissRequest on a back press or a tap outside the dialog.
    Dialog(onDismissRequest = onDismiss) {
        ZestCard(
            elevation = ZestElevation.large
        ) {
            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Putting clickable on the full-width Box makes the whole row width the tap
                // target, not just the icon and text.
                Box(contentAlignment = Alignment.TopStart, modifier = Modifier.fillMaxWidth().clickable(onClick = onUploadPhotosClicked)) {
                    Row(
                        modifier = Modifier.padding(spacingSm),
                        horizontalArrangement = Arrangement.SpaceAround,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon's accessibility description is the same text as the label
                        // beside it.
                        Image(
                            painter = painterResource(R.drawable.ic_upload_photo),
                            contentDescription = model.dialogUiModel.firstDialogMessage,
                            modifier = Modifier.padding(end = spacingLg),
                            colorFilter = ColorFilter.tint(ZestColor.Functional.neutral700)
                        )
                        Text(text = model.dialogUiModel.firstDialogMessage)
                    }
                }
                // Mirrors the first row but sends taps to onCameraClicked and uses
                // secondDialogMessage.
                Box(contentAlignment = Alignment.TopStart, modifier = Modifier.fillMaxWidth().clickable(onClick = onCameraClicked)) {
                    Row(
                        modifier = Modifier.padding(spacingSm),
                        horizontalArrangement = Arrangement.SpaceAround,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_recipe_camera),
                            contentDescription = model.dialogUiModel.secondDialogMessage,
                            modifier = Modifier.padding(end = spacingLg),
                            colorFilter = ColorFilter.tint(ZestColor.Functional.neutral700)
                        )
                        Text(text = model.dialogUiModel.secondDialogMessage)
                    }
                }
            }
        }
    }
}
