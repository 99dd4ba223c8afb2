/*
 * Draws one selected issue as a list row with a 40 dp image, three single-line texts from the
 * SelectedIssue, a bin icon button at the right edge and an inset divider underneath. The view
 * holds no state of its own. Deletion goes straight back to the caller through deleteAction, and
 * the caller also supplies the button's accessible label. The image is loaded through
 * composeImagePainter using the issue's imageUrl and the same size used for layout.
 */
package com.zendemex.features.seamlessSelfReporting.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zendemex.androidapp.image.jetpack.composeImagePainter
import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.button.ZestIconButton
import com.zendemex.design.foundation.ZestColor.Functional
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.seamlessSelfReporting.R
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.SelectedIssue

/**
 * selectedIssue supplies the image URL, title, description and issue name.
 * deleteIconAccessibilityText becomes the button's content description. deleteAction runs on every
 * tap of the button, and this view asks for no confirmation first.
 */
@Composable
fun CertIssueView(selectedIssue: SelectedIssue, deleteIconAccessibilityText: String, deleteAction: () -> Unit) {
    // The full-width box is anchored top-start and holds a single column, so it only sets
    // alignment around the content.
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // weight(1f) gives this content the width left over after the delete button is
                // measured, so long texts ellipsize instead of pushing the button out of the row.
                Row(
                    modifier = Modifier
                        .padding(start = ZestSpacing.small_2, top = ZestSpacing.medium_1)
                        .weight(1f),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // One value sizes both the painter request and the Image, so the requested
                    // size and the drawn box agree.
                    val imageSize = 40.dp
                    // With contentDescription set to null, screen readers skip the image and rely
                    // on the texts beside it.
                    Image(
                        painter = composeImagePainter(
                            selectedIssue.imageUrl,
                            imageSize,
                            "CertIssueView"
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(imageSize)
                    )
                    Column(
                        modifier = Modifier
                            .padding(start = ZestSpacing.small_2),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Each of the three lines is capped at one line with an ellipsis, so long
                        // texts don't grow the row's height.
                        Text(
                            text = selectedIssue.getTitle(),
                            color = Functional.neutral800,
                            style = ZestTextStyle.bodyMediumRegular,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        Text(
                            text = selectedIssue.getDescription(),
                            modifier = Modifier.padding(
                                top = ZestSpacing.extraSmall
                            ),
                            color = Functional.neutral800,
                            style = ZestTextStyle.bodySmallRegular,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // The issue name uses the lighter neutral600 instead of neutral800, which
                        // sets it apart from the title and description.
                        Text(
                            text = selectedIssue.getIssueName(),
                            modifier = Modifier.padding(
                                top = ZestSpacing.extraSmall
                            ),
                            color = Functional.neutral600,
                            style = ZestTextStyle.bodySmallRegular,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
                // Its top padding is small_1 while the content above uses medium_1, so the button
                // sits higher than the image.
                ZestIconButton(
                    icon = R.drawable.ic_bin,
                    onClick = deleteAction,
                    modifier = Modifier
                        .padding(
                            start = ZestSpacing.small_2,
                            top = ZestSpacing.small_1,
                            end = ZestSpacing.extraSmall
                        ),
                    contentDescription = deleteIconAccessibilityText,
                    colors = ZestButtonColors(
                        containerColor = Functional.neutral100,
                        contentColor = Functional.neutral800
                    )
                )
            }
            // The divider is inset by medium_2 on both sides and spaced medium_1 below the
            // content, so it never spans the full row width.
            Divider(
                modifier = Modifier
                    .padding(
                        start = ZestSpacing.medium_2,
                        end = ZestSpacing.medium_2,
                        top = ZestSpacing.medium_1
                    ),
                color = Functional.neutral400,
                thickness = 1.dp
            )
        }
    }
}
