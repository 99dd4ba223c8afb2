/*
 * Holds the default badge colors, taken from BadgeColor and read by BadgeVariant and
 * ZestTextBadgeView, plus a 20 dp size.
 */
package com.zendemex.design.component.badge

import androidx.compose.ui.unit.dp
import com.zendemex.design.foundation.component.badge.BadgeColor

internal object BadgeDefaults {
    internal val containerColor = BadgeColor.negativeBackground
    internal val contentColor = BadgeColor.foreground
    internal val borderStrokeColor = BadgeColor.border

    internal val badgeSize = 20.dp
}
