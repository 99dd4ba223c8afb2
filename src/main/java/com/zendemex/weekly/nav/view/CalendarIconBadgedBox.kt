package com.zendemex.weekly.nav.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import com.zendemex.design.component.badge.BadgeTestTags
import com.zendemex.design.component.badge.ZestIconBadgedBox
import com.zendemex.weekly.nav.api.WeeklyNavUiModel

/**
 * Draws the week's calendar icon with its badge, if any. An unselected tab draws the badge at the
 * badge's selected opacity; a Shake badge shakes and reports the start through onAnimationStart.
 */
@Composable
internal fun CalendarIconBadgedBox(
    isSelected: Boolean,
    badge: WeeklyNavUiModel.WeekBadge?,
    testTag: String,
    onAnimationStart: () -> Unit,
    content: @Composable () -> Unit,
) {
    if (badge == null) {
        content()
        return
    }
    val animated = if (badge.animationType == WeeklyNavUiModel.WeekBadge.AnimationType.Shake) {
        Modifier.shakeAnimation(onAnimationStart)
    } else {
        Modifier
    }
    ZestIconBadgedBox(
        icon = badge.icon,
        modifier = animated.alpha(if (isSelected) 1f else badge.selectedOpacity),
        iconColor = badge.badgeVariant.contentColor,
        containerColor = badge.badgeVariant.backgroundColor,
        testTags = BadgeTestTags(container = "BadgeContainer_$testTag", icon = "Badge_$testTag"),
        content = { content() },
    )
}
