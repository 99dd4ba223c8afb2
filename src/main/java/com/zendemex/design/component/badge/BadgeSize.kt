/*
 * A closed set of badge sizes, where each object fixes the Dp value it exposes.
 */
package com.zendemex.design.component.badge

import androidx.compose.ui.unit.Dp

public sealed class BadgeSize(public val value: Dp) {
    public object Small : BadgeSize(BadgeSmallSize)

    public object ExtraSmall : BadgeSize(BadgeExtraSmallSize)
}
