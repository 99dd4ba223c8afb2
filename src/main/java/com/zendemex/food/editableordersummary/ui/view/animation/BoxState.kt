/*
 * Two box phases, Start and End, each fixed to its own delay.
 */
package com.zendemex.food.editableordersummary.ui.view.animation

internal sealed class BoxState(val delay: Int) {
    object Start : BoxState(delay = 600)
    object End : BoxState(delay = 0)
}
