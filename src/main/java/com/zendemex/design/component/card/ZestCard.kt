package com.zendemex.design.component.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestElevation

@Composable
fun ZestCard(
  modifier: Modifier = Modifier,
  backgroundColor: Color = ZestCardDefaults.cardBackgroundColor,
  shapeConfiguration: ShapeConfiguration = ShapeConfiguration.default,
  borderStrokeConfiguration: StrokeConfiguration? = null,
  elevation: Dp = ZestElevation.large,
  onClick: (() -> Unit)? = null,
  testTag: String = "TAG_CARD_COMPONENT",
  containerColor: Color = backgroundColor,
  content: @Composable () -> Unit,
) {
  val cardShape = configureShape(
    radius = shapeConfiguration.cornerRadius,
    position = shapeConfiguration.corneredPosition
  )
  val borderStroke = configureBorderStroke(borderStrokeConfiguration)
  // Material Card has separate clickable and non-clickable overloads, so a null onClick picks the
  // plain one and the card gets no click semantics or ripple.
  if (onClick != null) {
    Card(
      onClick = onClick,
      modifier = modifier.testTag(testTag),
      shape = cardShape,
      backgroundColor = containerColor,
      border = borderStroke,
      elevation = elevation,
      content = content
    )
  } else {
    Card(
      modifier = modifier.testTag(testTag),
      shape = cardShape,
      backgroundColor = containerColor,
      border = borderStroke,
      elevation = elevation,
      content = content
    )
  }
}

/**
 * [ZestStaticCard] is a stateless card that doesn't have any on click actions.
 * Cards can be of two types: [CardStyle.Elevated] and [CardStyle.Outlined].
 * @param modifier Modifier to apply to the card.
 * @param backgroundColor Background color of the given card
 * @param cardShape Shape of the card
 * @param cardStyle Define the style of the card e.g. elevated, outlined
 * @param testTag Test Tag of the Zest Card
 * @param content Content of the card
 */
@Composable
fun ZestStaticCard(
  modifier: Modifier = Modifier,
  backgroundColor: Color = ZestCardDefaults.cardBackgroundColor,
  cardShape: Shape = ZestCardDefaults.mediumRoundCornerShape,
  cardStyle: CardStyle = CardStyle.Elevated(ZestElevation.small),
  testTag: String = "TAG_CARD_COMPONENT",
  content: @Composable() () -> Unit
) {
  val elevation = getStatelessCardElevation(cardStyle)
  val border = getStatelessCardBorder(cardStyle)

  // CardType.STATIC always takes the non-clickable path, so onClick is passed as null.
  BaseCard(
    cardType = CardType.STATIC,
    modifier = modifier,
    backgroundColor = backgroundColor,
    cardShape = cardShape,
    borderStroke = border,
    elevation = elevation,
    onClick = null,
    testTag = testTag,
    content = { content() }
  )
}

/**
 * [ZestNavigationalCard] is a stateless card that is clickable. It's used in scenarios
 * where we need to configure [onClick] and take a certain action.
 * Cards can be of two types: [CardStyle.Elevated] and [CardStyle.Outlined].
 * @param modifier Modifier to apply to the card.
 * @param backgroundColor Background color of the given card
 * @param cardShape Shape of the card
 * @param cardStyle Define the style of the card e.g. elevated, outlined
 * @param testTag Test Tag of the Zest Card
 * @param onClick action when card is clicked
 * @param content Content of the card
 */
@Composable
fun ZestNavigationalCard(
  modifier: Modifier = Modifier,
  backgroundColor: Color = ZestCardDefaults.cardBackgroundColor,
  cardShape: Shape = ZestCardDefaults.mediumRoundCornerShape,
  cardStyle: CardStyle = CardStyle.Elevated(ZestElevation.small),
  onClick: () -> Unit,
  testTag: String = "TAG_CARD_COMPONENT",
  content: @Composable() () -> Unit
) {
  val elevation = getStatelessCardElevation(cardStyle)
  val border = getStatelessCardBorder(cardStyle)

  // CardType.NAVIGATIONAL needs a non-null onClick for the card to be drawn, and the non-null
  // parameter of this function guarantees one.
  BaseCard(
    cardType = CardType.NAVIGATIONAL,
    modifier = modifier,
    backgroundColor = backgroundColor,
    cardShape = cardShape,
    borderStroke = border,
    elevation = elevation,
    onClick = onClick,
    testTag = testTag,
    content = { content() }
  )
}

// Drops borders without a positive width.
@Composable
private fun configureBorder(borderStroke: BorderStroke?): BorderStroke? {
  // A fresh BorderStroke is built from the width and brush, so any border the caller passes is
  // kept only when its width is above zero.
  return borderStroke?.let {
    if (it.width > 0.dp) BorderStroke(it.width, it.brush) else null
  }
}

@Composable
private fun configureBorderStroke(configuration: StrokeConfiguration?): BorderStroke? {
  return configuration?.let {
    // A zero or negative width yields no border instead of a hairline, and the color resource is
    // only resolved when a border is drawn.
    if (it.width > 0.dp) {
      BorderStroke(width = it.width, color = colorResource(it.color))
    } else {
      null
    }
  }
}

/**
 * An outlined card always has no elevation, whatever else is configured, so the border alone
 * separates it from the background.
 */
private fun getStatelessCardElevation(cardStyle: CardStyle): Dp {
  return when(cardStyle) {
    is CardStyle.Elevated -> cardStyle.elevation
    is CardStyle.Outlined -> ZestElevation.none
  }
}

/**
 * An elevated card never gets a border, so style alone decides between a shadow and an outline.
 */
private fun getStatelessCardBorder(cardStyle: CardStyle): BorderStroke? {
  return when(cardStyle) {
    is CardStyle.Elevated -> null
    is CardStyle.Outlined -> cardStyle.borderStroke
  }
}

@Composable
fun BaseCard(
  cardType: CardType,
  modifier: Modifier,
  backgroundColor: Color,
  cardShape: Shape,
  borderStroke: BorderStroke?,
  elevation: Dp,
  onClick: (() -> Unit)?,
  testTag: String,
  content: @Composable () -> Unit
) {
  // The border is normalised once here, so both card types drop zero-width strokes the same way.
  val strokeBorder = configureBorder(borderStroke)

  when(cardType) {
    CardType.STATIC, CardType.SELECTABLE -> {
      Card(
        modifier = modifier.testTag(testTag),
        shape = cardShape,
        backgroundColor = backgroundColor,
        border = strokeBorder,
        elevation = elevation,
        content = content
      )
    }
    CardType.NAVIGATIONAL -> {
      // A NAVIGATIONAL card with a null onClick renders nothing at all, not even the content; only
      // ZestNavigationalCard guarantees a non-null handler here.
      onClick?.let {
        Card(
          onClick = it,
          modifier = modifier.testTag(testTag),
          shape = cardShape,
          backgroundColor = backgroundColor,
          border = strokeBorder,
          elevation = elevation,
          content = content
        )
      }
    }
  }
}

/**
 * Creates a ZestCard configured from a [ZestCardUiModel], including border customization
 */
@Composable
fun ZestCard(
  cardUiModel: ZestCardUiModel,
  modifier: Modifier = Modifier,
  onClick: () -> Unit = {},
  content: @Composable () -> Unit
) {
  // This always uses the clickable Card overload, so the default empty onClick still makes the
  // card clickable and gives it a ripple and click semantics.
  Card(
    onClick = onClick,
    modifier = modifier.testTag("TAG_CARD_COMPONENT"),
    shape = configureShape(
      radius = cardUiModel.shapeConfiguration.cornerRadius,
      position = cardUiModel.shapeConfiguration.corneredPosition
    ),
    backgroundColor = colorResource(cardUiModel.backgroundColor),
    border = configureBorderStroke(cardUiModel.borderStrokeConfiguration),
    elevation = cardUiModel.elevation,
    content = content
  )
}

@Composable
private fun configureShape(radius: Dp, position: CorneredPosition): Shape {
  val rounded0dp = ZestCornerRadius.none
  return when (position) {
    CorneredPosition.ALL_CORNERS -> RoundedCornerShape(radius)
    // Only the top two corners use the radius; for example, radius 12.dp gives (12, 12, 0, 0).
    CorneredPosition.TOP_ONLY -> RoundedCornerShape(radius, radius, rounded0dp, rounded0dp)
    CorneredPosition.BOTTOM_ONLY -> RoundedCornerShape(rounded0dp, rounded0dp, radius, radius)
    // RoundedCornerShape takes corners in the order top-start, top-end, bottom-end, bottom-start,
    // so LEFT_ONLY rounds the first and last; with radius 8.dp this is (8, 0, 0, 8).
    CorneredPosition.LEFT_ONLY -> RoundedCornerShape(radius, rounded0dp, rounded0dp, radius)
    CorneredPosition.RIGHT_ONLY -> RoundedCornerShape(rounded0dp, radius, radius, rounded0dp)
  }
}
