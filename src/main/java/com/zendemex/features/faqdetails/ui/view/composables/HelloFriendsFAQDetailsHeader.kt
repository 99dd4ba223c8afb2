/*
 * Adds one lazy-list item that lays out an FAQ details header, with the title and description
 * stacked on the left and a poster image on the right that is loaded asynchronously from the
 * model's poster value. All text and the image come from the ui model. The caller's modifier
 * applies only to the outer row, and the inner column and text use fresh modifiers.
 */
package com.zendemex.features.faqdetails.ui.view.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import coil.compose.rememberAsyncImagePainter

import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.faqdetails.ui.model.HelloFriendsFAQDetailsUiModel

/**
 * Because this is an extension on LazyListScope, it can only be called inside a lazy list's
 * content block and not from a plain composable body.
 */
fun LazyListScope.helloFriendsFAQDetailsHeader(
    uiModel: HelloFriendsFAQDetailsUiModel,
    modifier: Modifier = Modifier
) {
    item {
        // SpaceBetween pushes the poster to the trailing edge, and Top alignment lines up the top
        // of the text column with the top of the image instead of centering them vertically.
        Row(
            modifier = modifier.fillMaxWidth().padding(horizontal = ZestSpacing.small_2),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The column is weighted, so it takes only the width left after the poster
            // is measured.
            Column(
                modifier = Modifier.weight(1f).padding(end = ZestSpacing.extraSmall),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title uses the largest headline style, and its small top padding sets it
                // slightly below the poster's top edge.
                Text(
                    text = uiModel.faqDetailsTitle,
                    modifier = Modifier.padding(top = ZestSpacing.extraExtraSmall),
                    color = ZestColor.Functional.neutral800,
                    style = ZestTextStyle.headlineExtraLarge,
                )

                // Description
                Text(
                    text = uiModel.faqDetailsDescription,
                    modifier = Modifier.padding(top = ZestSpacing.extraSmall),
                    color = ZestColor.Functional.neutral800,
                    style = ZestTextStyle.bodyMediumRegular,
                )
            }

            // Poster
            Image(
                painter = rememberAsyncImagePainter(model = uiModel.poster),
                contentDescription = null,
            )
        }
    }
}
