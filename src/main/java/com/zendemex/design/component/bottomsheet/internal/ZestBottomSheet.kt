package com.zendemex.design.component.bottomsheet.internal

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.zendemex.design.R
import com.zendemex.design.component.bottomsheet.AnimationTiming
import com.zendemex.design.component.bottomsheet.AnimationType
import com.zendemex.design.component.bottomsheet.ControllerConfiguration
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestSpacing

/**
 * A composable function that provides a bottom sheet component.
 *
 * This bottom sheet component allows you to configure its behavior, animations, and content.
 * It supports both pin and close button controller configurations, as well as different animation types and timings.
 *
 * @param modifier The modifier to be applied to the bottom sheet component.
 * @param controllerConfiguration The configuration for the bottom sheet controller.
 * @param animationType The type of animation to be used for the bottom sheet.
 * @param animationTiming The timing for the animation.
 * @param onCloseButtonClick Callback to be invoked when the close button is clicked.
 * @param content The content of the bottom sheet.
 */
@Composable
fun ZestBottomSheet(
    modifier: Modifier = Modifier,
    controllerConfiguration: ControllerConfiguration,
    animationType: AnimationType,
    animationTiming: AnimationTiming,
    onCloseButtonClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Only the top corners are rounded because the sheet is meant to sit against the bottom edge;
    // the background is clipped to this shape, but children are not.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .testTag("TAG_BOTTOM_SHEET_COMPONENT")
            .background(
                color = ZestColor.Functional.neutral100,
                shape =
                    RoundedCornerShape(
                        topStart = ZestCornerRadius.medium,
                        topEnd = ZestCornerRadius.medium,
                        bottomEnd = 0.dp,
                        bottomStart = 0.dp,
                    ),
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The inner content is given its own full width and wrapped height, so the outer Box sizes
        // itself to the content plus controller.
        ZestBottomSheetContent(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
            controllerConfiguration = controllerConfiguration,
            animationType = animationType,
            animationTiming = animationTiming,
            onCloseButtonClick = onCloseButtonClick,
            content = content,
        )
    }
}

/**
 * A composable function that provides the content of the bottom sheet.
 *
 * This composable function is responsible for rendering the content of the bottom sheet, including the controller (pin or close button) and the animated content based on the provided animation type, timings, and content.
 *
 * @param modifier The modifier to be applied to the bottom sheet content.
 * @param controllerConfiguration The configuration for the bottom sheet controller.
 * @param animationType The type of animation to be used for the bottom sheet content.
 * @param animationTiming The timings for the animation.
 * @param onCloseButtonClick The callback to be invoked when the close button is clicked.
 * @param content The content of the bottom sheet.
 */
@Composable
fun ZestBottomSheetContent(
    modifier: Modifier,
    controllerConfiguration: ControllerConfiguration,
    animationType: AnimationType,
    animationTiming: AnimationTiming,
    onCloseButtonClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Any animation type other than CROSSFADE or NO_ANIMATION renders no content at all,
        // leaving only the controller visible.
        when (animationType) {
            AnimationType.CROSSFADE -> {
                CrossfadeContent(
                    content = content,
                    animationTiming = animationTiming,
                )
            }
            // Despite the name, this branch still animates size changes using the configured
            // duration; only the crossfade between contents is skipped.
            AnimationType.NO_ANIMATION -> {
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .animateContentSize(
                                animationSpec =
                                    tween(
                                        durationMillis = animationTiming.duration,
                                    ),
                            ),
                    contentAlignment = Alignment.Center,
                ) {
                    content()
                }
            }
            else -> {}
        }
        // The controller is drawn after the content, so it sits on top of it in the Box and
        // receives touches first where they overlap.
        when (controllerConfiguration) {
            is ControllerConfiguration.Cancellable.Pin -> {
                // The pin is centred at the top; its top padding offsets it from the sheet edge,
                // and the bottom padding adds space below it.
                Pin(
                    Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = ZestSpacing.small_2, bottom = ZestSpacing.medium_1)
                        .testTag("TAG_BOTTOM_SHEET_PIN"),
                )
            }

            is ControllerConfiguration.Cancellable.CloseButton -> {
                // The close button is pinned to the top end corner with no padding of its own, so
                // any inset has to come through the caller's layout.
                CloseButton(
                    Modifier
                        .align(Alignment.TopEnd)
                        .testTag("TAG_BOTTOM_SHEET_CLOSE_BUTTON"),
                    colorResource(id = controllerConfiguration.colorResId),
                    controllerConfiguration.contentDescription,
                    onCloseButtonClick,
                )
            }

            else -> {}
        }
    }
}

/**
 * A composable function that provides a Crossfade transition for the bottom sheet content.
 *
 * This function creates a Crossfade transition for the bottom sheet content, allowing smooth transitions between different content states.
 *
 * @param content The content to be displayed with the Crossfade animation.
 * @param animationTiming The timings for the Crossfade animation.
 */
@Composable
fun CrossfadeContent(
    content: @Composable () -> Unit,
    animationTiming: AnimationTiming,
) {
    // Crossfade keys on the content lambda itself, so a fade runs only when a different lambda
    // instance is passed; recomposing with the same instance shows no transition.
    Crossfade(
        targetState = content,
        animationSpec = tween(animationTiming.duration),
        label = "CrossfadeContent",
    ) {
        it()
    }
}

/**
 * A private composable function that provides a close button for the bottom sheet.
 *
 * This composable function creates a close button with the specified content description, tint color, modifier, and click action. It can be used in the ZestBottomSheet component to handle the closing functionality.
 *
 * @param modifier The modifier to be applied to the close button.
 * @param tintColor The color tint of the close button's icon.
 * @param contentDescription The content description for the close button.
 * @param onClick The callback to be invoked when the close button is clicked.
 */
@Composable
private fun CloseButton(
    modifier: Modifier,
    tintColor: Color,
    contentDescription: String? = null,
    onClick: () -> Unit,
) {
    // The 48dp box gives the button its touch target, while the 24dp icon stays centred inside it.
    Box(
        modifier =
            modifier
                .size(48.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication =
                        ripple(
                            bounded = false,
                            radius = 22.dp,
                        ),
                    role = Role.Button,
                    onClick = onClick,
                ),
        contentAlignment = Alignment.Center,
    ) {
        // The icon tint comes from the configuration's color resource, resolved by the caller with
        // colorResource before being passed in.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_circle_close_outline_24),
            contentDescription = contentDescription,
            tint = tintColor,
        )
    }
}

/**
 * A private composable function that provides a visual pin for the bottom sheet.
 *
 * This composable function creates a visual pin with a fixed width and height, along with a rounded shape and background color.
 * It can be used in the ZestBottomSheet component to represent the draggable handle.
 *
 * @param modifier The modifier to be applied to the pin.
 */
@Composable
private fun Pin(modifier: Modifier) {
    // The pin is purely decorative; it has no drag or click handling, so any dragging must be
    // handled elsewhere.
    Box(
        modifier = modifier
            .width(width = 40.dp)
            .height(height = 6.dp)
            .background(
                color = ZestColor.Functional.neutral500,
                shape = RoundedCornerShape(ZestCornerRadius.small),
            ),
        contentAlignment = Alignment.TopStart,
    ) {}
}
