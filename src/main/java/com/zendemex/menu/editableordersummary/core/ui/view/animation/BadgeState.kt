/*
 * Two badge animation phases, each carrying the delay its size tween waits before starting.
 */
package com.zendemex.menu.editableordersummary.core.ui.view.animation

internal sealed class BadgeState(val delay: Int) {
    object Start : BadgeState(600)
    object End : BadgeState(0)
}
