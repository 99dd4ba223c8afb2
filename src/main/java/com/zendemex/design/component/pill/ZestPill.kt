/*
 * Draws a rounded pill with a bold first line, an optional regular second line, an optional
 * leading icon and, when a close callback is given, a tappable trailing icon. The PillUiModel
 * overload copies the model's fields into the parameter overload, which builds the outer Row and
 * hands the content to PillMessage and PillTrailingIcon. The whole pill becomes clickable only
 * when onClicked is non-null. The close icon appears only when onCloseClicked is non-null.
 * getTextAlignment turns the TextAlignment enum into the Compose alignment used by the text
 * column.
 */
package com.zendemex.design.component.pill

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.zendemex.design.R
import com.zendemex.design.extensions.toAnnotatedString
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle

@Composable
fun ZestPill(
    uiModel: PillUiModel,
    modifier: Modifier = Modifier,
    onCloseClickLabel: String? = null,
    onCloseClicked: (() -> Unit)? = null,
    onClickLabel: String? = null,
    onClicked: (() -> Unit)? = null
) {
    // textAlignment and testTags are not forwarded, so pills built from a PillUiModel always use
    // TextAlignment.Center and a default PillTestTags().
    ZestPill(
        modifier = modifier,
        firstLine = uiModel.firstLine,
        secondLine = uiModel.secondLine,
        backgroundColor = uiModel.backgroundColor,
        foregroundColor = uiModel.foregroundColor,
        size = uiModel.size,
        leadingIcon = uiModel.leadingIcon,
        trailingIcon = uiModel.trailingIcon,
        onCloseClickLabel = onCloseClickLabel,
        onCloseClicked = onCloseClicked,
        onClickLabel = onClickLabel,
        onClicked = onClicked
    )
}

@Composable
fun ZestPill(
    firstLine: CharSequence,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    secondLine: CharSequence? = null,
    textAlignment: TextAlignment = TextAlignment.Center,
    foregroundColor: Color = ZestColor.Functional.neutral800,
    size: Size = Size.Default,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    testTags: PillTestTags = PillTestTags(),
    onCloseClickLabel: String? = null,
    onCloseClicked: (() -> Unit)? = null,
    onClickLabel: String? = null,
    onClicked: (() -> Unit)? = null
) {
    // The same shape is used for both the background and the clip, so the fill and the click
    // ripple share one outline.
    val roundedCornerShape = RoundedCornerShape(ZestCornerRadius.full)
    // With no onClicked, an empty Modifier is used, so the pill gets no click handling and no
    // Button role in semantics.
    val onClickLabelModifier =
        if (onClicked !== null) Modifier.clickable(onClickLabel = onClickLabel, role = Role.Button, onClick = onClicked) else Modifier

    // Modifier order matters here. The outer vertical padding sits outside the fill. The minimum
    // height is set before the background, so the fill covers it. clip comes before clickable
    // (added last through then), so the click ripple stays inside the rounded shape.
    Row(
        modifier.padding(vertical = ZestSpacing.extraExtraSmall)
            .defaultMinSize(minHeight = size.minHeight)
            .background(backgroundColor, roundedCornerShape)
            .clip(roundedCornerShape)
            .padding(horizontal = size.horizontalPadding, vertical = size.verticalPadding)
            .testTag(testTags.root)
            .then(onClickLabelModifier),
        Arrangement.SpaceBetween,
        Alignment.CenterVertically
    ) {
        // This 1dp spacer pairs with the 1dp spacer PillTrailingIcon emits when there is no close
        // action. The Row then has equal-width ends, and SpaceBetween puts the message midway
        // between them.
        Spacer(Modifier.width(1.dp))

        PillMessage(
            firstLine = firstLine,
            secondLine = secondLine,
            foregroundColor = foregroundColor,
            leadingIcon = leadingIcon,
            textAlignment = textAlignment
        )

        PillTrailingIcon(
            foregroundColor,
            trailingIcon,
            onCloseClickLabel,
            onCloseClicked,
            testTag = testTags.closeButton
        )
    }
}

@Composable
private fun PillMessage(
    firstLine: CharSequence,
    secondLine: CharSequence?,
    foregroundColor: Color,
    leadingIcon: Int?,
    textAlignment: TextAlignment
) {
    // The icon has no description, and merging descendants makes the icon and both text lines one
    // accessibility node, read as a single label.
    Row(
        Modifier.semantics(mergeDescendants = true) {}, Arrangement.Start, Alignment.CenterVertically
    ) {
        leadingIcon?.let { idRes ->
            Icon(
                imageVector = ImageVector.vectorResource(idRes),
                contentDescription = null,
                tint = foregroundColor
            )
        }
        // The alignment only has an effect when the two lines differ in width; for example, with
        // End a shorter second line lines up under the first line's right edge.
        Column(
            modifier = Modifier.padding(horizontal = ZestSpacing.extraSmall),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = getTextAlignment(textAlignment)
        ) {
            Text(
                text = firstLine.toAnnotatedString(),
                color = foregroundColor,
                style = ZestTextStyle.bodySmallBold
            )
            secondLine?.let { line ->
                Text(
                    text = line.toAnnotatedString(),
                    color = foregroundColor,
                    style = ZestTextStyle.bodySmallRegular
                )
            }
        }
    }
}

/**
 * The when has no else branch, so adding a TextAlignment value will not compile until it is mapped
 * here.
 */
fun getTextAlignment(textAlignment: TextAlignment): Alignment.Horizontal =
    when (textAlignment) {
        TextAlignment.Start -> Alignment.Start
        TextAlignment.End -> Alignment.End
        TextAlignment.Center -> Alignment.CenterHorizontally
    }

@Composable
private fun PillTrailingIcon(
    foregroundColor: Color,
    trailingIcon: Int?,
    onCloseClickLabel: String?,
    onCloseClicked: (() -> Unit)?,
    testTag: String?
) {
    // trailingIcon is ignored unless onCloseClicked is set; when it is set and trailingIcon is
    // null, the built-in close outline drawable is shown.
    onCloseClicked?.let { closeClicked ->
        val iconModifier = Modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(
                    bounded = false,
                    radius = ZestCornerRadius.extraLarge
                ),
                onClickLabel = onCloseClickLabel,
                role = Role.Button,
                onClick = closeClicked
            )
            .testTag(testTag.orEmpty())

        Icon(
            modifier = iconModifier,
            imageVector = ImageVector.vectorResource(id = trailingIcon ?: R.drawable.ic_circle_close_outline_24),
            contentDescription = null,
            tint = foregroundColor
        )
    } ?: run {
        // This keeps the Row at three children, so the centering set up by the leading 1dp spacer
        // still holds.
        Spacer(Modifier.width(1.dp))
    }
}
