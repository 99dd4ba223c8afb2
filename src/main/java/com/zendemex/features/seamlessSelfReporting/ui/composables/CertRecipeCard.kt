/*
 * Draws a rounded card with a remotely loaded image, an optional red issue-count badge in the
 * top-right corner and an optional title on a dark gradient strip along the bottom. CertRecipeCard
 * lays these out as children of one Box and decides which overlays appear. The image is drawn
 * first, so both overlays sit on top of it. IssueCount is a private helper that draws only the
 * badge pill.
 */
package com.zendemex.features.seamlessSelfReporting.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zendemex.androidapp.image.jetpack.ImageWithProgressBar
import com.zendemex.design.foundation.ZestColor.Functional
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.seamlessSelfReporting.R

/**
 * The modifier has no default, so the caller must size the card. Clicks are ignored unless
 * isClickable is true, and it defaults to false, so passing onClick alone does nothing.
 */
@Composable
fun CertRecipeCard(
    modifier: Modifier,
    title: String?,
    imageUrl: String,
    issueCount: String?,
    cornerSize: Dp = ZestSpacing.extraSmall,
    onClick: () -> Unit = {},
    isClickable: Boolean = false,
) {
    // Clipping is applied before clickable, so the click area and its indication follow the
    // rounded corners. Each tag includes the title, so cards with different titles get different
    // tags.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(cornerSize))
            .testTag("cert_recipe_card_test_tag_$title")
            .clickable(enabled = isClickable) { onClick() },
        contentAlignment = Alignment.TopStart,
    ) {
        // The same placeholder resource is passed both as the placeholder drawable and as the
        // loading content.
        ImageWithProgressBar(
            placeholderDrawable = R.drawable.placeholder,
            loadingContent = {
                Image(
                    painterResource(id = R.drawable.placeholder),
                    contentDescription = null,
                )
            },
            data = imageUrl,
            modifier = Modifier,
        )
        // The issue badge is only shown for a non-blank count
        if (!issueCount.isNullOrBlank()) {
            // Padding comes after the 26dp height, so the top inset is taken out of that height.
            // The visible badge is therefore 26dp minus extraSmall tall and is inset from the top
            // and end edges.
            IssueCount(
                text = issueCount,
                modifier = Modifier
                    .height(26.dp)
                    .align(Alignment.TopEnd)
                    .padding(
                        start = ZestSpacing.extraSmall,
                        top = ZestSpacing.extraSmall,
                        end = ZestSpacing.extraSmall,
                    )
                    .testTag("cert_recipe_card_issue_count_test_tag_$title"),
            )
        }
        // A null title skips the whole strip, gradient included. An empty string still draws the
        // gradient.
        title?.let {
            // The gradient runs from transparent at the top to neutral800 at the bottom, which
            // keeps the light text readable over any image.
            Box(
                modifier = Modifier
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Functional.transparent,
                                Functional.neutral800,
                            ),
                        ),
                    )
                    .fillMaxWidth()
                    .align(Alignment.BottomStart),
                contentAlignment = Alignment.TopStart,
            ) {
                // The title has no maxLines, so a long title wraps and the strip grows upward.
                Text(
                    text = it,
                    modifier = Modifier
                        .padding(
                            start = ZestSpacing.small_2,
                            top = ZestSpacing.small_2,
                            end = ZestSpacing.small_2,
                            bottom = ZestSpacing.extraSmall,
                        )
                        .align(Alignment.BottomCenter),
                    color = Functional.neutral100,
                    style = ZestTextStyle.bodyMediumBold,
                )
            }
        }
    }
}

@Composable
private fun IssueCount(
    text: String,
    modifier: Modifier = Modifier,
) {
    // The medium corner radius gives the badge a pill shape filled with the error colour.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(ZestCornerRadius.medium),
        color = Functional.error500,
    ) {
        // Only horizontal padding is set here, because the height comes from the caller's
        // modifier. A single line keeps the count inside that fixed height.
        Text(
            text = text,
            modifier = Modifier.padding(
                start = ZestSpacing.extraSmall,
                end = ZestSpacing.extraSmall,
            ),
            color = Functional.neutral100,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = ZestTextStyle.bodySmallRegular,
        )
    }
}
