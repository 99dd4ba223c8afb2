/*
 * Private two-phase state, with Start holding 600 and End holding 0.
 */
package com.zendemex.menu.editableordersummary.core.ui.view.animation

private sealed class BoxState(val delay: Int) {
    object Start : BoxState(600)
    object End : BoxState(0)
}
