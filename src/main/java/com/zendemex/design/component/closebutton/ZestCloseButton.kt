/*
 * Renders a small circular close-icon button by delegating to ZestIconButton. getColors picks the
 * button colors from the placement, and the enabled flag is mapped to an icon button state.
 * Foreground colors are the same for every placement; only the background colors change.
 */
package com.zendemex.design.component.closebutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zendemex.design.R
import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.button.ZestButtonSize
import com.zendemex.design.component.iconbutton.ZestIconButton
import com.zendemex.design.component.iconbutton.ZestIconButtonShape
import com.zendemex.design.component.iconbutton.ZestIconButtonState
import com.zendemex.design.foundation.component.closebutton.CloseButtonColor

@Composable
fun ZestCloseButton(
    modifier: Modifier = Modifier,
    placement: Placement = Placement.Standalone,
    enabled: Boolean = true,
    contentDescription: String,
    onClick: () -> Unit,
    testTag: String? = null,
) {
    ZestIconButton(
        modifier = modifier.testTag(testTag.orEmpty()),
        iconRes = R.drawable.ic_close_outline_24,
        onClick = onClick,
        contentDescription = contentDescription,
        shape = ZestIconButtonShape.Circle,
        colors = getColors(placement),
        size = ZestButtonSize.Small,
        state = if (enabled) {
            ZestIconButtonState.Enabled
        } else {
            ZestIconButtonState.Disabled
        },
    )
}

/**
 * Both branches use the same content and disabled-content colors and differ only in their default,
 * pressed and disabled backgrounds.
 */
private fun getColors(placement: Placement): ZestButtonColors {
    val foreground = CloseButtonColor.foregroundDefault
    val disabledForeground = CloseButtonColor.foregroundDisabled
    // The when covers every Placement value, so a new enum value will not compile until it gets
    // its own branch here.
    return when (placement) {
        Placement.Standalone -> {
            ZestButtonColors(
                backgroundColor = CloseButtonColor.standAloneBackgroundDefault,
                contentColor = foreground,
                pressedBackgroundColor = CloseButtonColor.standAloneBackgroundPressed,
                disabledContentColor = disabledForeground,
                disabledBackgroundColor = CloseButtonColor.standAloneBackgroundDisabled,
            )
        }

        Placement.OverAsset -> {
            ZestButtonColors(
                backgroundColor = CloseButtonColor.overAssetsBackgroundDefault,
                contentColor = foreground,
                pressedBackgroundColor = CloseButtonColor.overAssetsBackgroundPressed,
                disabledContentColor = disabledForeground,
                disabledBackgroundColor = CloseButtonColor.overAssetsBackgroundDisabled,
            )
        }
    }
}
