package com.zendemex.design.component.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zendemex.design.R
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.component.card.CardBorderWidth
import com.zendemex.design.foundation.component.card.CardColor

/**
 * SelectableCard component, a custom container represents a card which can be selectable when first created.
 *
 * selectable card component has two styles [SelectableCardStyle.Elevated] and [SelectableCardStyle.Outlined].
 * Style can simply be chosen using the [cardStyle] parameter.
 *
 * when [SelectableCardState.Selected] style override will be applied regardless of [cardStyle] parameter value
 *
 * You can add a modifier to the card using the [modifier] parameter. Typically, it's "fillMaxSize" or "fillMaxWidth".
 *
 * @param modifier Modifier to be applied to the card.
 * @param cardStyle Style of the card.
 * @param cardState State of the card.
 * @param showSelectedCheckmark Show the checkmark when the card is selected.
 * @param backgroundColor Background color of the card.
 * @param cardShape Shape of the card.
 * @param testTag Test tag of the card.
 * @param content Content of the card.
 */
@Composable
fun ZestSelectableCard(
    modifier: Modifier = Modifier,
    cardStyle: SelectableCardStyle = SelectableCardStyle.Elevated,
    cardState: SelectableCardState = SelectableCardState.Enabled,
    showSelectedCheckmark: Boolean = true,
    backgroundColor: Color = ZestCardDefaults.cardBackgroundColor,
    cardShape: Shape = ZestCardDefaults.smallRoundCornerShape,
    testTag: String = "TAG_CARD_COMPONENT",
    content: @Composable () -> Unit
) {
    val selectableElevation = getSelectableCardElevation(
        cardState = cardState,
        cardStyle = cardStyle
    )

    val selectableBorderStrokeColor = getSelectableCardBorderStroke(
        cardState = cardState,
        cardStyle = cardStyle
    )
    // The outer Box takes a bare Modifier while the caller's modifier goes to BaseCard, so sizing
    // such as fillMaxWidth applies to the card and the Box wraps it.
    Box(
        modifier = Modifier
    ) {
        BaseCard(
            cardType = CardType.SELECTABLE,
            modifier = modifier,
            backgroundColor = backgroundColor,
            cardShape = cardShape,
            borderStroke = selectableBorderStrokeColor,
            elevation = selectableElevation,
            onClick = null,
            testTag = testTag,
            content = { content() }
        )

        // The checkmark is a sibling of the card inside the Box, not card content, so it overlays
        // the card's top-end corner; with showSelectedCheckmark false a selected card is marked
        // only by its border.
        if (showSelectedCheckmark && cardState == SelectableCardState.Selected) {
            SelectableCardCheckbox()
        }
    }
}

/**
 * A component that displays a checkbox in the upper end of the card.
 */
@Composable
private fun BoxScope.SelectableCardCheckbox() {
    // Modifier order matters: padding is applied before background and border, so the circle is
    // inset from the card corner by ZestSpacing.extraSmall and sits behind the tinted icon.
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_checkmark_filled_16),
        contentDescription = null,
        modifier = Modifier
            .align(Alignment.TopEnd)
            .padding(ZestSpacing.extraSmall)
            .background(
                color = CardColor.background,
                shape = CircleShape
            )
            .border(
                width = SelectedIconBorderWidth,
                color = CardColor.selectedIcon,
                shape = CircleShape
            ),
        tint = CardColor.selectedIcon
    )
}

private fun getSelectableCardBorderStroke(
    cardState: SelectableCardState,
    cardStyle: SelectableCardStyle
): BorderStroke? {
    // Selected overrides the style: every selected card gets the same border regardless of
    // Elevated or Outlined.
    return when (cardState) {
        SelectableCardState.Selected -> {
            getSelectedStateBorderStroke()
        }

        SelectableCardState.Enabled -> getEnabledSelectableCardBorderStroke(cardStyle)

        SelectableCardState.Disabled -> {
            getDisabledSelectableCardBorderStroke(cardStyle)
        }
    }
}

private fun getSelectedStateBorderStroke(): BorderStroke {
    return BorderStroke(
        width = CardBorderWidth.selectableSelected,
        color = CardColor.selectedBorder
    )
}

/**
 * Elevated cards draw no border when disabled; only Outlined cards get the disabled border.
 */
private fun getDisabledSelectableCardBorderStroke(cardStyle: SelectableCardStyle): BorderStroke? {
    return when (cardStyle) {
        SelectableCardStyle.Elevated -> {
            null
        }

        SelectableCardStyle.Outlined -> {
            BorderStroke(
                width = CardBorderWidth.selectableDisabled,
                color = CardColor.outlinedBorderDisabled
            )
        }
    }
}

/**
 * Returning null lets an Elevated card rely on its shadow alone, with no stroke.
 */
private fun getEnabledSelectableCardBorderStroke(cardStyle: SelectableCardStyle): BorderStroke? {
    return when (cardStyle) {
        SelectableCardStyle.Elevated -> {
            null
        }

        SelectableCardStyle.Outlined -> {
            BorderStroke(
                width = CardBorderWidth.selectableDefault,
                color = CardColor.outlinedBorderDefault
            )
        }
    }
}

/**
 * Selected cards lose their shadow so the selection border is the only emphasis; Enabled and
 * Disabled share the style-based elevation, so disabling does not change elevation.
 */
private fun getSelectableCardElevation(
    cardState: SelectableCardState,
    cardStyle: SelectableCardStyle
): Dp {
    return when (cardState) {
        SelectableCardState.Selected -> {
            ZestElevation.none
        }

        SelectableCardState.Enabled, SelectableCardState.Disabled -> {
            getSelectableCardElevationByStyle(cardStyle)
        }
    }
}

/**
 * Outlined cards never cast a shadow; only Elevated cards outside the Selected state get
 * ZestElevation.small.
 */
private fun getSelectableCardElevationByStyle(cardStyle: SelectableCardStyle): Dp {
    return when (cardStyle) {
        SelectableCardStyle.Elevated -> {
            ZestElevation.small
        }

        SelectableCardStyle.Outlined -> {
            ZestElevation.none
        }
    }
}

/**
 * Width of the circular ring drawn around the checkmark icon, separate from the card border widths
 * in CardBorderWidth.
 */
private val SelectedIconBorderWidth = 2.dp
