/*
 * A closed set of badge color schemes. Error, Success and Warning override only the background, so
 * every variant keeps BadgeColor.foreground as its content color.
 */
package com.zendemex.design.component.badge

import androidx.compose.ui.graphics.Color
import com.zendemex.design.foundation.component.badge.BadgeColor

public sealed class BadgeVariant(
    public open val backgroundColor: Color = BadgeDefaults.containerColor,
    public open val contentColor: Color = BadgeColor.foreground,
) {
    /**
     * Error's background is the same negativeBackground as the default container color.
     */
    public object Error : BadgeVariant(backgroundColor = BadgeColor.negativeBackground)

    public object Success : BadgeVariant(backgroundColor = BadgeColor.positiveBackground)

    public object Warning : BadgeVariant(backgroundColor = BadgeColor.warningBackground)
}
