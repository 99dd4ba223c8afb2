package com.zendemex.design.component.calendaricon

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zendemex.design.extensions.formattedDateInDayOfWeekMonthAndDayOfMonth
import com.zendemex.design.extensions.toFormattedDayOfMonth
import com.zendemex.design.extensions.toFormattedDayOfWeek
import com.zendemex.design.extensions.toFormattedMonth
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestOutline
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import java.util.Locale

/**
 * The CalendarIcon component is a small clickable calendar icon.
 * In order to provide click effect this component uses
 * [androidx.compose.foundation.clickable].
 *
 * Variant with click effect.
 * @param date the date to be shown in the icon
 * @param locale the locale used for formatting the date
 * @param style the [StyleConfiguration] to be used to apply cosmetic customizations related to the
 * calendar icon
 * @param modifier optional [Modifier], default value is [Modifier]
 * @param size defines the [SizeConfiguration] defining the size of the calendar icon
 * @param enabled whether the component reacts to clicks
 * @param index an arbitrary index that can help to differentiate between multiple instances of
 * this component. It will be appended to the [CalendarIconTestTags] to create unique test tags
 * @param testTags defines all test tags used inside this component
 * @param onClickLabel the textual description of the clickable action
 * @param onClick the callback when user clicks on the component
 */
@Suppress("LongParameterList")
@Composable
fun ZestCalendarIcon(
    date: Long,
    locale: Locale,
    style: StyleConfiguration,
    modifier: Modifier = Modifier,
    size: SizeConfiguration = SizeConfiguration.default,
    enabled: Boolean = true,
    index: String = "",
    testTags: CalendarIconTestTags = CalendarIconTestTags(),
    onClickLabel: String? = null,
    onClick: () -> Unit
) {
    // The interaction source is remembered so ripple state survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    // role is null, so the element is announced without a button role. onClickLabel describes the
    // action to accessibility services.
    val interactionModifier = Modifier.clickable(
        interactionSource = interactionSource,
        indication = ripple(),
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = null,
        onClick = onClick
    )
    CalendarIcon(
        date = date,
        locale = locale,
        style = style,
        modifier = modifier,
        size = size,
        index = index,
        testTags = testTags,
        interactionModifier = interactionModifier
    )
}

/**
 * The CalendarIcon component is a small selectable calendar icon.
 * In order to provide click effect this component uses
 * [androidx.compose.foundation.selection.selectable].
 *
 * Variant with click effect and selected state.
 * @param date the date to be shown in the icon
 * @param locale the locale used for formatting the date
 * @param style the [StyleConfiguration] to be used to apply cosmetic customizations related to the
 * calendar icon
 * @param modifier optional [Modifier], default value is [Modifier]
 * @param size defines the [SizeConfiguration] defining the size of the calendar icon
 * @param selected selected state of component
 * @param enabled whether the component reacts to clicks
 * @param index an arbitrary index that can help to differentiate between multiple instances of
 * this component. It will be appended to the [CalendarIconTestTags] to create unique test tags
 * @param testTags defines all test tags used inside this component
 * @param onClick the callback when user clicks on the component
 */
@Suppress("LongParameterList")
@Composable
fun ZestCalendarIcon(
    date: Long,
    locale: Locale,
    style: StyleConfiguration,
    modifier: Modifier = Modifier,
    size: SizeConfiguration = SizeConfiguration.default,
    selected: Boolean,
    enabled: Boolean = true,
    index: String = "",
    testTags: CalendarIconTestTags = CalendarIconTestTags(),
    onClick: () -> Unit
) {

    // The interaction source is remembered so ripple state survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    // The selected state is exposed to semantics. role is null, so no specific role is announced.
    val interactionModifier = Modifier.selectable(
        selected = selected,
        interactionSource = interactionSource,
        indication = ripple(),
        enabled = enabled,
        role = null,
        onClick = onClick
    )
    CalendarIcon(
        date = date,
        locale = locale,
        style = style,
        modifier = modifier,
        size = size,
        index = index,
        testTags = testTags,
        interactionModifier = interactionModifier
    )
}

/**
 * The CalendarIcon component is a small calendar icon with no click effect.
 *
 * Variant without click effect.
 * @param date the date to be shown in the icon
 * @param locale the locale used for formatting the date
 * @param style the [StyleConfiguration] to be used to apply cosmetic customizations related to the
 * calendar icon
 * @param modifier optional [Modifier], default value is [Modifier]
 * @param size defines the [SizeConfiguration] defining the size of the calendar icon
 * @param index an arbitrary index that can help to differentiate between multiple instances of
 * this component. It will be appended to the [CalendarIconTestTags] to create unique test tags
 * @param testTags defines all test tags used inside this component
 */
@Composable
fun ZestCalendarIcon(
    date: Long,
    locale: Locale,
    style: StyleConfiguration,
    modifier: Modifier = Modifier,
    size: SizeConfiguration = SizeConfiguration.default,
    index: String = "",
    testTags: CalendarIconTestTags = CalendarIconTestTags()
) {
    // This variant has no ripple and no click handling.
    CalendarIcon(
        date = date,
        locale = locale,
        style = style,
        modifier = modifier,
        size = size,
        index = index,
        testTags = testTags,
        interactionModifier = Modifier
            // empty semantics and pointer input: the container itself handles no clicks
            .semantics(mergeDescendants = false) {}
            .pointerInput(Unit) {}
    )
}

/**
 * This is the shared layout behind all three public variants. Only interactionModifier differs
 * between them.
 */
@Composable
private fun CalendarIcon(
    date: Long,
    locale: Locale,
    style: StyleConfiguration,
    modifier: Modifier,
    size: SizeConfiguration,
    index: String,
    testTags: CalendarIconTestTags,
    interactionModifier: Modifier
) {
    // The same radius shapes the background, the clip and the border, so all three corners line
    // up.
    val cornerRadius = ZestCornerRadius.medium
    val shape = RoundedCornerShape(cornerRadius)
    val foregroundColor = colorResource(style.foregroundColor)
    // A missing background resource falls back to transparent. The same value also backs the day
    // number text.
    val backgroundColor = style.backgroundColor?.run { colorResource(this) }
        ?: ZestColor.Functional.transparent
    // Order matters here. requiredSize fixes the box to the configured width and height whatever
    // the parent allows, so defaultMinSize only matters when no size is forced. The background is
    // painted before clip. Clip comes before the interaction modifier so the ripple stays inside
    // the rounded shape. The container test tag sits on the same node that receives clicks.
    val gestureModifier = modifier
        .defaultMinSize(minWidth = 64.dp, minHeight = 64.dp)
        .requiredSize(
            size.width,
            size.height
        )
        .background(color = backgroundColor, shape = shape)
        .clip(shape)
        .then(interactionModifier)
        .testTag(testTags.getContainerTag(index))
    // The line is drawn behind the content, so the texts and the drawable background cover it.
    val lineModifier = if (style.drawDiagonalLine) {
        gestureModifier.then(
            Modifier.drawLineFromTopLeftToBottomRight(
                size = size,
                foregroundColor = foregroundColor
            )
        )
    } else {
        // then(Modifier) returns the chain unchanged, so no line is drawn.
        gestureModifier.then(Modifier)
    }
    // propagateMinConstraints forces every child to at least the container's minimum size.
    Box(
        modifier = lineModifier,
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = true
    ) {
        // The image is declared first, so it draws beneath the border and the text. FillBounds
        // stretches it to the box without keeping its aspect ratio.
        style.drawableBackground?.let {
            Image(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier
                    .matchParentSize()
                    .align(Alignment.Center),
                contentScale = ContentScale.FillBounds
            )
        }
        val formattedDate = date.formattedDateInDayOfWeekMonthAndDayOfMonth(locale)
        // matchParentSize makes the border follow the outer box. The padding comes after the
        // border, so the border stays at the edge and only the text is inset vertically.
        val borderModifier = Modifier
            .matchParentSize()
            .border(style.borderStrokeConfiguration, foregroundColor, cornerRadius)
            .padding(vertical = ZestSpacing.extraExtraSmall)

        // The full formatted date is the content description, so assistive technology reads one
        // date phrase instead of three separate fragments.
        Box(
            modifier = borderModifier.semantics { contentDescription = formattedDate },
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = false
        ) {
            // The opaque background behind the day number hides the diagonal line where the two
            // overlap. With the transparent default background the line shows through the digits.
            Text(
                text = date.toFormattedDayOfMonth(locale),
                color = foregroundColor,
                style = ZestTextStyle.dateNumber,
                modifier = Modifier
                    .align(Alignment.Center)
                    .testTag(testTags.getDayNumberTag(index))
                    .background(backgroundColor)
            )
            Text(
                text = date.toFormattedDayOfWeek(locale),
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .testTag(testTags.getWeekDayTag(index)),
                color = foregroundColor,
                style = ZestTextStyle.bodyExtraSmallBold
            )
            Text(
                text = date.toFormattedMonth(locale),
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .testTag(testTags.getMonthTag(index)),
                color = foregroundColor,
                style = ZestTextStyle.bodyExtraSmallBold
            )
        }
    }
}

@Composable
private fun getStrokeForDashBorder(width: Dp): Stroke {
    // The stroke width is given in dp, so it must be converted with the current density before
    // use.
    val widthPx = with(LocalDensity.current) { width.toPx() }
    // The dash pattern is 10 px on and 10 px off in raw pixels, so dashes look shorter on denser
    // screens.
    return Stroke(
        width = widthPx,
        cap = StrokeCap.Square,
        join = StrokeJoin.Round,
        pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
    )
}

private fun Modifier.drawLineFromTopLeftToBottomRight(
    size: SizeConfiguration,
    foregroundColor: Color
): Modifier =
    this.drawWithCache {
        onDrawBehind {
            // Converting 10 pixels to dp and back yields 10 pixels again, so the inset is a fixed
            // 10 px at every density, not 10 dp.
            val padding = 10.toDp().toPx()
            val start = Offset(padding, padding)
            // The end point comes from the configured size, not the measured layout. For example,
            // 64 dp at density 2 is 128 px, so the line runs from (10, 10) to (118, 118).
            val end = Offset(
                size.width.toPx() - padding,
                size.height.toPx() - padding
            )
            drawLine(
                color = foregroundColor,
                start = start,
                end = end,
                strokeWidth = ZestOutline.small.toPx()
            )
        }
    }

private fun Modifier.border(
    strokeConfiguration: StrokeConfiguration?,
    color: Color,
    cornerRadius: Dp
): Modifier = composed {
    // composed is required because the dash branch reads LocalDensity and calls a composable, and
    // both need a composition.
    this.then(
        when (strokeConfiguration) {
            // A null configuration draws no border at all.
            null -> Modifier
            else ->
                when (strokeConfiguration.type) {
                    StrokeType.SOLID -> Modifier.border(
                        strokeConfiguration.width,
                        color,
                        RoundedCornerShape(cornerRadius)
                    )
                    StrokeType.DASH -> {
                        val stroke = getStrokeForDashBorder(strokeConfiguration.width)
                        val cornerRadiusInPx = with(LocalDensity.current) { cornerRadius.toPx() }
                        // The stroke is centred on the box edge. Half of its width falls outside
                        // the bounds and may be cut off by the outer clip.
                        Modifier.drawBehind {
                            drawRoundRect(
                                brush = SolidColor(color),
                                cornerRadius = CornerRadius(cornerRadiusInPx),
                                style = stroke
                            )
                        }
                    }
                    else -> Modifier
                }
        }
    )
}
