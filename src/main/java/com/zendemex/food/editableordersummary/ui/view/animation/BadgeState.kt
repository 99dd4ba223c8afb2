/*
 * Badge phases, each fixed to its tween start delay in milliseconds.
 */
package com.zendemex.food.editableordersummary.ui.view.animation

internal sealed class BadgeState(val delay: Int) {
    object Start : BadgeState(delay = 600)
    object End : BadgeState(delay = 0)
}
