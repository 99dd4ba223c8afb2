/*
 * Builds the upper area of a dialog: a title above a message, both padded and tagged for UI tests,
 * with an optional drawable image above them. CustomImageContent draws the image, then calls
 * DefaultTextContentWithTitleMessage with its own alignment and color, so both variants share one
 * text layout. Both functions extend ColumnScope, so they can only be called inside a Column.
 */
package com.zendemex.design.component.dialog

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import com.zendemex.design.R
import com.zendemex.design.extensions.testDrawable
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle

@Composable
public fun ColumnScope.DefaultTextContentWithTitleMessage(
    title: String,
    message: AnnotatedString,
    textAlign: TextAlign = TextAlign.Start,
    @ColorRes textColor: Int = R.color.neutral_800
) {
    // Merging descendants with an empty semantics block makes accessibility services read the
    // title and message as one node rather than two.
    Column(
        modifier = Modifier
            .semantics(mergeDescendants = true) {},
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(
            modifier = Modifier.height(height = ZestSpacing.small_2)
        )
        // The title and message both use the same textColor resource and textAlign, so one
        // argument styles the whole block.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ZestSpacing.small_2)
                .testTag("TAG_DIALOG_TITLE"),
            style = ZestTextStyle.headlineMedium,
            textAlign = textAlign,
            color = colorResource(textColor)
        )
        Spacer(
            modifier = Modifier.height(height = ZestSpacing.extraSmall)
        )
        // Because the message is an AnnotatedString, any styled spans from the caller are kept on
        // top of the body style.
        Text(
            text = message,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ZestSpacing.small_2)
                .testTag("TAG_DIALOG_MESSAGE"),
            style = ZestTextStyle.bodyMediumRegular,
            textAlign = textAlign,
            color = colorResource(textColor)
        )
    }
}

/**
 * Sizing and placement of the image come only from imageModifier, since no size is set here.
 */
@Composable
public fun ColumnScope.CustomImageContent(
    @DrawableRes image: Int,
    imageModifier: Modifier,
    contentScale: ContentScale,
    contentDescription: String?,
    title: String,
    message: AnnotatedString,
    textAlign: TextAlign = TextAlign.Start,
    @ColorRes textColor: Int = R.color.neutral_800
) {
    // The image goes straight into the caller's Column, above the nested text Column, and its test
    // tags are chained after the caller's modifier.
    Image(
        painter = painterResource(image),
        contentDescription = contentDescription,
        modifier = imageModifier
            .testTag("TAG_DIALOG_IMAGE")
            .testDrawable(image),
        contentScale = contentScale
    )
    // The arguments are passed by position, so they must stay in the same order as the parameters
    // of DefaultTextContentWithTitleMessage.
    DefaultTextContentWithTitleMessage(title, message, textAlign, textColor)
}
